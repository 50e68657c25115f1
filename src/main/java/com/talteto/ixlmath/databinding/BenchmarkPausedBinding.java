/*
 * Binds the benchmark-paused screen: the advance button and three text views get their strings
 * through ViewBindingAdapters.setStringResId, each passed the view model's translate-language
 * flag, and taps on the go-back text go to the view model's onBackPressed. Three dirty bits steer
 * executeBindings: 0x1 when the observed translate LiveData changes, 0x2 when a view model is set,
 * and 0x4 for a full invalidation. Setting a view model or a LiveData change marks bits and
 * requests a rebind. executeBindings then re-reads the LiveData, re-registers its observer at
 * local field 0 and reapplies the texts.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class BenchmarkPausedBinding extends BenchmarkTimedoutDialogBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.talteto.ixlmath.views.CenteredScrollView scrollView;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface goBackText;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface pausedTitleText;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface pausedMessageText;
    // listeners
    private final View.OnClickListener mBackClickCallback;
    private long mDirtyFlags = -1L;

    public BenchmarkPausedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: slot 0 is the root scroll view, 1 to 3 are the
        // text views and 4 is the advance button; with no id map, each view is found by its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BenchmarkPausedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the translate-language LiveData observer
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            );
        this.advanceButton.setTag(null);
        this.scrollView = (com.talteto.ixlmath.views.CenteredScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.goBackText = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1];
        this.goBackText.setTag(null);
        this.pausedTitleText = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2];
        this.pausedTitleText.setTag(null);
        this.pausedMessageText = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3];
        this.pausedMessageText.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickCallback = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        // Sets only bit 0x4, so the first executeBindings both applies all texts and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads the LiveData and texts;
            // lacking 0x4, it does not reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTranslateLanguageChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTranslateLanguageChecked(androidx.lifecycle.MutableLiveData ViewModelTranslateLanguageChecked, int fieldId) {
        // Only a change reported with field id 0, the whole LiveData value, marks the binding
        // dirty; any other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talteto.ixlmath.application.viewmodel.TranslationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelTranslateLanguageChecked = null;
        LiveData<java.lang.Boolean> viewModelTranslateLanguageChecked1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.translateLanguageChecked
                    viewModelTranslateLanguageChecked1 = viewModel.getTranslateLanguageChecked();
                }
                // Points the observer in slot 0 at the current LiveData, or drops it when there is
                // none, so a replaced view model stops driving these texts.
                updateLiveDataRegistration(0, viewModelTranslateLanguageChecked1);


                if (viewModelTranslateLanguageChecked1 != null) {
                    // read viewModel.translateLanguageChecked.getValue()
                    viewModelTranslateLanguageChecked = viewModelTranslateLanguageChecked1.getValue();
                }
        }
        // Example: after only a LiveData change, dirty is 0x1, so the texts are reapplied with the
        // new flag; the flag stays null when the view model or its LiveData is null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.advanceButton, R.string.continue_text, null, null, null, null, null, null, viewModelTranslateLanguageChecked, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.goBackText, R.string.benchmark_go_back, null, null, null, null, null, null, viewModelTranslateLanguageChecked, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.pausedTitleText, R.string.benchmark_paused, null, null, null, null, null, null, viewModelTranslateLanguageChecked, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.pausedMessageText, R.string.math_benchmark_paused_message, null, null, null, null, null, null, viewModelTranslateLanguageChecked, null);
        }
        // The listener is one fixed object, so it is attached only on a full invalidation and not
        // on each view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.goBackText.setOnClickListener(mBackClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel viewModel = mViewModel;



        // With no view model set, a tap on the go-back text does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackPressed(getRoot().getContext());
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, since 0x4 alone already passes every mask check
            // in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
