/*
 * Binds the enter-diagnostic popover layout, with a CoordinatorLayout root, to a nullable
 * DiagnosticStatsEnterDiagnosticPopover stored in mDialog. Two ClickCallback objects are built
 * once in the constructor with source ids 1 and 2. They route presses on the arrow and enter-arena
 * buttons back into _internalCallbackOnClick, which reads mDialog at click time and forwards to
 * the matching handler. Listeners are attached only when executeBindings sees the full-invalidate
 * bit 0x2, while setDialog sets only 0x1, so swapping the dialog never reattaches them.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.generated.callback.ClickCallback;

public class DiagnosticPopoverBinding extends EnterDiagnosticPopoverBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding logic get slots 3 to 6 here; slots 0 to 2, the root
        // and the two buttons, are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 3);
        sViewsWithIds.put(R.id.always_show_view, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.strand_view, 6);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Bit 0x1 marks a dialog change and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback62;

    public DiagnosticPopoverBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6, matching the highest index 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DiagnosticPopoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.Button) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.Button) bindings[2]
                , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5]
                , (com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopoverStrandView) bindings[6]
        );
        this.arrowButton.setTag(null);
        this.enterArenaButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new ClickCallback(this, 2);
        mCallback62 = new ClickCallback(this, 1);
        // Runs last, after both callbacks exist, because executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopover dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable.
        if (BR.dialog == variableId) {
            setDialog((com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopover) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags hold 0x2, so both listeners are set; a later
        // setDialog leaves only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.arrowButton.setOnClickListener(mCallback62);
            this.enterArenaButton.setOnClickListener(mCallback63);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        // Source id 1 is the arrow callback and 2 the enter-arena callback; any other id does
        // nothing, and a null dialog drops the click.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopover dialog = mDialog;
                if (dialog != null) {
                    dialog.onEnterArenaClicked();
                }
            }
        } else {
            // localize variables for thread safety
            com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopover dialog = mDialog;
            if (dialog != null) {
                dialog.onArrowClicked();
            }
        }
    }

}
