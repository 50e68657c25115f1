/*
 * Binds the view_footer_practice_legacy footer. It holds two buttons, two ConstraintLayout
 * containers, and two nested bindings whose own fields give typed access to the keyboard and
 * myscript views. It also carries an InSkillRecsViewModel variable: setViewModel is left to the
 * concrete binding, and getViewModel reads the protected mViewModel field. The bind and inflate
 * methods reach the library with the layout id and cast the result to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.activity.InSkillRecsViewModel;

public abstract class PracticeFooterLegacyBinding extends ViewDataBinding {

    @NonNull
    public final Button isrButton;

    @NonNull
    public final ConstraintLayout practiceFooter;

    @NonNull
    public final Button practiceSubmitButton;

    @NonNull
    public final ConstraintLayout problemFooterBar;

    /**
     * A binding object rather than a view. The keyboard's views are reached through its fields,
     * not through this class.
     */
    @NonNull
    public final ViewDynamicKeyboardBinding viewDynamicKeyboardLayout;

    /**
     * Same pattern for the myscript part, giving this footer access to MyscriptLayoutBinding's
     * views.
     */
    @NonNull
    public final MyscriptLayoutBinding viewMyscriptLayout;

    /**
     * Read by getViewModel. It is null unless the implementing subclass assigns it.
     */
    protected InSkillRecsViewModel mViewModel;

    protected PracticeFooterLegacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button isrButton, ConstraintLayout practiceFooter, Button practiceSubmitButton,
            ConstraintLayout problemFooterBar, ViewDynamicKeyboardBinding viewDynamicKeyboardLayout,
            MyscriptLayoutBinding viewMyscriptLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isrButton = isrButton;
        this.practiceFooter = practiceFooter;
        this.practiceSubmitButton = practiceSubmitButton;
        this.problemFooterBar = problemFooterBar;
        this.viewDynamicKeyboardLayout = viewDynamicKeyboardLayout;
        this.viewMyscriptLayout = viewMyscriptLayout;
    }

    /**
     * Uses a null binding component, as the second bind overload allows.
     */
    public static PracticeFooterLegacyBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PracticeFooterLegacyBinding bind(@NonNull View view, Object bindingComponent) {
        return (PracticeFooterLegacyBinding)bind(bindingComponent, view, R.layout.view_footer_practice_legacy);
    }

    /**
     * attachToRoot has an effect only when root is non-null.
     */
    @NonNull
    public static PracticeFooterLegacyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static PracticeFooterLegacyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (PracticeFooterLegacyBinding)inflateInternal(inflater, R.layout.view_footer_practice_legacy, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and no attaching, so layout parameters from a parent are not applied.
     */
    @NonNull
    public static PracticeFooterLegacyBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PracticeFooterLegacyBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (PracticeFooterLegacyBinding)inflateInternal(inflater, R.layout.view_footer_practice_legacy, null, false, bindingComponent);
    }

    /**
     * Implemented by the concrete binding. getViewModel reflects the value only if that
     * implementation writes mViewModel.
     */
    public abstract void setViewModel(InSkillRecsViewModel viewModel);

    public InSkillRecsViewModel getViewModel() {
        return mViewModel;
    }

}
