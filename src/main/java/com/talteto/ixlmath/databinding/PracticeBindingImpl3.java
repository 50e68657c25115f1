/*
 * Binds a practice screen's top bar to a PracticeViewModel, including an included
 * machine-translation banner binding. Setting the view model or any observed LiveData changing
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those
 * bits, re-reads only the view-model values whose masks match, and pushes them into the views
 * through binding adapters. The nested banner binding gets the same lifecycle owner, invalidation
 * and pending-binding checks, and is executed at the end of every pass.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

/**
 * Views come from the superclass constructor; this class adds only the back-button text view. The
 * view model is the one accepted variable, and a single long bitmask records which of its
 * observables still have to be pushed into the views.
 */
public class PracticeBindingImpl3 extends PracticeTopBarBinding2  {

    /**
     * Describes the single included layout: the translation banner, placed inside the root view
     * (binding index 0) and stored at binding slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 9 through 13 for views that are looked up by id but
     * never receive bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 14 matches the 14 binding slots (0 to 13) that mapBindings fills in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three parallel arrays line up by position: the include tag name, its slot in the
        // bindings array, and the layout resource to inflate for it.
        sIncludes.setIncludes(0, 
            new String[] {"machine_translation_banner"},
            new int[] {8},
            new int[] {R.layout.machine_translation_banner});
        // Slots 9 to 13 sit above the slots 0 to 8 used by bound views and the include, so the two
        // sets of indexes never collide.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_constraint_layout, 9);
        sViewsWithIds.put(R.id.back_button, 10);
        sViewsWithIds.put(R.id.vertical_center, 11);
        sViewsWithIds.put(R.id.title_end, 12);
        sViewsWithIds.put(R.id.lwae_or_timer_layout, 13);
    }
    /**
     * Holds the back-button text view at slot 1; only executeBindings writes to it, putting the
     * view model's back button text into it.
     */
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView1;

