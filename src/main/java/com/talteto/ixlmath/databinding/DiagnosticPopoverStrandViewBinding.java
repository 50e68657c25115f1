/*
 * Exposes the five views of the enter_diagnostic_popover_strand_view layout: ELA and math headers
 * with their star-row RecyclerViews, inside a LinearLayout. It also offers static factories that
 * inflate or bind that layout. The non-deprecated overloads call getDefaultComponent, discard its
 * result and delegate with a null component. Every path ends in inflateInternal or the
 * ViewDataBinding bind call with the same layout id, and the result is cast to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import com.talteto.ixlmath.R;

public abstract class DiagnosticPopoverStrandViewBinding extends androidx.databinding.ViewDataBinding {


    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView enterDiagnosticPopoverElaHeader;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView enterDiagnosticPopoverElaStarRow;
    @androidx.annotation.NonNull
    public final android.widget.TextView enterDiagnosticPopoverMathHeader;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView enterDiagnosticPopoverMathStarRow;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout enterDiagnosticPopoverStrandView;

    /**
     * Subclasses pass the views in this parameter order; the fields are final and set only here,
     * so they never change after construction.
     */
    protected DiagnosticPopoverStrandViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView enterDiagnosticPopoverElaHeader
            , androidx.recyclerview.widget.RecyclerView enterDiagnosticPopoverElaStarRow
            , android.widget.TextView enterDiagnosticPopoverMathHeader
            , androidx.recyclerview.widget.RecyclerView enterDiagnosticPopoverMathStarRow
            , android.widget.LinearLayout enterDiagnosticPopoverStrandView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterDiagnosticPopoverElaHeader = enterDiagnosticPopoverElaHeader;
        this.enterDiagnosticPopoverElaStarRow = enterDiagnosticPopoverElaStarRow;
        this.enterDiagnosticPopoverMathHeader = enterDiagnosticPopoverMathHeader;
        this.enterDiagnosticPopoverMathStarRow = enterDiagnosticPopoverMathStarRow;
        this.enterDiagnosticPopoverStrandView = enterDiagnosticPopoverStrandView;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DiagnosticPopoverStrandViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is false, root, if given, only supplies layout parameters; the view is
        // not added to it.
        return (DiagnosticPopoverStrandViewBinding) inflateInternal(inflater, R.layout.enter_diagnostic_popover_strand_view, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DiagnosticPopoverStrandViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but unused; null is what reaches inflateInternal.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return DiagnosticPopoverStrandViewBinding.inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static DiagnosticPopoverStrandViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument Object overload, so the view is inflated with no parent and
        // not attached; the caller must add it to a hierarchy.
        return DiagnosticPopoverStrandViewBinding.inflate(inflater, null);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DiagnosticPopoverStrandViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (DiagnosticPopoverStrandViewBinding) inflateInternal(inflater, R.layout.enter_diagnostic_popover_strand_view, null, false, component);
    }

    public static DiagnosticPopoverStrandViewBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null argument selects the deprecated component overload below.
        return bind(view, null);
    }

    /**
    * @deprecated Use {@link #bind(View) }
    */
    @Deprecated
    public static DiagnosticPopoverStrandViewBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Calls ViewDataBinding's static bind with the layout id so the existing view is wrapped
        // rather than a new one inflated.
        return (DiagnosticPopoverStrandViewBinding)bind(component, view, R.layout.enter_diagnostic_popover_strand_view);
    }
}
