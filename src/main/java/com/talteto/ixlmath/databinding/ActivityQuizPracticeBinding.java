/*
 * Exposes the views of the activity_quiz_practice layout as typed public fields, plus a bindable
 * QuizViewModel, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. The inflate and bind overloads without a component argument pass a
 * null component to the deprecated component-taking overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_quiz_practice.
 * Being abstract, the class needs a subclass that hands the located views to the constructor and
 * implements setViewModel; getViewModel only reads the stored field.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel;
import com.talteto.ixlmath.views.CustomToolbar;
import com.talteto.ixlmath.views.LinearRecyclerView;

/**
 * Abstract because setViewModel has no body here, so a subclass decides which views refresh when
 * the view model changes.
 */
public abstract class ActivityQuizPracticeBinding extends ViewDataBinding {

    @NonNull
    public final CustomToolbar customToolbar;

    @NonNull
    public final FrameLayout invisibleFrame;

    /**
     * Holds the binding object of an included layout rather than a plain view, so that layout's
     * own views are reached through this object's fields.
     */
    @NonNull
    public final ProgressBarItemBinding itemProgressBarLayout;

    @NonNull
    public final FrameLayout practiceWarningFragmentContainer;

    @NonNull
    public final LinearRecyclerView questionsList;

    @NonNull
    public final ConstraintLayout quizAccessoryContainer;

    @NonNull
    public final LinearLayout quizPracticeMainView;

    @NonNull
    public final RelativeLayout quizRootLayout;

    @NonNull
    public final CheckBox spanishButton;

    @NonNull
    public final FooterQuizBinding viewPracticeFooterLayout;

    @NonNull
    public final ViewScratchpadButtonsBinding viewScratchpadButtonsLayout;

    @NonNull
    public final FrameLayout webviewContainer;

    /**
     * Stays null until a subclass's setViewModel stores a value; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected QuizViewModel mViewModel;

    /**
     * Each view argument is stored in the field of the same name, so callers must keep this exact
     * parameter order; swapping two FrameLayout arguments would still compile but wire the wrong
     * views.
     */
    protected ActivityQuizPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomToolbar customToolbar, FrameLayout invisibleFrame, ProgressBarItemBinding itemProgressBarLayout
        , FrameLayout practiceWarningFragmentContainer, LinearRecyclerView questionsList,
        ConstraintLayout quizAccessoryContainer
            , LinearLayout quizPracticeMainView, RelativeLayout quizRootLayout, CheckBox spanishButton
        , FooterQuizBinding viewPracticeFooterLayout, ViewScratchpadButtonsBinding viewScratchpadButtonsLayout
            , FrameLayout webviewContainer) {
        // The count of observable local fields goes to ViewDataBinding before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.customToolbar = customToolbar;
        this.invisibleFrame = invisibleFrame;
        this.itemProgressBarLayout = itemProgressBarLayout;
        this.practiceWarningFragmentContainer = practiceWarningFragmentContainer;
        this.questionsList = questionsList;
        this.quizAccessoryContainer = quizAccessoryContainer;
        this.quizPracticeMainView = quizPracticeMainView;
        this.quizRootLayout = quizRootLayout;
        this.spanishButton = spanishButton;
        this.viewPracticeFooterLayout = viewPracticeFooterLayout;
        this.viewScratchpadButtonsLayout = viewScratchpadButtonsLayout;
        this.webviewContainer = webviewContainer;
    }

    public abstract void setViewModel(@Nullable QuizViewModel viewModel);

    @Nullable
    public QuizViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When root is given and attachToRoot is false, root only supplies layout parameters and the
     * caller must add the returned hierarchy itself.
     */
    @NonNull
    public static ActivityQuizPracticeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment by way of the component-taking overload.
     */
    @NonNull
    public static ActivityQuizPracticeBinding  inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityQuizPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent is fixed to null and attach to false, so the result is always detached.
        return ViewDataBinding.<ActivityQuizPracticeBinding>inflateInternal(inflater, R.layout.activity_quiz_practice, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityQuizPracticeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityQuizPracticeBinding>inflateInternal(inflater, R.layout.activity_quiz_practice, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view hierarchy already inflated from activity_quiz_practice instead of inflating a
     * new one.
     */
    public static ActivityQuizPracticeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityQuizPracticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding returned for this layout id to this type.
        return (ActivityQuizPracticeBinding)bind(bindingComponent, view, R.layout.activity_quiz_practice);
    }
}
