/*
 * Binds the countdown dialog layout, handing the superclass a title text view and three countdown
 * images found by id. It keeps no variables and observes nothing, so executeBindings only clears
 * the pending flag. Its use lies in exposing those views and the root layout.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteto.ixlmath.R;

public class PracticeCountdownBindingImpl extends DialogCountdownBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the five-slot array that mapBindings fills, with slot 0 for
        // the root. The order is reversed: image 3 sits in slot 2 and image 1 in slot 4.
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.practice_countdown_image_3, 2);
        sViewsWithIds.put(R.id.practice_countdown_image_2, 3);
        sViewsWithIds.put(R.id.practice_countdown_image_1, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // State
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PracticeCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PracticeCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images are handed over as image 1, 2, 3, which is slots 4, 3, 2, after the title in
        // slot 1.
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The root layout has no id entry and is not passed to the superclass, so it is held here
        // from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to make hasPendingBindings true until executeBindings
                // clears it.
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
        // Accepts any id and stores nothing, since this class holds no variable field.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to push into views, a binding pass only resets the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
