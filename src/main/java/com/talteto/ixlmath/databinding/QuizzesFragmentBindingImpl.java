/*
 * Keeps the quiz home screen's views in step with a QuizHomepageViewModel by observing five of its
 * LiveData Boolean flags. setViewModel and LiveData changes set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the LiveData whose own bit, the view-model bit or the full-invalidate bit is set,
 * refreshes its observer slot, and applies the unboxed value through ViewBindingAdapters. Bits 0–4
 * belong to loading, quizAssignedEmpty, quizCompletedEmpty, showConnectionError and
 * quizShowTeacherName, bit 5 to the view model itself and bit 6 to a full invalidate.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

public class QuizzesFragmentBindingImpl extends FragmentQuizHomeBinding {

    /**
     * The layout has no include tags, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These are views that have an id but no binding expressions; each value is its slot in the
     * bindings array, after slots 0–7 used by bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quizzes_root_layout, 8);
        sViewsWithIds.put(R.id.custom_toolbar, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bound views without ids are kept privately, named by their slot in the bindings array; each
     * one is driven by a flag in executeBindings.
     */
    @NonNull
    private final TextViewWithTypeface mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextViewWithTypeface mboundView5;
    @NonNull
    private final TextViewWithTypeface mboundView7;

    public QuizzesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 10-slot array: tagged bound views by
        // their tag index and the sViewsWithIds views by their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuizzesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching localFieldId cases 0–4 in
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (com.talteto.ixlmath.views.CustomToolbar) bindings[9]
            , (com.talteto.ixlmath.views.GridRecyclerView) bindings[2]
            , (com.talteto.ixlmath.views.LinearRecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[7];
        this.mboundView7.setTag(null);
        this.quizzesAssigned.setTag(null);
        this.quizzesCompleted.setTag(null);
        this.quizzesScrollview.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, which every execute mask (0x61, 0x62, 0x64, 0x68, 0x70) contains,
                // so the next pass re-reads and re-applies everything. It is assigned rather than
                // ORed because a full pass handles every other bit as well.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since there are no included child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised; any other id returns false so the caller knows the
        // value was not applied. A value of the wrong type for this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in every field mask, so a new view model makes all five LiveData be fetched
            // and registered again on the next pass, even when the same object is set again.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs anything observing this binding; requestRebind then queues
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so
        // these case numbers must stay in step with those calls. Returning true tells the base
        // class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelQuizAssignedEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelQuizCompletedEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelShowConnectionError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelQuizShowTeacherName((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        // A LiveData value change is reported with BR._all, so only that id sets bit 0 (0x1); any
        // other field id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuizAssignedEmpty(androidx.lifecycle.MutableLiveData ViewModelQuizAssignedEmpty, int fieldId) {
        // Same rule as loading, on bit 1 (0x2), which the 0x62 masks test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuizCompletedEmpty(androidx.lifecycle.MutableLiveData ViewModelQuizCompletedEmpty, int fieldId) {
        // Same rule on bit 2 (0x4), tested by the 0x64 masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConnectionError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowConnectionError, int fieldId) {
        // Same rule on bit 3 (0x8), tested by the 0x68 masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuizShowTeacherName(androidx.lifecycle.MutableLiveData ViewModelQuizShowTeacherName, int fieldId) {
        // Same rule on bit 4 (0x10), tested by the 0x70 masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. With a null viewModel every LiveData stays null, every
        // getValue is skipped and safeUnbox turns each null Boolean into false.
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingNotNullSafeUnboxViewModelLoadingGetValuePrimViewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelQuizAssignedEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowConnectionError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelQuizShowTeacherName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelQuizCompletedEmpty = null;
        java.lang.Boolean viewModelQuizShowTeacherNameGetValue = null;
        QuizHomepageViewModel viewModel = mViewModel;
        boolean viewModelQuizShowTeacherNameGetValuePrimViewModelQuizShowTeacherNameGetValue = false;
        boolean viewModelLoadingNotNullViewModelLoadingGetValueViewModelLoadingGetValuePrimViewModelLoadingGetValuePrim = false;
        boolean viewModelQuizAssignedEmptyNotNullSafeUnboxViewModelQuizAssignedEmptyGetValuePrimViewModelQuizAssignedEmptyGetValue = false;
        java.lang.Boolean viewModelQuizCompletedEmptyGetValue = null;
        java.lang.Boolean viewModelQuizAssignedEmptyGetValue = null;
        java.lang.Boolean viewModelLoadingNotNullViewModelLoadingGetValueViewModelLoadingGetValuePrim = false;
        java.lang.Boolean viewModelQuizAssignedEmptyNotNullViewModelQuizAssignedEmptyGetValueViewModelQuizAssignedEmptyGetValuePrim = false;
        boolean viewModelShowConnectionErrorNotNullSafeUnboxViewModelShowConnectionErrorGetValue = false;
        java.lang.Boolean viewModelShowConnectionErrorGetValue1 = null;
        java.lang.Boolean viewModelQuizCompletedEmptyNotNullViewModelQuizCompletedEmptyGetValueViewModelQuizCompletedEmptyGetValuePrim = false;
        boolean viewModelQuizShowTeacherNameNotNullSafeUnboxViewModelQuizShowTeacherNameGetValue = false;
        java.lang.Boolean viewModelShowConnectionErrorNotNullViewModelShowConnectionErrorGetValueViewModelShowConnectionErrorGetValuePrim = false;
        boolean viewModelQuizCompletedEmptyNotNullSafeUnboxViewModelQuizCompletedEmptyGetValue = false;

        // 0x7f covers bits 0–6, so the read phase is skipped entirely when nothing is dirty. Each
        // inner mask is one field bit plus 0x20 and 0x40, e.g. 0x61 = 0x1 | 0x20 | 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Observes the current loading LiveData in slot 0 and replaces any earlier
                    // observer there; a null argument just clears the slot. Registering before
                    // reading means later changes arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read !safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingNotNullViewModelLoadingGetValueViewModelLoadingGetValuePrim = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // read safeUnbox(!safeUnbox(viewModel.loading.getValue()))
                    viewModelLoadingNotNullViewModelLoadingGetValueViewModelLoadingGetValuePrimViewModelLoadingGetValuePrim = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingNotNullViewModelLoadingGetValueViewModelLoadingGetValuePrim);

                // The stored value is the negation of loading. Loading true gives false, and a
                // null loading value unboxes to false and becomes true, so enabledIf gets true
                // unless loading is known to be true.
                viewModelLoadingNotNullSafeUnboxViewModelLoadingGetValuePrimViewModelLoadingGetValue = viewModelLoadingNotNullViewModelLoadingGetValueViewModelLoadingGetValuePrimViewModelLoadingGetValuePrim;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quizAssignedEmpty
                        viewModelQuizAssignedEmpty = viewModel.getQuizAssignedEmpty();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelQuizAssignedEmpty);


                    if (viewModelQuizAssignedEmpty != null) {
                        // read viewModel.quizAssignedEmpty.getValue()
                        viewModelQuizAssignedEmptyGetValue = viewModelQuizAssignedEmpty.getValue();
                    }


                    // read safeUnbox(viewModel.quizAssignedEmpty.getValue())
                    viewModelQuizAssignedEmptyNotNullViewModelQuizAssignedEmptyGetValueViewModelQuizAssignedEmptyGetValuePrim = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuizAssignedEmptyGetValue);

                // A null quizAssignedEmpty unboxes to false and is treated the same as an explicit
                // false.
                viewModelQuizAssignedEmptyNotNullSafeUnboxViewModelQuizAssignedEmptyGetValuePrimViewModelQuizAssignedEmptyGetValue = viewModelQuizAssignedEmptyNotNullViewModelQuizAssignedEmptyGetValueViewModelQuizAssignedEmptyGetValuePrim;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quizCompletedEmpty
                        viewModelQuizCompletedEmpty = viewModel.getQuizCompletedEmpty();
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelQuizCompletedEmpty);


                    if (viewModelQuizCompletedEmpty != null) {
                        // read viewModel.quizCompletedEmpty.getValue()
                        viewModelQuizCompletedEmptyGetValue = viewModelQuizCompletedEmpty.getValue();
                    }


                    // read safeUnbox(viewModel.quizCompletedEmpty.getValue())
                    viewModelQuizCompletedEmptyNotNullViewModelQuizCompletedEmptyGetValueViewModelQuizCompletedEmptyGetValuePrim = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuizCompletedEmptyGetValue);

                viewModelQuizCompletedEmptyNotNullSafeUnboxViewModelQuizCompletedEmptyGetValue = viewModelQuizCompletedEmptyNotNullViewModelQuizCompletedEmptyGetValueViewModelQuizCompletedEmptyGetValuePrim;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showConnectionError
                        viewModelShowConnectionError = viewModel.getShowConnectionError();
                    }
                    // Slot 3 must match case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelShowConnectionError);


                    if (viewModelShowConnectionError != null) {
                        // read viewModel.showConnectionError.getValue()
                        viewModelShowConnectionErrorGetValue1 = viewModelShowConnectionError.getValue();
                    }


                    // read safeUnbox(viewModel.showConnectionError.getValue())
                    viewModelShowConnectionErrorNotNullViewModelShowConnectionErrorGetValueViewModelShowConnectionErrorGetValuePrim = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowConnectionErrorGetValue1);

                viewModelShowConnectionErrorNotNullSafeUnboxViewModelShowConnectionErrorGetValue = viewModelShowConnectionErrorNotNullViewModelShowConnectionErrorGetValueViewModelShowConnectionErrorGetValuePrim;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quizShowTeacherName
                        viewModelQuizShowTeacherName = viewModel.getQuizShowTeacherName();
                    }
                    // Slot 4 must match case 4 in onFieldChange.
                    updateLiveDataRegistration(4, viewModelQuizShowTeacherName);


                    if (viewModelQuizShowTeacherName != null) {
                        // read viewModel.quizShowTeacherName.getValue()
                        viewModelQuizShowTeacherNameGetValue = viewModelQuizShowTeacherName.getValue();
                    }


                    // read safeUnbox(viewModel.quizShowTeacherName.getValue())
                    viewModelQuizShowTeacherNameGetValuePrimViewModelQuizShowTeacherNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuizShowTeacherNameGetValue);

                viewModelQuizShowTeacherNameNotNullSafeUnboxViewModelQuizShowTeacherNameGetValue = viewModelQuizShowTeacherNameGetValuePrimViewModelQuizShowTeacherNameGetValue;
            }
        }
        // The apply phase runs only after every read. Each block uses the same mask as its read
        // block, so its local was computed in this pass. The same flag goes to setGoneIfNot for
        // mboundView3 and to setGoneIf for quizzesAssigned.
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapters.setGoneIfNot(this.mboundView3, viewModelQuizAssignedEmptyNotNullSafeUnboxViewModelQuizAssignedEmptyGetValuePrimViewModelQuizAssignedEmptyGetValue, null, null);
            ViewBindingAdapters.setGoneIf(this.quizzesAssigned, viewModelQuizAssignedEmptyNotNullSafeUnboxViewModelQuizAssignedEmptyGetValuePrimViewModelQuizAssignedEmptyGetValue, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // quizzesCompleted is also changed by the loading block below; the two use separate
            // bits, so either can run without the other.
            ViewBindingAdapters.setGoneIf(this.mboundView4, viewModelQuizCompletedEmptyNotNullSafeUnboxViewModelQuizCompletedEmptyGetValue, null, null);
            ViewBindingAdapters.setGoneIfNot(this.mboundView7, viewModelQuizCompletedEmptyNotNullSafeUnboxViewModelQuizCompletedEmptyGetValue, null, null);
            ViewBindingAdapters.setGoneIf(this.quizzesCompleted, viewModelQuizCompletedEmptyNotNullSafeUnboxViewModelQuizCompletedEmptyGetValue, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewBindingAdapters.setGoneIfNot(this.mboundView5, viewModelQuizShowTeacherNameNotNullSafeUnboxViewModelQuizShowTeacherNameGetValue, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives the negated loading value computed above, not loading itself.
            ViewBindingAdapters.enabledIf(this.quizzesCompleted, viewModelLoadingNotNullSafeUnboxViewModelLoadingGetValuePrimViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The connection-error flag drives only the scroll view.
            ViewBindingAdapters.setGoneIf(this.quizzesScrollview, viewModelShowConnectionErrorNotNullSafeUnboxViewModelShowConnectionErrorGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.quizAssignedEmpty
        flag 2 (0x4L): viewModel.quizCompletedEmpty
        flag 3 (0x8L): viewModel.showConnectionError
        flag 4 (0x10L): viewModel.quizShowTeacherName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