    /**
     * Used when inflating or binding an existing root. mapBindings walks the view tree and returns
     * a 14-element array indexed by the slot numbers used in the static tables and the private
     * constructor.
     */
    public PracticeBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already-mapped views and hands them to the superclass in the order its
     * constructor expects, then prepares tags and starts a first full bind.
     */
    private PracticeBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of observable slots (local field ids 0 to 16) that onFieldChange
        // and updateLiveDataRegistration use. Each cast must match the view type actually found at
        // that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 17
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (com.talteto.ixlmath.customcomponent.ButtonWithCustomLayout) bindings[5]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.talteto.ixlmath.practice.view.ScoreViewLayout) bindings[7]
            , (com.talteto.ixlmath.practice.view.TimerProblemsView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.talteto.ixlmath.views.AnchoredConstraintLayout) bindings[9]
            , (com.talteto.ixlmath.databinding.MachineTranslationBannerBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        // Clearing tags removes the binding markers placed in the layout, so the views carry no
        // leftover binding tag once mapping is done.
        this.lwaeScoreBarButton.setTag(null);
        this.mboundView1 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1];
        this.mboundView1.setTag(null);
        this.practiceTitle.setTag(null);
        this.practiceTopBar.setTag(null);
        this.scoreViewContainer.setTag(null);
        this.timerQuestionSpinner.setTag(null);
        // Registers the banner binding as a child so that its changes reach this binding as local
        // field 7 and it is tied to this binding's lifecycle.
        setContainedBinding(this.translationBanner);
        this.videoButtonOutline.setTag(null);
        // Unlike the other bound views, the video score bar button gets the fixed tag "score_bar"
        // instead of a cleared tag.
        this.videoScoreBarButton.setTag("score_bar");
        // Marks the root view as belonging to this binding so it can later be looked up from the
        // view.
        setRootTag(root);
        // Because the field initializer runs after the superclass constructor, mDirtyFlags starts
        // at all ones; this call then replaces it with the single invalidate-all bit so the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of the included banner.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 18 (0x40000) is part of every mask tested in executeBindings, so this one
                // bit is enough to make every branch re-read and re-apply its values.
                mDirtyFlags = 0x40000L;
        }
        // The child banner keeps its own flags, so it has to be invalidated separately or its
        // views would keep stale values.
        translationBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the banner binding still has changes not yet applied to
     * the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, since executeBindings always finishes by running
        // the banner's bindings.
        if (translationBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry used by data binding to set layout variables by BR id. Only BR.viewModel is
     * handled; any other id leaves state unchanged and returns false. A value of the wrong type
     * for viewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.practice.PracticeViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with the given id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model, marks bit 17, and schedules a rebind; the LiveData registrations
     * are switched to the new model's objects during the next executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.practice.PracticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 (0x20000) is also part of every mask in executeBindings, so a new view model
            // re-reads all of its values, including the shared preferences helper that no LiveData
            // watches.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that the viewModel property changed, separately from
        // the view rebind it requests.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The lifecycle owner decides when registered LiveData are observed. It is forwarded to the
     * banner so the banner's LiveData follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the banner binding would not be given this lifecycle owner.
        this.translationBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in slot localFieldId reports a change. The slot numbers must
     * match those passed to updateLiveDataRegistration in executeBindings and the flag map at the
     * end of the class. Returning true means a dirty bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n; for example slot 9 (lwaeVisible) sets 0x200, which the
        // 0x60200 mask in executeBindings then picks up.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerState((androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.TimerState>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedbackVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowVideoButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTimerTickEvent((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeViewModelProblemsAttempted((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPendingStats((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSetupResult((androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.PracticeSession>) object, fieldId);
            case 7 :
                return onChangeTranslationBanner((com.talteto.ixlmath.databinding.MachineTranslationBannerBinding) object, fieldId);
            case 8 :
                return onChangeViewModelBackButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLwaeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPlayVideoButtonShineAnimation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelVideoShineAnimationPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelTranslationBannerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelTitleText((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 15 :
                return onChangeViewModelSkill((androidx.lifecycle.MutableLiveData<com.talteto.ixlmath.obveLin.model.Skill>) object, fieldId);
            case 16 :
                return onChangeViewModelFeedback((androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.PracticeFeedback>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0 handler. Each handler below follows the same shape and reacts only to BR._all, the id
     * a LiveData change arrives with; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelTimerState(androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.TimerState> ViewModelTimerState, int fieldId) {
        // Setting a bit under the lock keeps it from being lost if executeBindings is taking and
        // clearing the flags on another thread at the same moment.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. That bit shares the 0x60402 mask with playVideoButtonShineAnimation, so
     * either change recomputes the shine animation call.
     */
    private boolean onChangeViewModelFeedbackVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFeedbackVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVideoButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowVideoButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerTickEvent(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelTimerTickEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblemsAttempted(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProblemsAttempted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20. pendingStats, setupResult, skill and feedback all feed one
     * ScoreViewLayout.update call under mask 0x78060, so a change in any of them recomputes all
     * four.
     */
    private boolean onChangeViewModelPendingStats(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPendingStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetupResult(androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.PracticeSession> ViewModelSetupResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80 for the banner binding. No mask in executeBindings includes 0x80, so
     * the bit only triggers a rebind pass; the banner's own views are updated by
     * executeBindingsOn.
     */
    private boolean onChangeTranslationBanner(com.talteto.ixlmath.databinding.MachineTranslationBannerBinding TranslationBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBackButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLwaeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLwaeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayVideoButtonShineAnimation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlayVideoButtonShineAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoShineAnimationPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoShineAnimationPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslationBannerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTranslationBannerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 watches the skill LiveData itself, not the skill's score type; the score type is
     * read again from the current skill value during binding.
     */
    private boolean onChangeViewModelSkill(androidx.lifecycle.MutableLiveData<com.talteto.ixlmath.obveLin.model.Skill> ViewModelSkill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.PracticeFeedback> ViewModelFeedback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: takes the dirty bits, reads the needed view-model values in a first
     * phase, then applies them to views in a second phase, and finally runs the banner's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means any change that arrives while binding sets
        // fresh bits and is handled by a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The model is read once into a local so the whole pass uses the same instance. If it is
        // null, every value below keeps its default (null, false or 0) and the views are bound to
        // those defaults.
        com.talteto.ixlmath.practice.PracticeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.TimerState> viewModelTimerState = null;
        com.talteto.ixlmath.practice.TimerState viewModelTimerStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFeedbackVisible = null;
        java.lang.Boolean ViewModelFeedbackVisibleValue = null;
        boolean ViewModelFeedbackVisibleGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlayVideoButtonShineAnimation = null;
        java.lang.Boolean ViewModelPlayVideoButtonShineAnimationGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPlayVideoButtonShineAnimationGetValue = false;
        int ViewModelFeedbackVisibleViewModelPlayVideoButtonShineAnimationDuration = 0;
        com.talteto.ixlmath.settings.UserSettings ViewModelSharedPreferencesHelper = null;
        boolean ViewModelSharedPreferencesHelperIsShowPracticeTimer = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowVideoButton = null;
        java.lang.Boolean ViewModelShowVideoButtonGetValue = null;
        boolean ViewModelShowVideoButtonGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelTimerTickEvent = null;
        java.lang.Long ViewModelTimerTickEventGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProblemsAttempted = null;
        java.lang.Integer viewModelProblemsAttemptedGetValue = null;
        int ViewModelProblemsAttemptedSafeUnboxViewModelProblemsAttemptedGetValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPendingStats = null;
        java.lang.Boolean ViewModelPendingStatsGetValue = null;
        androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.PracticeSession> viewModelSetupResult = null;
        com.talteto.ixlmath.practice.model.PracticeSession ViewModelSetupResultGetValue = null;
        androidx.lifecycle.MutableLiveData<com.talteto.ixlmath.obveLin.model.Skill> viewModelSkill1 = null;
        com.talteto.ixlmath.obveLin.model.Skill viewModelSkill = null;
        com.talteto.ixlmath.obveLin.model.PracticeMode viewModelSkillGetScoreType = null;
        androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.PracticeFeedback> viewModelFeedback = null;
        com.talteto.ixlmath.practice.model.PracticeFeedback ViewModelFeedbackValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBackButtonText = null;
        java.lang.String viewModelBackButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLwaeVisible2 = null;
        java.lang.Boolean ViewModelLwaeVisibleValue = null;
        boolean ViewModelLwaeVisibleSafeUnboxViewModelLwaeVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVideoShineAnimationPlaying = null;
        java.lang.Boolean ViewModelVideoShineAnimationPlayingGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVideoShineAnimationPlayingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTranslationBannerVisible = null;
        java.lang.Boolean ViewModelTranslationBannerVisibleGetValue = null;
        boolean ViewModelTranslationBannerVisibleGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading1 = null;
        java.lang.Boolean ViewModelLoadingGetValue1 = null;
        boolean ViewModelLoadingGetValue = false;
        boolean ViewModelLoadingSafeUnboxViewModelLoadingViewModelLoading = false;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelTitleText1 = null;
        android.text.Spanned viewModelTitleTextGetValue = null;

        // 0x7ff7f covers bits 0 to 18 except bit 7, the banner bit, which needs no reads from the
        // view model; a pass triggered only by the banner skips this whole read phase.
        if ((dirtyFlags & 0x7ff7fL) != 0) {


            // Each read block tests its own bit together with 0x60000 (bits 17 and 18), so it runs
            // when its LiveData changed, when the view model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x60001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timerState
                    viewModelTimerState = viewModel.getTimerState();
                }

                // Registration always runs, even with a null LiveData, so the observer on the
                // previous model's LiveData is removed when the model changes or goes away.
                updateLiveDataRegistration(0, viewModelTimerState);


                if (viewModelTimerState != null) {
                    // read viewModel.timerState.getValue()
                    viewModelTimerStateGetValue = viewModelTimerState.getValue();
                }
            }
            // feedbackVisible and playVideoButtonShineAnimation are read together because the
            // startAnimationIf call uses values from both.
            if ((dirtyFlags & 0x60402L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feedbackVisible
                    viewModelFeedbackVisible = viewModel.getFeedbackVisible();
                    // read viewModel.playVideoButtonShineAnimation
                    viewModelPlayVideoButtonShineAnimation = viewModel.getPlayVideoButtonShineAnimation();
                }

                updateLiveDataRegistration(1, viewModelFeedbackVisible);
                updateLiveDataRegistration(10, viewModelPlayVideoButtonShineAnimation);


                if (viewModelFeedbackVisible != null) {
                    // read viewModel.feedbackVisible.getValue()
                    ViewModelFeedbackVisibleValue = viewModelFeedbackVisible.getValue();
                }
                if (viewModelPlayVideoButtonShineAnimation != null) {
                    // read viewModel.playVideoButtonShineAnimation.getValue()
                    ViewModelPlayVideoButtonShineAnimationGetValue = viewModelPlayVideoButtonShineAnimation.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                // counts as false instead of throwing on unboxing.
                ViewModelFeedbackVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFeedbackVisibleValue);
                androidxDatabindingViewDataBindingSafeUnboxViewModelPlayVideoButtonShineAnimationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPlayVideoButtonShineAnimationGetValue);
            // This sets bit 20 when feedbackVisible is true and bit 19 otherwise, on the local
            // copy only; the next line derives the animation duration from the same boolean.
            // Example: value null becomes false after unboxing, giving 2000; value true gives 500.
            if((dirtyFlags & 0x60402L) != 0) {
                if(ViewModelFeedbackVisibleGetValue1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read viewModel.feedbackVisible.getValue() == true ? 500 : 2000
            ViewModelFeedbackVisibleViewModelPlayVideoButtonShineAnimationDuration = ViewModelFeedbackVisibleGetValue1 ? 500 : 2000;
            }

            // The shared preferences helper and its show-practice-timer setting are not LiveData,
            // so they are re-read only when the view model is replaced or everything is
            // invalidated; later changes to the setting are not picked up by themselves.
            if ((dirtyFlags & 0x60000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sharedPreferencesHelper
                    ViewModelSharedPreferencesHelper = viewModel.getSharedPreferencesHelper();
                }


                    // With a null helper the setting stays false, so the timer view is told not to
                    // show the practice time.
                    if (ViewModelSharedPreferencesHelper != null) {
                        // read viewModel.sharedPreferencesHelper.isShowPracticeTimer()
                        ViewModelSharedPreferencesHelperIsShowPracticeTimer = ViewModelSharedPreferencesHelper.isShowPracticeTimer();
                    }
            }
            // showVideoButton drives two views in the apply phase, both from the single unboxed
            // value.
            if ((dirtyFlags & 0x60004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showVideoButton
                    viewModelShowVideoButton = viewModel.getShowVideoButton();
                }

                updateLiveDataRegistration(2, viewModelShowVideoButton);


                if (viewModelShowVideoButton != null) {
                    // read viewModel.showVideoButton.getValue()
                    ViewModelShowVideoButtonGetValue = viewModelShowVideoButton.getValue();
                }


                    ViewModelShowVideoButtonGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowVideoButtonGetValue);
            }
            // The tick LiveData is registered so that this binding observes it; in the apply phase
            // the LiveData object itself is passed to the timer view, not only its current value.
            if ((dirtyFlags & 0x60008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.timerTickEvent
                    viewModelTimerTickEvent = viewModel.getTimerTickEvent();
                }

                updateLiveDataRegistration(3, viewModelTimerTickEvent);


                if (viewModelTimerTickEvent != null) {
                    // read viewModel.timerTickEvent.getValue()
                    ViewModelTimerTickEventGetValue = viewModelTimerTickEvent.getValue();
                }
            }
            // Registers the problems-attempted count and prepares it for the timer view.
            if ((dirtyFlags & 0x60010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.problemsAttempted
                    viewModelProblemsAttempted = viewModel.getProblemsAttempted();
                }

                updateLiveDataRegistration(4, viewModelProblemsAttempted);


                if (viewModelProblemsAttempted != null) {
                    // read viewModel.problemsAttempted.getValue()
                    viewModelProblemsAttemptedGetValue = viewModelProblemsAttempted.getValue();
                }


                    // A null count becomes 0 through safeUnbox, so the timer view receives 0
                    // before any count has been posted.
                    ViewModelProblemsAttemptedSafeUnboxViewModelProblemsAttemptedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProblemsAttemptedGetValue);
            }
            // Mask 0x78060 combines bits 5, 6, 15 and 16 with bits 17 and 18, so the four score
            // inputs are always read and registered together.
            if ((dirtyFlags & 0x78060L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pendingStats
                    viewModelPendingStats = viewModel.getPendingStats();
                    // read viewModel.setupResult
                    viewModelSetupResult = viewModel.getSetupResult();
                    // read viewModel.skill
                    viewModelSkill1 = viewModel.getSkill();
                    // read viewModel.feedback
                    viewModelFeedback = viewModel.getFeedback();
                }

                updateLiveDataRegistration(5, viewModelPendingStats);
                updateLiveDataRegistration(6, viewModelSetupResult);
                updateLiveDataRegistration(15, viewModelSkill1);
                updateLiveDataRegistration(16, viewModelFeedback);


                if (viewModelPendingStats != null) {
                    // read viewModel.pendingStats.getValue()
                    ViewModelPendingStatsGetValue = viewModelPendingStats.getValue();
                }
                if (viewModelSetupResult != null) {
                    // read viewModel.setupResult.getValue()
                    ViewModelSetupResultGetValue = viewModelSetupResult.getValue();
                }
                if (viewModelSkill1 != null) {
                    // read viewModel.skill.getValue()
                    viewModelSkill = viewModelSkill1.getValue();
                }
                if (viewModelFeedback != null) {
                    // read viewModel.feedback.getValue()
                    ViewModelFeedbackValue = viewModelFeedback.getValue();
                }


                    // The score type comes from the skill's current value; with no skill yet it
                    // stays null and is passed on as null.
                    if (viewModelSkill != null) {
                        // read viewModel.skill.getValue().getScoreType()
                        viewModelSkillGetScoreType = viewModelSkill.getScoreType();
                    }
            }
            // The back button text is passed on as read, so a null value reaches the text view as
            // null.
            if ((dirtyFlags & 0x60100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backButtonText
                    viewModelBackButtonText = viewModel.getBackButtonText();
                }

                updateLiveDataRegistration(8, viewModelBackButtonText);


                if (viewModelBackButtonText != null) {
                    // read viewModel.backButtonText.getValue()
                    viewModelBackButtonTextGetValue = viewModelBackButtonText.getValue();
                }
            }
            // A single lwaeVisible boolean is later used for both the score bar button and the
            // timer spinner.
            if ((dirtyFlags & 0x60200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lwaeVisible
                    viewModelLwaeVisible2 = viewModel.getLwaeVisible();
                }

                updateLiveDataRegistration(9, viewModelLwaeVisible2);


                if (viewModelLwaeVisible2 != null) {
                    // read viewModel.lwaeVisible.getValue()
                    ViewModelLwaeVisibleValue = viewModelLwaeVisible2.getValue();
                }


                    ViewModelLwaeVisibleSafeUnboxViewModelLwaeVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLwaeVisibleValue);
            }
            // The animation-playing flag is read here and becomes the clickable state of the video
            // button.
            if ((dirtyFlags & 0x60800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoShineAnimationPlaying
                    viewModelVideoShineAnimationPlaying = viewModel.getVideoShineAnimationPlaying();
                }

                updateLiveDataRegistration(11, viewModelVideoShineAnimationPlaying);


                if (viewModelVideoShineAnimationPlaying != null) {
                    // read viewModel.videoShineAnimationPlaying.getValue()
                    ViewModelVideoShineAnimationPlayingGetValue1 = viewModelVideoShineAnimationPlaying.getValue();
                }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelVideoShineAnimationPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVideoShineAnimationPlayingGetValue1);
            }
            // translationBannerVisible controls whether the score view container is hidden.
            if ((dirtyFlags & 0x61000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.translationBannerVisible
                    viewModelTranslationBannerVisible = viewModel.getTranslationBannerVisible();
                }

                updateLiveDataRegistration(12, viewModelTranslationBannerVisible);


                if (viewModelTranslationBannerVisible != null) {
                    // read viewModel.translationBannerVisible.getValue()
                    ViewModelTranslationBannerVisibleGetValue = viewModelTranslationBannerVisible.getValue();
                }


                    ViewModelTranslationBannerVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTranslationBannerVisibleGetValue);
            }
            // Loading is read once and inverted for the enabled state of the score bar button.
            if ((dirtyFlags & 0x62000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }

                updateLiveDataRegistration(13, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read viewModel.loading.getValue()
                    ViewModelLoadingGetValue1 = viewModelLoading1.getValue();
                }


                    // Example: loading true gives enabled false; loading null unboxes to false, so
                    // the inversion gives true and the button stays enabled.
                    ViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingGetValue1);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    ViewModelLoadingSafeUnboxViewModelLoadingViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!(ViewModelLoadingGetValue)));
            }
            // The title is a Spanned value, so any styling in it reaches the title view.
            if ((dirtyFlags & 0x64000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText1 = viewModel.getTitleText();
                }

                updateLiveDataRegistration(14, viewModelTitleText1);


                if (viewModelTitleText1 != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = viewModelTitleText1.getValue();
                }
            }
        }

        // Apply phase: each block re-tests the same mask as its read block, so a view is written
        // only when the values it depends on were actually re-read in this pass.
        if ((dirtyFlags & 0x62000L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.enabledIf(this.lwaeScoreBarButton, ViewModelLoadingSafeUnboxViewModelLoadingViewModelLoading);
        }
        // The lwae score bar button goes through setGoneIfNot and the timer spinner through
        // setGoneIf, both with the same lwaeVisible value.
        if ((dirtyFlags & 0x60200L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.lwaeScoreBarButton, ViewModelLwaeVisibleSafeUnboxViewModelLwaeVisibleGetValue, null, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIf(this.timerQuestionSpinner, ViewModelLwaeVisibleSafeUnboxViewModelLwaeVisibleGetValue, null, null);
        }
        // Writes the back button text into the text view held at slot 1.
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBackButtonTextGetValue);
        }
        // Writes the current title into the title view.
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.practiceTitle, viewModelTitleTextGetValue);
        }
        // All four score inputs are passed in one call, with null for any that has no value yet.
        if ((dirtyFlags & 0x78060L) != 0) {

            com.talteto.ixlmath.practice.view.ScoreViewLayout.update(this.scoreViewContainer, viewModelSkillGetScoreType, ViewModelSetupResultGetValue, ViewModelFeedbackValue, ViewModelPendingStatsGetValue);
        }
        // The score view container goes through setGoneIf with the translation banner visibility.
        if ((dirtyFlags & 0x61000L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIf(this.scoreViewContainer, ViewModelTranslationBannerVisibleGetValue1, null, null);
        }
        // Passes the unboxed attempted count to the timer spinner.
        if ((dirtyFlags & 0x60010L) != 0) {

            com.talteto.ixlmath.practice.view.TimerProblemsView.setProblemsAttempted(this.timerQuestionSpinner, ViewModelProblemsAttemptedSafeUnboxViewModelProblemsAttemptedGetValue1);
        }
        // Only runs on a new view model or invalidateAll, matching when the preference was read.
        if ((dirtyFlags & 0x60000L) != 0) {

            com.talteto.ixlmath.practice.view.TimerProblemsView.setShowPracticeTime(this.timerQuestionSpinner, ViewModelSharedPreferencesHelperIsShowPracticeTimer);
        }
        // Passes the current timer state, possibly null, to the timer spinner.
        if ((dirtyFlags & 0x60001L) != 0) {

            com.talteto.ixlmath.practice.view.TimerProblemsView.setTimerState(this.timerQuestionSpinner, viewModelTimerStateGetValue);
        }
        // The adapter receives the tick LiveData rather than a value read from it.
        if ((dirtyFlags & 0x60008L) != 0) {

            com.talteto.ixlmath.practice.view.TimerProblemsView.setTimerTickEvent(this.timerQuestionSpinner, viewModelTimerTickEvent);
        }
        // The outline view goes through setGoneIfNot and the video button through setVisibleIf,
        // both fed the same showVideoButton value.
        if ((dirtyFlags & 0x60004L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.videoButtonOutline, ViewModelShowVideoButtonGetValue1, null, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.videoScoreBarButton, ViewModelShowVideoButtonGetValue1, false, null, null);
        }
        // Example: with the animation-playing value true the video button is clickable; false or
        // null makes it not clickable.
        if ((dirtyFlags & 0x60800L) != 0) {

            this.videoScoreBarButton.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelVideoShineAnimationPlayingGetValue);
        }
        // Starts the shine animation on the video button using the unboxed shine flag and the 500
        // or 2000 duration derived above.
        if ((dirtyFlags & 0x60402L) != 0) {

            // The duration and the feedbackVisible flag are both derived from the same
            // feedbackVisible read.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.startAnimationIf(this.videoScoreBarButton, androidxDatabindingViewDataBindingSafeUnboxViewModelPlayVideoButtonShineAnimationGetValue, ViewModelFeedbackVisibleViewModelPlayVideoButtonShineAnimationDuration, ViewModelFeedbackVisibleGetValue1);
        }
        // Runs the banner binding's pending work last, after this binding's own views are updated,
        // so the banner refreshes in the same pass.
        executeBindingsOn(translationBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timerState
        flag 1 (0x2L): viewModel.feedbackVisible
        flag 2 (0x4L): viewModel.showVideoButton
        flag 3 (0x8L): viewModel.timerTickEvent
        flag 4 (0x10L): viewModel.problemsAttempted
        flag 5 (0x20L): viewModel.pendingStats
        flag 6 (0x40L): viewModel.setupResult
        flag 7 (0x80L): translationBanner
        flag 8 (0x100L): viewModel.backButtonText
        flag 9 (0x200L): viewModel.lwaeVisible
        flag 10 (0x400L): viewModel.playVideoButtonShineAnimation
        flag 11 (0x800L): viewModel.videoShineAnimationPlaying
        flag 12 (0x1000L): viewModel.translationBannerVisible
        flag 13 (0x2000L): viewModel.loading
        flag 14 (0x4000L): viewModel.titleText
        flag 15 (0x8000L): viewModel.skill
        flag 16 (0x10000L): viewModel.feedback
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.feedbackVisible.getValue() == false
        flag 20 (0x100000L): viewModel.feedbackVisible.getValue() == true
    flag mapping end*/
}
