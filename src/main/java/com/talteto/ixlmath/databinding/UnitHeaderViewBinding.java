/*
 * Abstract base for the unit header layout, exposing its one TextViewWithTypeface and offering
 * static ways to inflate or bind it. Every inflate variant ends in inflateInternal with the
 * unit_header_view layout, and every bind variant ends in the library's bind for that layout. The
 * non-deprecated overloads delegate with a null binding component.
 */
package com.talteto.ixlmath.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class UnitHeaderViewBinding extends ViewDataBinding {

    @NonNull
    public final com.talteto.ixlmath.customcomponent.TextViewWithTypeface unitHeaderListItem;

    /**
     * localFieldCount tells the base class how many observed fields the subclass uses.
     */
    protected UnitHeaderViewBinding(Object bindingComponent, android.view.View root, int localFieldCount, com.talteto.ixlmath.customcomponent.TextViewWithTypeface unitHeaderListItem) {
        super(bindingComponent, root, localFieldCount);
        this.unitHeaderListItem = unitHeaderListItem;
    }
    
    @NonNull
    public static UnitHeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the root takes no layout parameters
        // from a parent.
        return UnitHeaderViewBinding.inflate(inflater, null);
    }
    
    @Deprecated
    @NonNull
    public static UnitHeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // The cast relies on the library creating a subclass of this type for unit_header_view.
        return (UnitHeaderViewBinding) inflateInternal(inflater, R.layout.unit_header_view, null, false, bindingComponent);
    }
    
    @NonNull
    public static UnitHeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true the view is added to root as part of inflation.
        return UnitHeaderViewBinding.inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static UnitHeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (UnitHeaderViewBinding) inflateInternal(inflater, R.layout.unit_header_view, root, attachToRoot, bindingComponent);
    }
    
    public static UnitHeaderViewBinding bind(@NonNull android.view.View view) {
        DataBindingUtil.getDefaultComponent();
        return UnitHeaderViewBinding.bind(view, null);
    }
    
    @Deprecated
    public static UnitHeaderViewBinding bind(@NonNull android.view.View view, Object bindingComponent) {
        // The layout id tells the library which binding class to build for the given view.
        return (UnitHeaderViewBinding)bind(bindingComponent, view, com.talteto.ixlmath.R.layout.unit_header_view);
    }
}
