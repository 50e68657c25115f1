/*
 * Holds the views of the view_practice_top_bar layout together with a nullable PracticeViewModel,
 * and offers static factories that inflate or bind that layout. A concrete subclass supplies every
 * view through the constructor and implements setViewModel. getViewModel just returns the
 * protected mViewModel, which stays null until a subclass assigns it. The non-deprecated factories
 * fetch the default component, drop it and pass null, so every path ends in inflateInternal or
 * bind with the same layout id.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.talteto.ixlmath.R;

public abstract class PracticeTopBarBinding2 extends androidx.databinding.ViewDataBinding {


    // views
    @androidx.annotation.NonNull
    public final android.view.View backButton;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout lwaeOrTimerLayout;
    @androidx.annotation.NonNull
    public final com.talteto.ixlmath.customcomponent.ButtonWithCustomLayout lwaeScoreBarButton;
    @androidx.annotation.NonNull
    public final com.talteto.ixlmath.customcomponent.TextViewWithTypeface practiceTitle;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout practiceTopBar;
    @androidx.annotation.NonNull
    public final com.talteto.ixlmath.practice.view.ScoreViewLayout scoreViewContainer;
    @androidx.annotation.NonNull
    public final com.talteto.ixlmath.practice.view.TimerProblemsView timerQuestionSpinner;
    /**
     * Barrier and Guideline fields are ConstraintLayout helpers; they take part in constraints but
     * draw nothing.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Barrier titleEnd;
    @androidx.annotation.NonNull
    public final com.talteto.ixlmath.views.AnchoredConstraintLayout topBarConstraintLayout;
    /**
     * A nested binding rather than a view; reach the banner's own views and variables through it.
     */
    @androidx.annotation.NonNull
    public final com.talteto.ixlmath.databinding.MachineTranslationBannerBinding translationBanner;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline verticalCenter;
    @androidx.annotation.NonNull
    public final android.view.View videoButtonOutline;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView videoScoreBarButton;
    // variables
    protected com.talteto.ixlmath.practice.PracticeViewModel mViewModel;

    /**
     * Parameter order must match the order subclasses pass views in; each field is final and
     * assigned exactly once here.
     */
    protected PracticeTopBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View backButton
            , android.widget.FrameLayout lwaeOrTimerLayout
            , com.talteto.ixlmath.customcomponent.ButtonWithCustomLayout lwaeScoreBarButton
            , com.talteto.ixlmath.customcomponent.TextViewWithTypeface practiceTitle
            , android.widget.LinearLayout practiceTopBar
            , com.talteto.ixlmath.practice.view.ScoreViewLayout scoreViewContainer
            , com.talteto.ixlmath.practice.view.TimerProblemsView timerQuestionSpinner
            , androidx.constraintlayout.widget.Barrier titleEnd
            , com.talteto.ixlmath.views.AnchoredConstraintLayout topBarConstraintLayout
            , com.talteto.ixlmath.databinding.MachineTranslationBannerBinding translationBanner
            , androidx.constraintlayout.widget.Guideline verticalCenter
            , android.view.View videoButtonOutline
            , com.airbnb.lottie.LottieAnimationView videoScoreBarButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.lwaeOrTimerLayout = lwaeOrTimerLayout;
        this.lwaeScoreBarButton = lwaeScoreBarButton;
        this.practiceTitle = practiceTitle;
        this.practiceTopBar = practiceTopBar;
        this.scoreViewContainer = scoreViewContainer;
        this.timerQuestionSpinner = timerQuestionSpinner;
        this.titleEnd = titleEnd;
        this.topBarConstraintLayout = topBarConstraintLayout;
        this.translationBanner = translationBanner;
        this.verticalCenter = verticalCenter;
        this.videoButtonOutline = videoButtonOutline;
        this.videoScoreBarButton = videoScoreBarButton;
    }

    /**
     * Abstract, so calling it on this type dispatches to the concrete binding created for the
     * layout.
     */
    public abstract void setViewModel(@Nullable com.talteto.ixlmath.practice.PracticeViewModel viewModel);

    @Nullable
    public com.talteto.ixlmath.practice.PracticeViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PracticeTopBarBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Deprecated path that does the inflation; root and attachToRoot follow LayoutInflater
        // rules, so with attachToRoot false a non-null root only lends layout parameters.
        return (PracticeTopBarBinding2) inflateInternal(inflater, R.layout.view_practice_top_bar, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PracticeTopBarBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return PracticeTopBarBinding2.inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static PracticeTopBarBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Null picks the two-argument Object overload, inflating with no parent and leaving the
        // view unattached.
        return PracticeTopBarBinding2.inflate(inflater, null);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PracticeTopBarBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (PracticeTopBarBinding2) inflateInternal(inflater, R.layout.view_practice_top_bar, null, false, component);
    }

    public static PracticeTopBarBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Null selects the deprecated component overload, which wraps an existing view instead of
        // inflating.
        return bind(view, null);
    }

    /**
    * @deprecated Use {@link #bind(View) }
    */
    @Deprecated
    public static PracticeTopBarBinding2 bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (PracticeTopBarBinding2)bind(component, view, R.layout.view_practice_top_bar);
    }
}
