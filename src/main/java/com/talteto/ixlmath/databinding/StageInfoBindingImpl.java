/*
 * Binds the practice stage intro dialog to a PracticeViewModel. It feeds the previous stage stats,
 * the next stage stats and the current skill from three MutableLiveData into
 * StageInfoPopoverView.setup, and routes taps on the card to the view model. A change to the view
 * model or to any of the three LiveData sets a bit in mDirtyFlags. executeBindings then re-reads
 * all three together, because setup takes them at once. The card's click listener is one
 * ClickCallback that calls back into this binding with source id 1.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.practice.view.StageInfoPopoverView;

public class StageInfoBindingImpl extends PracticeStageIntroDialogBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback6;

    public StageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: slot 0 is the root LinearLayout, slot 1 the card, slot 2
        // the popover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 counts the LiveData slots 0 to 2 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.talteto.ixlmath.practice.view.StageInfoPopoverView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.stageInfoPopover.setTag(null);
        this.stageInfoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        // mCallback6 is assigned just above, before this call requests the first pass that
        // installs it on the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 installs the click listener, so the listener is attached on this
                // full refresh and not on later view model or LiveData changes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids leave the binding unchanged and return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.practice.PracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.practice.PracticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x1f mask, so a new view model re-reads and re-registers
            // all three LiveData and calls setup again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration order in executeBindings: 0 previous stage stats, 1 next
        // stage stats, 2 skill.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreviousStageStats((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNextStageStats((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSkill((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreviousStageStats(androidx.lifecycle.MutableLiveData ViewModelPreviousStageStats, int fieldId) {
        // Only BR._all, the id a LiveData change reports, marks the bit; any other id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextStageStats(androidx.lifecycle.MutableLiveData ViewModelNextStageStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkill(androidx.lifecycle.MutableLiveData ViewModelSkill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talteto.ixlmath.practice.PracticeViewModel viewModel = mViewModel;
        com.talteto.ixlmath.practice.model.StageProgress viewModelPreviousStageStatsGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelSkill = null;
        androidx.lifecycle.MutableLiveData viewModelPreviousStageStats = null;
        com.talteto.ixlmath.practice.model.StageProgress viewModelNextStageStatsGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelNextStageStats = null;
        com.talteto.ixlmath.obveLin.model.Skill viewModelSkillGetValue = null;

        // There is no per-field mask: any of the five bits re-reads all three LiveData. For
        // example, a skill change (0x4) still fetches both stage stats, so setup gets a full set.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.previousStageStats
                    viewModelPreviousStageStats = viewModel.getPreviousStageStats();
                    // read viewModel.nextStageStats
                    viewModelNextStageStats = viewModel.getNextStageStats();
                    // read viewModel.skill
                    viewModelSkill = viewModel.getSkill();
                }


                // Registering null when viewModel is null stops each slot from observing the
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelPreviousStageStats);
                updateLiveDataRegistration(1, viewModelNextStageStats);
                updateLiveDataRegistration(2, viewModelSkill);


                // A null LiveData leaves the matching value null, and setup receives that null.
                if (viewModelPreviousStageStats != null) {
                    // read viewModel.previousStageStats.getValue()
                    viewModelPreviousStageStatsGetValue = (com.talteto.ixlmath.practice.model.StageProgress) viewModelPreviousStageStats.getValue();
                }
                if (viewModelNextStageStats != null) {
                    // read viewModel.nextStageStats.getValue()
                    viewModelNextStageStatsGetValue = (com.talteto.ixlmath.practice.model.StageProgress) viewModelNextStageStats.getValue();
                }
                if (viewModelSkill != null) {
                    // read viewModel.skill.getValue()
                    viewModelSkillGetValue = (com.talteto.ixlmath.obveLin.model.Skill) viewModelSkill.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener needs no re-install when the view model changes, because the click
            // handler reads mViewModel at tap time.
            this.mboundView1.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            StageInfoPopoverView.setup(this.stageInfoPopover, viewModelPreviousStageStatsGetValue, viewModelNextStageStatsGetValue, viewModelSkillGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talteto.ixlmath.practice.PracticeViewModel viewModel = mViewModel;

        // sourceId is not checked because only one callback, id 1, targets this binding.
        boolean viewModelNotNull = false;



        viewModelNotNull = (viewModel) != (null);
        // A tap with no view model set does nothing.
        if (viewModelNotNull) {


            viewModel.saveAnswerTapped(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.previousStageStats
        flag 1 (0x2L): viewModel.nextStageStats
        flag 2 (0x4L): viewModel.skill
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
