/*
 * Concrete binding for a user-type selection layout, passed up to DialogParentalConsentBinding.
 * mapBindings fills thirteen slots: slot 0 is the root ScrollView, and slots 1 to 12 are found by
 * id. These are a close button, parent, teacher, student and other rows with their icons, a
 * continue button, a subtitle and a title. The constructor hands them to the parent in the
 * parent's argument order, then ties the binding to the root and requests a full rebind. No
 * variables or observable fields are bound, so executeBindings only clears the single dirty flag.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class UserTypeSelectionBinding extends DialogParentalConsentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot, and the constructor must read that same slot for that view. For
        // example, R.id.other_button is 8, read as bindings[8] in the third parent argument.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.parent_button, 2);
        sViewsWithIds.put(R.id.parent_icon, 3);
        sViewsWithIds.put(R.id.teacher_button, 4);
        sViewsWithIds.put(R.id.teacher_icon, 5);
        sViewsWithIds.put(R.id.student_button, 6);
        sViewsWithIds.put(R.id.student_icon, 7);
        sViewsWithIds.put(R.id.other_button, 8);
        sViewsWithIds.put(R.id.other_icon, 9);
        sViewsWithIds.put(R.id.continue_button, 10);
        sViewsWithIds.put(R.id.subtitle, 11);
        sViewsWithIds.put(R.id.title, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public UserTypeSelectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 for the root plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserTypeSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ids in alphabetical order, not slot order, so indexes jump around.
        // continue_button, at slot 10, comes second, and title, at slot 12, comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.talteto.ixlmath.customcomponent.ButtonWithTypeface) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[12]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is cleared, because the other twelve views were located by id rather
        // than by binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it marks a rebind as pending until executeBindings
                // resets it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id, although no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so a rebind only resets the flags to 0, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
