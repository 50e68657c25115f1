/*
 * Binds an awards grid cell whose ConstraintLayout root holds a background shadow view and two
 * IXLAnimImageView layers, one for the background and one for the foreground. The constructor maps
 * views into slots by id and passes them to the parent in the parent's own argument order. There
 * are no variables, so a binding pass only clears the dirty flag.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.animations.views.IXLAnimImageView;
import com.talteto.ixlmath.R;

public class ElaAwardsGridBinding extends ElaAwardsGridEntryBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each child id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.ela_awards_grid_background_shadow, 1);
        VIEWS_WITH_IDS.put(R.id.ela_award_grid_background_animview, 2);
        VIEWS_WITH_IDS.put(R.id.ela_award_grid_foreground_animview, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private long dirtyFlags = -1L;

    public ElaAwardsGridBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ElaAwardsGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes the views in a different order from the slots: the background anim view
        // (slot 2), the foreground anim view (slot 3), then the shadow (slot 1).
        super(bindingComponent, view, 0
                , (IXLAnimImageView) bindings[2]
                , (IXLAnimImageView) bindings[3]
                , (View) bindings[1]
        );
        // The root is kept privately because the parent has no field for it, and its mapping tag
        // is cleared.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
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
