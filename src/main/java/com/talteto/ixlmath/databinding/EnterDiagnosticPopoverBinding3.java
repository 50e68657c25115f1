/*
 * Binds the diagnostic popover strand view. It is a LinearLayout root holding a math header with a
 * star-row RecyclerView and an ELA header with a star-row RecyclerView. Views are found by id into
 * slots and handed to the parent constructor. No variables are bound, so executeBindings only
 * resets the dirty flag.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;

public class EnterDiagnosticPopoverBinding3 extends DiagnosticPopoverStrandViewBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 4 come from these ids; slot 0 is left for the root LinearLayout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.enter_diagnostic_popover_math_header, 1);
        VIEWS_WITH_IDS.put(R.id.enter_diagnostic_popover_math_star_row, 2);
        VIEWS_WITH_IDS.put(R.id.enter_diagnostic_popover_ela_header, 3);
        VIEWS_WITH_IDS.put(R.id.enter_diagnostic_popover_ela_star_row, 4);
    }

    private long dirtyFlags = -1L;

    public EnterDiagnosticPopoverBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root and the four mapped children.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private EnterDiagnosticPopoverBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent's order puts ELA before math: slot 3, slot 4, slot 1, slot 2, then the root
        // from slot 0. Each cast must match the view in its slot; for example, passing slot 2
        // where slot 1 is expected would cast the math star-row RecyclerView to TextView and throw
        // ClassCastException.
        super(bindingComponent, view, 0
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[0]
        );

        enterDiagnosticPopoverStrandView.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
            }

}
