/*
 * Ties the activity_playground view tree, with the view_dynamic_keyboard and view_myscript layouts
 * it includes, to the data-binding runtime without binding data of its own. The constructor maps
 * fifteen slots, passes eleven views and the two included bindings to the parent class, and
 * registers itself as their container. Invalidation, the pending check, the lifecycle owner and
 * execution are each applied to this binding and then to both included bindings, keyboard first.
 * Only this binding's own flag lives under its lock; each included binding keeps its own.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talteto.ixlmath.R;

/**
 * Binding of layout/activity_playground. Slot 0 is the root (tagged layout/activity_playground_0);
 * each named view is found by its id, and each included layout sits in the pads' container (tagged binding_14) and is found
 * by its own root tag.
 * No view has a binding expression.
 */
public class PlaygroundBinding extends ActivityPlaygroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 to 11 the views found by id, 12 and 13 the included
        // bindings, and 14 the view that holds both includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes sit under the view in slot 14 (tagged binding_14). The layout names,
        // binding slots and layout ids are parallel arrays, so view_dynamic_keyboard goes to slot
        // 12 and view_myscript to slot 13.
        sIncludes.setIncludes(14,
            new String[] {"view_dynamic_keyboard", "view_myscript"},
            new int[] {12, 13},
            new int[] {R.layout.view_dynamic_keyboard, R.layout.view_myscript});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow the order of the constructor's casts; changing a number here means
        // changing the matching cast.
        sViewsWithIds.put(R.id.accolade, 1);
        sViewsWithIds.put(R.id.error_text, 2);
        sViewsWithIds.put(R.id.multipart, 3);
        sViewsWithIds.put(R.id.playground_back_to_question_button, 4);
        sViewsWithIds.put(R.id.playground_button_bar, 5);
        sViewsWithIds.put(R.id.playground_cae_button, 6);
        sViewsWithIds.put(R.id.playground_check_button, 7);
        sViewsWithIds.put(R.id.playground_dismiss_cae_button, 8);
        sViewsWithIds.put(R.id.playground_footer, 9);
        sViewsWithIds.put(R.id.playground_next_button, 10);
        sViewsWithIds.put(R.id.playground_webview_container, 11);
    }
    @NonNull
    private final android.view.View mboundView0;

    public PlaygroundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlaygroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.customcomponent.AccoladeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.talteto.ixlmath.practice.MultipartIndicatorView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.talteto.ixlmath.databinding.ViewDynamicKeyboardBinding) bindings[12]
            , (com.talteto.ixlmath.databinding.MyscriptLayoutBinding) bindings[13]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        ((View) bindings[14]).setTag(null);
        // Makes this binding the container of both included ones, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.viewDynamicKeyboardLayout);
        setContainedBinding(this.viewMyscriptLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both included bindings are invalidated so the next pass through executeBindings rebinds
        // them too.
        viewDynamicKeyboardLayout.invalidateAll();
        viewMyscriptLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here; the checks stop at the
        // first true.
        if (viewDynamicKeyboardLayout.hasPendingBindings()) {
            return true;
        }
        if (viewMyscriptLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so all three observe against one lifecycle.
        viewDynamicKeyboardLayout.setLifecycleOwner(lifecycleOwner);
        viewMyscriptLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Included bindings run after this binding's flags are cleared, keyboard before the other,
        // each only if it has bindings pending.
        executeBindingsOn(viewDynamicKeyboardLayout);
        executeBindingsOn(viewMyscriptLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
