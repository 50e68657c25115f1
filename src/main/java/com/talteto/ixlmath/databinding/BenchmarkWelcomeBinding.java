/*
 * Binds the benchmark welcome screen's views to a BenchmarkViewModel. Six LiveData fields of the
 * view model are observed under local field ids 0 to 5, and each change sets its own dirty bit.
 * executeBindings later reads the view model and pushes values only into the views whose mask
 * overlaps the collected bits. The checkbox works both ways: translateLanguageChecked sets it, and
 * an inverse listener writes its state back. A click on the first text view goes through a
 * ClickCallback with source id 1 into the view model's onBackPressed. The dirty bits are shared
 * state, guarded by synchronizing on this binding.
 */
package com.talteto.ixlmath.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.viewmodel.TranslationViewModel;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel;
import com.talteto.ixlmath.generated.callback.ClickCallback;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;
import com.talteto.ixlmath.views.CenteredScrollView;

import java.util.Date;

/**
 * Dirty bits: 0x1 translateLanguageChecked, 0x2 translationButtonAvailable, 0x4
 * benchmarkTimingString, 0x8 benchmarkTypeTextResId, 0x10 netLoading, 0x20 completionDueDate, 0x40
 * the viewModel variable and 0x80 a full invalidation. The first six match the local field ids 0
 * to 5 that onFieldChange and updateLiveDataRegistration use.
 */
