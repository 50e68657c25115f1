/*
 * Binds the awards metadata card's ten data and label views to the fields of
 * AwardsMetadataTextBinding and binds no variables. mapBindings fills an 11-slot array from the
 * single root, and the private constructor passes the slots up in the superclass's parameter
 * order. The dirty flag is set by invalidateAll, which also requests a rebind. executeBindings
 * clears the flag, so hasPendingBindings is true only until the next rebind runs.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class AwardsMetadataBinding extends AwardsMetadataTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs each data id with its text id on consecutive slots: earned 1 and 2, answered 3 and 4,
     * practiced 5 and 6, mastered 7 and 8, revealed 9 and 10.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.awards_earned_data, 1);
        sViewsWithIds.put(R.id.awards_earned_text, 2);
        sViewsWithIds.put(R.id.awards_answered_data, 3);
        sViewsWithIds.put(R.id.awards_answered_text, 4);
        sViewsWithIds.put(R.id.awards_practiced_data, 5);
        sViewsWithIds.put(R.id.awards_practiced_text, 6);
        sViewsWithIds.put(R.id.awards_mastered_data, 7);
        sViewsWithIds.put(R.id.awards_mastered_text, 8);
        sViewsWithIds.put(R.id.awards_revealed_data, 9);
        sViewsWithIds.put(R.id.awards_revealed_text, 10);
    }

    public AwardsMetadataBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 slots: the CardView root in slot 0 plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AwardsMetadataBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 6 (awards_practiced_text) is cast to TextView, while every other mapped slot is
        // cast to TextSwitcher; the layout must declare the views with those types, or the casts
        // throw.
        super(bindingComponent, root, 0, (TextSwitcher)bindings[3], (TextSwitcher)bindings[4], (TextSwitcher)bindings[1], (TextSwitcher)bindings[2], (TextSwitcher)bindings[7], (TextSwitcher)bindings[8], (CardView)bindings[0], (TextSwitcher)bindings[5], (TextView)bindings[6], (TextSwitcher)bindings[9], (TextSwitcher)bindings[10]);
        this.mDirtyFlags = -1L;
        // Clears the root card's tag once mapBindings has placed the card in slot 0.
        this.awardsMetadataLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (local field count 0), so this never reports a
        // change.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
