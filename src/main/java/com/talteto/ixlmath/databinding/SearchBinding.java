/*
 * Binds the search screen's toolbar, background, icon row, prompt text, result list, error text
 * and loading bar to the fields of ActivitySearchBinding, with no variables. mapBindings fills an
 * eight-slot array from the root. The private constructor passes seven slots up and keeps the root
 * LinearLayout in mboundView0. invalidateAll sets the dirty flag and requests a rebind, and
 * executeBindings clears it.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.views.CustomToolbar;

public class SearchBinding extends ActivitySearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Ids take slots 1 to 7 in the order listed, ending with the loading bar at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 1);
        sViewsWithIds.put(R.id.search_background, 2);
        sViewsWithIds.put(R.id.search_icon_layout, 3);
        sViewsWithIds.put(R.id.search_learn_text, 4);
        sViewsWithIds.put(R.id.search_recycler_view, 5);
        sViewsWithIds.put(R.id.search_error, 6);
        sViewsWithIds.put(R.id.search_loading, 7);
    }

    public SearchBinding(final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 8 slots: the root plus seven mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, SearchBinding.sIncludes, SearchBinding.sViewsWithIds));
    }

    private SearchBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots go up in the order 1, 2, 6, 3, 4, 7, 5 to match the superclass parameters; for
        // example, the error text (slot 6) comes third and the recycler view (slot 5) comes last.
        super(bindingComponent, view, 0, (CustomToolbar)bindings[1], (LinearLayout)bindings[2], (TextView)bindings[6], (LinearLayout)bindings[3], (TextViewWithTypeface)bindings[4], (ProgressBar)bindings[7], (RecyclerView)bindings[5]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the root's tag now that it sits in slot 0.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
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
            // True from construction until executeBindings first runs, since the constructor ends
            // with invalidateAll.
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
        // No fields are observed (local field count 0), so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
