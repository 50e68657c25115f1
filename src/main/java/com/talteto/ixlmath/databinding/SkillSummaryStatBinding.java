/*
 * Base binding for the view_skill_summary_stat layout, exposing its title, value and value
 * container. It declares no variable or setter, so callers fill the views directly. The inflate
 * overloads end in inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind with it. Each returns the concrete binding cast to this type, and the
 * non-deprecated overloads pass a null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class SkillSummaryStatBinding extends ViewDataBinding {

    @NonNull
    public final TextViewWithTypeface skillSummaryStatTitle;

    @NonNull
    public final TextViewWithTypeface skillSummaryStatValue;

    /**
     * The container around skillSummaryStatValue, exposed separately so callers can reach the
     * wrapper as well as the value text.
     */
    @NonNull
    public final LinearLayout skillSummaryStatValueContainer;

    protected SkillSummaryStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewWithTypeface skillSummaryStatTitle, TextViewWithTypeface skillSummaryStatValue,
            LinearLayout skillSummaryStatValueContainer) {
        // The local field count comes from the subclass and fixes how many observable fields the
        // base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.skillSummaryStatTitle = skillSummaryStatTitle;
        this.skillSummaryStatValue = skillSummaryStatValue;
        this.skillSummaryStatValueContainer = skillSummaryStatValueContainer;
    }

    @NonNull
    public static SkillSummaryStatBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and not used; null is passed on as the component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SkillSummaryStatBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // No parent is given, so the result is not attached to any view group.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static SkillSummaryStatBinding inflate(@NonNull LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot,
            Object component) {
        // Inflates view_skill_summary_stat, adding it to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<SkillSummaryStatBinding>inflateInternal(inflater, R.layout.view_skill_summary_stat, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SkillSummaryStatBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Same as above, with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<SkillSummaryStatBinding>inflateInternal(inflater, R.layout.view_skill_summary_stat, null, false, component);
    }

    public static SkillSummaryStatBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds a view that already exists, and the view must have been inflated from
        // view_skill_summary_stat.
        return bind(view, null);
    }

    @Deprecated
    public static SkillSummaryStatBinding bind(@NonNull View view, Object component) {
        // ViewDataBinding.bind picks the binding for the layout id, and the cast fails if the view
        // is from another layout.
        return (SkillSummaryStatBinding) bind(component, view, R.layout.view_skill_summary_stat);
    }
}
