/*
 * Wraps the view_timer_problems_practice layout, whose single bound view is a TimerProblemsView,
 * and provides static helpers to inflate the layout or bind an existing view. Helpers without a
 * component pass null to deprecated overloads that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_timer_problems_practice.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.view.TimerProblemsView;

public abstract class ViewTimerProblemsPracticeBinding extends ViewDataBinding {

    @NonNull
    public final TimerProblemsView timerProblemsSpinner;

    /**
     * A subclass supplies the TimerProblemsView it located, which is kept in the final field.
     */
    protected ViewTimerProblemsPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TimerProblemsView timerProblemsSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timerProblemsSpinner = timerProblemsSpinner;
    }

    /**
     * root gives layout parameters, and attachment happens only if attachToRoot is true.
     */
    @NonNull
    public static ViewTimerProblemsPracticeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, returning a detached hierarchy.
     */
    @NonNull
    public static ViewTimerProblemsPracticeBinding  inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ViewTimerProblemsPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewTimerProblemsPracticeBinding>inflateInternal(inflater, R.layout.view_timer_problems_practice, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewTimerProblemsPracticeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewTimerProblemsPracticeBinding>inflateInternal(inflater, R.layout.view_timer_problems_practice, root, attachToRoot, bindingComponent);
    }

    /**
     * For a hierarchy already inflated from view_timer_problems_practice.
     */
    public static ViewTimerProblemsPracticeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewTimerProblemsPracticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The generic result of ViewDataBinding.bind is cast to this type.
        return (ViewTimerProblemsPracticeBinding)bind(bindingComponent, view, R.layout.view_timer_problems_practice);
    }
}
