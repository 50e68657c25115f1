/*
 * Binds a layout with several root views: it maps 5 slots across the roots, passes the first root
 * to the parent as the main root, and keeps a single dirty bit that executeBindings only clears,
 * because no variables or listeners are bound.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class MyscriptLayoutBinding2 extends MyscriptLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editor_view, 1);
        sViewsWithIds.put(R.id.layer_model, 2);
        sViewsWithIds.put(R.id.layer_capture, 3);
        sViewsWithIds.put(R.id.debug_text, 4);
    }
    public MyscriptLayoutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots is an array, so mapBindings searches every root view; 5 covers slots 0 to 4, and
        // slot 0 is the MyscriptView, which has no id entry.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private MyscriptLayoutBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root passed to the parent; the local field count is 0 because
        // nothing is observed.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[4]
            , (com.evtatec.iink.uireferenceimplementation.EditorView) bindings[1]
            , (com.evtatec.iink.uireferenceimplementation.LayerView) bindings[3]
            , (com.evtatec.iink.uireferenceimplementation.LayerView) bindings[2]
            , (com.talteto.ixlmath.practice.keyboard.myscript.MyscriptView) bindings[0]
            );
        this.myscript.setTag(null);
        // Takes the whole roots array so that every root is tagged, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for any variable id even though no variable is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no bindings to apply; resetting the flag makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
