/*
 * Inflates or binds the view_skill_summary_test_tool layout, giving typed access to its title
 * text, its next and previous floating buttons and the previous button's container, plus a
 * SkillSummaryTestToolView variable. getRoot is overridden with a covariant return type so that it
 * yields the variable held in mRoot instead of the inflated root view. mRoot holds only what a
 * subclass's setRoot writes. Inflate and bind overloads without a component forward null to the
 * deprecated overloads, which pass the layout id to the ViewDataBinding helpers.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.view.SkillSummaryTestToolView;

public abstract class SkillSummaryTestToolBinding extends ViewDataBinding {
    @NonNull
    public final TextView testToolBackgroundTitle;

    @NonNull
    public final FloatingActionButton testToolNextButton;

    @NonNull
    public final FloatingActionButton testToolPrevButton;

    @NonNull
    public final FrameLayout testToolPrevButtonContainer;

    /**
     * Null until a subclass's setRoot assigns it.
     */
    protected SkillSummaryTestToolView mRoot;

    protected SkillSummaryTestToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView testToolBackgroundTitle, FloatingActionButton testToolNextButton,
        FloatingActionButton testToolPrevButton, FrameLayout testToolPrevButtonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.testToolBackgroundTitle = testToolBackgroundTitle;
        this.testToolNextButton = testToolNextButton;
        this.testToolPrevButton = testToolPrevButton;
        this.testToolPrevButtonContainer = testToolPrevButtonContainer;
    }

    /**
     * Implemented by the concrete binding; getRoot only returns the new value if that
     * implementation stores it in mRoot.
     */
    public abstract void setRoot(SkillSummaryTestToolView root);

    /**
     * Callers that expect the inflated root view from getRoot get this variable instead, which is
     * null until setRoot has stored one.
     */
    @Override
    public SkillSummaryTestToolView getRoot() {
        return mRoot;
    }

    @NonNull
    public static SkillSummaryTestToolBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, keeping the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SkillSummaryTestToolBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with a null parent and attachToRoot false, so the result is not attached
        // anywhere.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static SkillSummaryTestToolBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.<SkillSummaryTestToolBinding>inflateInternal(inflater, R.layout.view_skill_summary_test_tool, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SkillSummaryTestToolBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<SkillSummaryTestToolBinding>inflateInternal(inflater, R.layout.view_skill_summary_test_tool, null, false, component);
    }

    public static SkillSummaryTestToolBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SkillSummaryTestToolBinding bind(@NonNull View view,
        Object component) {
        // The base bind looks up the binding for this layout id on the view; the cast expects it
        // to be this type.
        return (SkillSummaryTestToolBinding)bind(component, view, R.layout.view_skill_summary_test_tool);
    }
}
