/*
 * Fills the icon, button, title and subtitle fields declared by
 * FromYourTeacherDiagnosticBannerBinding for a layout whose root is a CardView. The public
 * constructor has mapBindings walk the view tree once into a five-slot array. The private
 * constructor then casts those slots into the superclass arguments. mDirtyFlags records whether a
 * rebind is pending and is guarded by synchronized blocks: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class DiagnosticBannerBinding extends FromYourTeacherDiagnosticBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is kept for the root card, which is not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.from_your_teacher_diagnostic_banner_assessment_icon, 1);
        sViewsWithIds.put(R.id.from_your_teacher_diagnostic_banner_title, 2);
        sViewsWithIds.put(R.id.from_your_teacher_diagnostic_banner_subtitle, 3);
        sViewsWithIds.put(R.id.from_your_teacher_diagnostic_banner_button, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DiagnosticBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiagnosticBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order (1, 4, 3, 2), not in slot order.
        // Moving an id to another slot above means moving its cast here too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the marker tag on the root. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else to track.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is reported as set and nothing is stored.
            return variableSet;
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
    }
}