public class BenchmarkWelcomeBinding extends BenchmarkWelcomeDialogBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the advance button is found by its resource id, and it goes into slot 8; slots 0 to
        // 7 hold the tagged views that the constructor casts.
        sViewsWithIds.put(R.id.advance_button, 8);
    }
    // views
    @NonNull
    private final CenteredScrollView mboundView0;
    @NonNull
    private final TextViewWithTypeface mboundView1;
    @NonNull
    private final CheckBox mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextViewWithTypeface mboundView4;
    @NonNull
    private final TextViewWithTypeface mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox's new checked state into translateLanguageChecked, and does nothing
        // while no view model is set or the view model hands back a null LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.translateLanguageChecked.getValue()
            //         is viewModel.translateLanguageChecked.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // viewModel
            BenchmarkViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.translateLanguageChecked
            MutableLiveData<Boolean> viewModelTranslateLanguageChecked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTranslateLanguageChecked = ((TranslationViewModel)viewModel).getTranslateLanguageChecked();

                if (viewModelTranslateLanguageChecked != null) {
                    // read viewModel.translateLanguageChecked.setValue((java.lang.Boolean) callbackArg_0)
                    viewModelTranslateLanguageChecked.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };

    // Binding Methods

    public BenchmarkWelcomeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Nine slots: indices 0 to 7 for the tagged bound views and index 8 for the advance
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BenchmarkWelcomeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings
    ) {
        // 6 is the number of observed LiveData slots, one for each local field id 0 to 5;
        // bindings[8] is the advance button FrameLayout that the parent binding holds.
        super(bindingComponent, root, 6
        , (FrameLayout) bindings[8]
        );
        this.mboundView0 = (CenteredScrollView) bindings[0];
        // Clears the marker tag that the layout placed on each bound view once that view has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewWithTypeface) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextViewWithTypeface) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewWithTypeface) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Sets the full-invalidation bit so that the first executeBindings pass fills every view
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every mask in executeBindings, so it
                // alone makes every block run, including the listener block that checks only 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, the full-invalidation bit included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is accepted; any other id changes nothing and returns
            // false. A non-null argument that is not a BenchmarkViewModel makes the cast throw
            // ClassCastException.
            if (BR.viewModel == variableId) {
                setViewModel((BenchmarkViewModel) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BenchmarkViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bits are synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except the listener-only check. A new view model therefore
            // rereads all six LiveData fields and the subject, and moves each observer
            // registration to the new model's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observer callback by the local field id given to updateLiveDataRegistration
        // in executeBindings; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTranslateLanguageChecked((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTranslationButtonAvailable((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBenchmarkTimingString((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBenchmarkTypeTextResId((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelNetLoading((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCompletionDueDate((LiveData<Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTranslateLanguageChecked(MutableLiveData<Boolean> ViewModelTranslateLanguageChecked, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id returns
        // false and schedules nothing. The five handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslationButtonAvailable(LiveData<Boolean> ViewModelTranslationButtonAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBenchmarkTimingString(MutableLiveData<String> ViewModelBenchmarkTimingString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBenchmarkTypeTextResId(LiveData<Integer> ViewModelBenchmarkTypeTextResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetLoading(MutableLiveData<Boolean> ViewModelNetLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletionDueDate(LiveData<Date> ViewModelCompletionDueDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelSubjectIconDrawable = 0;
        Subject viewModelSubject = null;
        boolean safeUnboxViewModelNetLoadingNot = false;
        Drawable mboundView3Drawable = null;
        boolean viewModelSubjectEqualsSubjectLANGUAGEARTS = false;
        boolean safeUnboxViewModelTranslateLanguageChecked = false;
        Integer viewModelBenchmarkTypeTextResIdValue = null;
        String viewModelBenchmarkTimingStringValue = null;
        Boolean viewModelTranslateLanguageCheckedValue = null;
        MutableLiveData<Boolean> viewModelTranslateLanguageChecked = null;
        boolean safeUnboxViewModelNetLoading = false;
        MutableLiveData<Boolean> viewModelNetLoading = null;
        MutableLiveData<String> viewModelBenchmarkTimingString = null;
        boolean safeUnboxViewModelTranslationButtonAvailable = false;
        Date viewModelCompletionDueDateValue = null;
        LiveData<Boolean> viewModelTranslationButtonAvailable = null;
        Boolean viewModelTranslationButtonAvailableValue = null;
        LiveData<Integer> viewModelBenchmarkTypeTextResId = null;
        LiveData<Date> viewModelCompletionDueDate = null;
        synchronized(this) {
            // Copying and zeroing the shared bits under the lock means a LiveData change that
            // arrives while views are being updated sets fresh bits and causes another pass, so it
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenchmarkViewModel viewModel = mViewModel;

        // 0xed covers 0x1, 0x4, 0x8 and 0x20 plus 0x40 and 0x80. The values read here feed the
        // text blocks for masks 0xc1, 0xc9 and 0xed, each a subset of 0xed, so those values are
        // loaded whenever those blocks run. Example: a change only to benchmarkTimingString sets
        // 0x4, this block runs, and of the text blocks only the 0xed one rebinds.
        if ((dirtyFlags & 0xedL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.translateLanguageChecked
                    viewModelTranslateLanguageChecked = viewModel.getTranslateLanguageChecked();
                    // read viewModel.benchmarkTimingString
                    viewModelBenchmarkTimingString = viewModel.getBenchmarkTimingString();
                    // read viewModel.benchmarkTypeTextResId
                    viewModelBenchmarkTypeTextResId = viewModel.getBenchmarkTypeTextResId();
                    // read viewModel.completionDueDate
                    viewModelCompletionDueDate = viewModel.getCompletionDueDate();
                }
                // Registering under ids 0, 2, 3 and 5 replaces any observer left from an earlier
                // view model; a null LiveData, as when viewModel is null, removes the observer for
                // that id.
                updateLiveDataRegistration(0, viewModelTranslateLanguageChecked);
                updateLiveDataRegistration(2, viewModelBenchmarkTimingString);
                updateLiveDataRegistration(3, viewModelBenchmarkTypeTextResId);
                updateLiveDataRegistration(5, viewModelCompletionDueDate);


                if (viewModelTranslateLanguageChecked != null) {
                    // read viewModel.translateLanguageChecked.getValue()
                    viewModelTranslateLanguageCheckedValue = viewModelTranslateLanguageChecked.getValue();
                }
                if (viewModelBenchmarkTimingString != null) {
                    // read viewModel.benchmarkTimingString.getValue()
                    viewModelBenchmarkTimingStringValue = viewModelBenchmarkTimingString.getValue();
                }
                if (viewModelBenchmarkTypeTextResId != null) {
                    // read viewModel.benchmarkTypeTextResId.getValue()
                    viewModelBenchmarkTypeTextResIdValue = viewModelBenchmarkTypeTextResId.getValue();
                }
                if (viewModelCompletionDueDate != null) {
                    // read viewModel.completionDueDate.getValue()
                    viewModelCompletionDueDateValue = viewModelCompletionDueDate.getValue();
                }
            // Only the checkbox needs a primitive, and safeUnbox turns a null value into false;
            // the text adapters get the boxed value, null included.
            if((dirtyFlags & 0xc1L) != 0) {
                // read safe_unbox(viewModel.translateLanguageChecked.getValue())
                safeUnboxViewModelTranslateLanguageChecked = ViewDataBinding.safeUnbox(viewModelTranslateLanguageCheckedValue);
            }
        }
        // A separate block because only the checkbox visibility uses translationButtonAvailable,
        // so a change there (0x2) touches nothing else.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.translationButtonAvailable
                    viewModelTranslationButtonAvailable = viewModel.getTranslationButtonAvailable();
                }
                updateLiveDataRegistration(1, viewModelTranslationButtonAvailable);

                if (viewModelTranslationButtonAvailable != null) {
                    // read viewModel.translationButtonAvailable.getValue()
                    viewModelTranslationButtonAvailableValue = viewModelTranslationButtonAvailable.getValue();
                }

                // read safe_unbox(viewModel.translationButtonAvailable.getValue())
                safeUnboxViewModelTranslationButtonAvailable = ViewDataBinding.safeUnbox(viewModelTranslationButtonAvailableValue);
        }
        // 0xc0 means only a new view model or a full invalidation. subject is read as a plain
        // value and is not observed, so a later change to it is not picked up until one of those
        // bits is set again.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subject
                    viewModelSubject = viewModel.getSubject();
                }
                // With a null subject the icon resource stays 0 and the LANGUAGE_ARTS comparison
                // is false, so the math drawable is chosen.
                if (viewModelSubject != null) {
                    // read viewModel.subject.getIconDrawable()
                    viewModelSubjectIconDrawable = viewModelSubject.getIconDrawable();
                }
                // read viewModel.subject == Subject.LANGUAGE_ARTS
                viewModelSubjectEqualsSubjectLANGUAGEARTS = (viewModelSubject) == (Subject.LANGUAGE_ARTS);
            if((dirtyFlags & 0xc0L) != 0) {
                if(viewModelSubjectEqualsSubjectLANGUAGEARTS) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read viewModel.subject == Subject.LANGUAGE_ARTS ? @drawable/benchmark_welcome_ela : @drawable/benchmark_welcome_math
                mboundView3Drawable = (viewModelSubjectEqualsSubjectLANGUAGEARTS) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.benchmark_welcome_ela)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.benchmark_welcome_math));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.netLoading
                    viewModelNetLoading = viewModel.getNetLoading();
                }
                updateLiveDataRegistration(4, viewModelNetLoading);

                // read safe_unbox(viewModel.netLoading.getValue())
                safeUnboxViewModelNetLoading = ViewDataBinding.safeUnbox(viewModelNetLoading != null ? viewModelNetLoading.getValue() : null);
                // read !safe_unbox(viewModel.netLoading.getValue())
                safeUnboxViewModelNetLoadingNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!safeUnboxViewModelNetLoading));
        }
        // Listeners are attached only on a full invalidation, because setViewModel sets 0x40
        // alone. Neither listener needs rebinding, since both read mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            // A null OnCheckedChangeListener, together with the inverse listener, lets checkbox
            // toggles flow back to the view model through mboundView2androidCheckedAttrChanged.
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            // The subject's icon goes to the second image view; a resource id of 0 from a null
            // subject is passed on as it is.
            ViewBindingAdapters.setDrawableResId(this.mboundView6, viewModelSubjectIconDrawable, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both button texts take translateLanguageChecked as an argument, which is why they
            // sit under the 0xc1 mask rather than rebinding only on 0x80.
            ViewBindingAdapters.setStringResId(this.mboundView1, R.string.benchmark_go_back, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.String)null, (java.lang.String)null, (java.lang.String)null, viewModelTranslateLanguageCheckedValue, (java.util.Date)null);
            // The adapter changes the view only when the state differs, which keeps the inverse
            // listener from writing the same value back in a loop.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, safeUnboxViewModelTranslateLanguageChecked);
            ViewBindingAdapters.setStringResId(this.mboundView7, R.string.benchmark_start, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.String)null, (java.lang.String)null, (java.lang.String)null, viewModelTranslateLanguageCheckedValue, (java.util.Date)null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapters.enabledIf(this.mboundView2, safeUnboxViewModelNetLoadingNot);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapters.setVisibleIf(this.mboundView2, safeUnboxViewModelTranslationButtonAvailable, false, (android.view.animation.Animation)null, (android.view.animation.Animation)null);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // Rebinds on 0x8 or 0x1, because the heading uses the benchmark type's string resource
            // id and the translation flag.
            ViewBindingAdapters.setStringResId(this.mboundView4, R.string.welcome_to_benchmark, viewModelBenchmarkTypeTextResIdValue, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.String)null, (java.lang.String)null, (java.lang.String)null, viewModelTranslateLanguageCheckedValue, (java.util.Date)null);
        }
        if ((dirtyFlags & 0xedL) != 0) {

            // The body uses the type, the timing string, the due date and the translation flag, so
            // its mask 0xed joins all four of their bits; a null timing string or due date is
            // passed through as null.
            ViewBindingAdapters.setStringResId(this.mboundView5, R.string.welcome_benchmark_body, R.string.benchmark_welcome_date_format, (java.lang.Integer)null, viewModelBenchmarkTypeTextResIdValue, (java.lang.String)null, viewModelBenchmarkTimingStringValue, (java.lang.String)null, viewModelTranslateLanguageCheckedValue, viewModelCompletionDueDateValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        BenchmarkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only callback. With no view model the
        // click is dropped, and the context comes from the root view at click time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackPressed(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
