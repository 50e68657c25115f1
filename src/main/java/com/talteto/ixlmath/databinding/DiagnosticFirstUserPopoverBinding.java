/*
 * Abstract binding for the diagnostic_first_user_popover layout: it holds the layout's six views
 * and a FirstPopoverFragment reference. Its static inflate and bind methods build a concrete
 * subclass from the layout id. That subclass implements setFragment and stores the value in
 * mFragment, which getFragment returns. The non-deprecated overloads hand a null component to the
 * deprecated ones, which do the work.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.diagnostic.FirstPopoverFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class DiagnosticFirstUserPopoverBinding extends ViewDataBinding {
    @NonNull
    public final Button firstPopoverEnterArenaBtn;
    public final GifImageView firstPopoverGif;
    public final ImageView firstPopoverImage;
    @NonNull
    public final TextViewWithTypeface firstPopoverSubtitle;
    @NonNull
    public final TextViewWithTypeface firstPopoverTitle;
    @NonNull
    public final TextViewWithTypeface popoverConnectionErrorMsg;
    /**
     * Written only by a subclass's setFragment and null until then, so getFragment can return
     * null.
     */
    protected FirstPopoverFragment mFragment;
    protected DiagnosticFirstUserPopoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstPopoverEnterArenaBtn, GifImageView firstPopoverGif, ImageView firstPopoverImage,
        TextViewWithTypeface firstPopoverSubtitle, TextViewWithTypeface firstPopoverTitle,
        TextViewWithTypeface popoverConnectionErrorMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPopoverEnterArenaBtn = firstPopoverEnterArenaBtn;
        this.firstPopoverGif = firstPopoverGif;
        this.firstPopoverImage = firstPopoverImage;
        this.firstPopoverSubtitle = firstPopoverSubtitle;
        this.firstPopoverTitle = firstPopoverTitle;
        this.popoverConnectionErrorMsg = popoverConnectionErrorMsg;
    }
    public abstract void setFragment(FirstPopoverFragment fragment);
    public FirstPopoverFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static DiagnosticFirstUserPopoverBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the four-argument overload, which inflates the layout
        // under root and adds it there only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static DiagnosticFirstUserPopoverBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.diagnostic_first_user_popover and returns its binding,
        // typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.diagnostic_first_user_popover, root, attachToRoot, component);
    }
    @NonNull
    public static DiagnosticFirstUserPopoverBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent given, the layout is inflated detached: root null and attachToRoot false.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static DiagnosticFirstUserPopoverBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.diagnostic_first_user_popover, null, false, component);
    }
    public static DiagnosticFirstUserPopoverBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DiagnosticFirstUserPopoverBinding bind(@NonNull View view, Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (DiagnosticFirstUserPopoverBinding)ViewDataBinding.bind(component, view, R.layout.diagnostic_first_user_popover);
    }
}
