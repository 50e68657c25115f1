/*
 * Binds a practice view model to the practice screen layout by observing its skill, feedback,
 * pending-stats, setup-result and banner-visibility LiveData. Each observed source owns one bit in
 * mDirtyFlags: the onChange handlers set bits, and invalidateAll and setViewModel set broader
 * bits. A rebind is then requested, and executeBindings takes and clears the bits under the lock.
 * From them it chooses which values to reread and which views to refresh. The score view and the
 * layout held in mboundView1 are updated first, and the included translation banner binding is
 * then run on every pass.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.obveLin.model.PracticeMode;
import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.practice.PracticeViewModel;
import com.talteto.ixlmath.practice.model.PracticeFeedback;
import com.talteto.ixlmath.practice.model.PracticeSession;
import com.talteto.ixlmath.practice.view.ScoreViewLayout;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

public class PracticeScreenBinding extends PracticeTopBarBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table has five slots, matching the five-slot bindings array; the banner
        // layout included under the root (index 0) lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"machine_translation_banner"}, new int[]{3}, new int[]{R.layout.machine_translation_banner});
        sViewsWithIds = new SparseIntArray();
        // The back button is mapped to slot 4 by its id rather than by tag, and the constructor
        // passes bindings[4] to the superclass as the first view.
        sViewsWithIds.put(R.id.back_button, 4);
    }

    /**
     * The layout from bindings[1]; executeBindings passes it to setGoneIf together with the
     * banner-visible value.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public PracticeScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PracticeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids this binding observes, ids 0 to 5 as dispatched
        // in onFieldChange.
        super(bindingComponent, root, 6, (View) bindings[4], null, null, null, (LinearLayout) bindings[0], (ScoreViewLayout) bindings[2],
	null, null, null, (MachineTranslationBannerBinding) bindings[3],
	null, null, null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clearing the tags used during mapping hands each view back with no binding tag on it.
        this.mboundView1.setTag(null);
        this.practiceTopBar.setTag(null);
        this.scoreViewContainer.setTag(null);
        // Links the included banner binding to this one as its container.
        setContainedBinding(this.translationBanner);
        setRootTag(root);
        // Dirties everything so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 (128 = 0x80) is set, but both the 0xcf and 0xe0 masks in
                // executeBindings include it (128 & 0xcf = 128, 128 & 0xe0 = 128), so every value
                // is reread.
                mDirtyFlags = 128;
        }
        // The banner keeps its own flags, so it has to be invalidated separately.
        translationBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the nested banner counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (translationBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only the viewModel variable is known here; any other id makes the method return
            // false.
            case BR.viewModel :
                setViewModel((PracticeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PracticeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 lies in both masks (0x40 & 0xcf = 0x40, 0x40 & 0xe0 = 0x40), so a new view
            // model rereads all LiveData and moves every observer onto it.
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner binding gets the same owner as this one.
        translationBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, and each id maps to bit 1
        // << id in mDirtyFlags.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkill((MutableLiveData<Skill>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedback((LiveData<PracticeFeedback>) object, fieldId);
            case 2 :
                return onChangeViewModelPendingStats((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSetupResult((LiveData<PracticeSession>) object, fieldId);
            case 4 :
                return onChangeTranslationBanner((MachineTranslationBannerBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTranslationBannerVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSkill(MutableLiveData<Skill> ViewModelSkill, int fieldId) {
        // Only a BR._all notice marks the skill bit dirty; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(LiveData<PracticeFeedback> ViewModelFeedback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingStats(MutableLiveData<Boolean> ViewModelPendingStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetupResult(LiveData<PracticeSession> ViewModelSetupResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in none of the masks tested in executeBindings, so a banner change alone
     * refreshes no view here; only executeBindingsOn at the end touches the banner.
     */
    private boolean onChangeTranslationBanner(MachineTranslationBannerBinding TranslationBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslationBannerVisible(LiveData<Boolean> ViewModelTranslationBannerVisible, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Skill> viewModelSkill = null;
        PracticeFeedback viewModelFeedbackGetValue = null;
        LiveData<PracticeFeedback> viewModelFeedback = null;
        PracticeMode practiceMode = null;
        java.lang.Boolean viewModelPendingStatsGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelPendingStats = null;
        PracticeSession viewModelSetupResultGetValue = null;
        PracticeViewModel viewModel = mViewModel;
        LiveData<PracticeSession> viewModelSetupResult = null;
        LiveData<java.lang.Boolean> viewModelTranslationBannerVisible = null;
        Skill viewModelSkillGetValue = null;
        java.lang.Boolean viewModelTranslationBannerVisibleGetValue = null;
        boolean viewModelTranslationBannerVisibleJavaLangBooleanFalse = false;

        // 0xef covers every bit except the banner bit 0x10.
        if ((dirtyFlags & 0xefL) != 0) {
            // 0xcf covers skill, feedback, pending stats, setup result, the view model and bit 7.
            // A feedback change (0x2) passes this test (0x2 & 0xcf = 0x2) but fails 0xe0, so it
            // updates only the score view.
            if ((dirtyFlags & 0xcfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.skill
                    viewModelSkill = viewModel.getSkill();
                    // read viewModel.feedback
                    viewModelFeedback = viewModel.getFeedback();
                    // read viewModel.pendingStats
                    viewModelPendingStats = viewModel.getPendingStats();
                    // read viewModel.setupResult
                    viewModelSetupResult = viewModel.getSetupResult();
                }
                // When viewModel is null, null is registered, which leaves nothing observed under
                // these ids.
                updateLiveDataRegistration(0, viewModelSkill);
                updateLiveDataRegistration(1, viewModelFeedback);
                updateLiveDataRegistration(2, viewModelPendingStats);
                updateLiveDataRegistration(3, viewModelSetupResult);

                if (viewModelSkill != null) {
                    // read viewModel.skill.getValue()
                    viewModelSkillGetValue = viewModelSkill.getValue();
                }
                if (viewModelFeedback != null) {
                    // read viewModel.feedback.getValue()
                    viewModelFeedbackGetValue = viewModelFeedback.getValue();
                }
                if (viewModelPendingStats != null) {
                    // read viewModel.pendingStats.getValue()
                    viewModelPendingStatsGetValue = viewModelPendingStats.getValue();
                }
                if (viewModelSetupResult != null) {
                    // read viewModel.setupResult.getValue()
                    viewModelSetupResultGetValue = viewModelSetupResult.getValue();
                }
                // practiceMode stays null when the skill LiveData or its current value is null.
                if (viewModelSkillGetValue != null) {
                    // read viewModel.skill.getValue().scoreType
                    practiceMode = viewModelSkillGetValue.getScoreType();
                }
            }
            // 0xe0 covers the banner-visibility LiveData, the view model and bit 7.
            if ((dirtyFlags & 0xe0L/*1110 0000*/) != 0) {
                if (viewModel != null) {
                    // read viewModel.translationBannerVisible
                    viewModelTranslationBannerVisible = viewModel.getTranslationBannerVisible();
                }
                updateLiveDataRegistration(5, viewModelTranslationBannerVisible);

                // If the LiveData or its value is null, safeUnbox yields false, so an unset value
                // counts as false.
                if (viewModelTranslationBannerVisible != null) {
                    // read viewModel.translationBannerVisible.getValue()
                    viewModelTranslationBannerVisibleGetValue = viewModelTranslationBannerVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.translationBannerVisible.getValue())
                viewModelTranslationBannerVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTranslationBannerVisibleGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L/*1110 0000*/) != 0) {
            // Passes the unboxed banner-visible value with mboundView1; the two trailing arguments
            // go through as null.
            ViewBindingAdapters.setGoneIf(this.mboundView1, viewModelTranslationBannerVisibleJavaLangBooleanFalse, null, null);
        }
        if ((dirtyFlags & 0xcfL) != 0) {
            // Receives the mode, session, feedback and pending-stats values as read above; any of
            // them may be null when its source is missing or unset.
            ScoreViewLayout.update(this.scoreViewContainer, practiceMode, viewModelSetupResultGetValue, viewModelFeedbackGetValue, viewModelPendingStatsGetValue);
        }
        // Runs the nested banner binding after this one's views on every pass, whatever the flags
        // were.
        executeBindingsOn(translationBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skill
        flag 1 (0x2L): viewModel.feedback
        flag 2 (0x4L): viewModel.pendingStats
        flag 3 (0x8L): viewModel.setupResult
        flag 4 (0x10L): translationBanner
        flag 5 (0x20L): viewModel.translationBannerVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
