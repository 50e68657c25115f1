/*
 * Binds the contact-us dropdown views, collected from an array of root views rather than a single
 * root, and runs no data expressions. mapBindings scans all the roots into five slots. The private
 * constructor passes root[0] as the binding root and casts each slot to the view type the parent
 * constructor expects. The dirty flag starts fully set, is reset by executeBindings, and is set
 * again by invalidateAll before a rebind is requested.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public class ContactUsSpinnerBinding extends ContactUsDropdownBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags = -1L;

    /**
     * Accepts several root views, and the layout's views are looked up across all of them.
     */
    public ContactUsSpinnerBinding(DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
                return false;

        }
    }
    private ContactUsSpinnerBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first root becomes the base binding root, while setRootTag below receives the
        // whole array.
        super(bindingComponent, root[0]
            , 0
        , (TextViewWithTypeface) bindings[0]
            , (Spinner) bindings[3]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        // Slots 0, 1 and 2 are not listed in sViewsWithIds, and their tags are cleared once the
        // views are held in fields.
        this.contactUsDropdownLabel.setTag(null);
        this.contactUsSpinnerContainer.setTag(null);
        this.contactUsSpinnerErrorTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps ids to array slots: the spinner goes to slot 3 and the error icon to slot 4,
        // matching the casts in the private constructor.
        sViewsWithIds.put(R.id.contact_us_spinner, 3);
        sViewsWithIds.put(R.id.contact_us_spinner_error_icon, 4);
    }
}
