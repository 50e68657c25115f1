/*
 * Connects the contact-us dialog layout to the fields of ContactUsDialogBinding by locating its
 * six id-bearing views and the root in a single walk of the view tree. The layout declares no
 * variables and observes no fields, so the dirty flag records only that a first pass is pending,
 * and executeBindings just clears it. Construction maps the views, clears one lookup tag,
 * registers the binding on the root and then invalidates.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public class ContactUsDialogBinding2 extends ContactUsDialogBinding  {

    /**
     * No nested layouts are included, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 belongs to the root,
        // which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_dialog_inner_layout, 1);
        sViewsWithIds.put(R.id.contact_us_title, 2);
        sViewsWithIds.put(R.id.contact_us_description, 3);
        sViewsWithIds.put(R.id.award_practice_now, 4);
        sViewsWithIds.put(R.id.challenge_skill_text, 5);
        sViewsWithIds.put(R.id.challenge_skill_arrow, 6);
    }

    public ContactUsDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactUsDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; each argument is cast from its slot in the
        // order the parent constructor declares, with the root from bindings[0] among them.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[6]
            , (TextViewWithTypeface) bindings[5]
            , (TextViewWithTypeface) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextViewWithTypeface) bindings[2]
            );
        // Clears the tag this view carried so mapBindings could find it.
        this.contactUsDialogOuterLayout.setTag(null);
        setRootTag(root);
        // The field initializer has just set every dirty bit; invalidateAll narrows that to the
        // single pending flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here; any nonzero value makes hasPendingBindings report
                // true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass consists only of marking the binding clean under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
