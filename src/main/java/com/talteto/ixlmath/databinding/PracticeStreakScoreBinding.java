/*
 * Holds the ScoreBar of the view_practice_streak_score layout. It gives static entry points that
 * either inflate that layout or wrap a view already inflated from it. The three-argument and
 * one-argument inflate calls and the one-argument bind call each pass null as the component to a
 * deprecated overload, and those overloads call into ViewDataBinding with the same layout id.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.view.ScoreBar;

public abstract class PracticeStreakScoreBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it refers to the same ScoreBar for the holder's
     * whole life.
     */
    @NonNull
    public final ScoreBar streakProgressBar;

    protected PracticeStreakScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScoreBar streakProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.streakProgressBar = streakProgressBar;
    }

    @NonNull
    public static PracticeStreakScoreBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static PracticeStreakScoreBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // A non-null root with attachToRoot false gives the view layout parameters from that
        // parent without adding it.
        return ViewDataBinding.<PracticeStreakScoreBinding>inflateInternal(inflater, R.layout.view_practice_streak_score, root, attachToRoot, component);
    }

    @NonNull
    public static PracticeStreakScoreBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PracticeStreakScoreBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false, so the returned view is not attached anywhere.
        return ViewDataBinding.<PracticeStreakScoreBinding>inflateInternal(inflater, R.layout.view_practice_streak_score, null, false, component);
    }

    public static PracticeStreakScoreBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PracticeStreakScoreBinding bind(@NonNull View view, Object component) {
        // Reuses the existing view hierarchy instead of inflating a new one.
        return (PracticeStreakScoreBinding)ViewDataBinding.bind(component, view, R.layout.view_practice_streak_score);
    }
}
