/*
 * Binds one subject filter dropdown item: an icon, a label and the root LinearLayout, driven by an
 * isSelected flag and a SubjectFilter. setIsSelected and setFilter each store their value, set one
 * dirty bit and request a rebind. executeBindings snapshots and clears the bits, then updates only
 * the views tied to the dirty inputs. The filter supplies the icon and label resource ids, while
 * the selected flag drives the root's selected state and the label colour.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class SubjectFilterItemBinding extends ItemFilterDropdownBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SubjectFilterItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots found by binding tags, as there is no id table: root 0, icon 1, label 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubjectFilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "everything" bit and sits inside both masks 0x5 and 0x6, so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.filter == variableId) {
            setFilter((com.talteto.ixlmath.subjectfilter.SubjectFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 is covered by mask 0x5, so only the selected state and label colour are
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable com.talteto.ixlmath.subjectfilter.SubjectFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x2 is covered by mask 0x6, so only the icon and label text are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one consistent pair of values.
        java.lang.Boolean isSelected = mIsSelected;
        com.talteto.ixlmath.subjectfilter.SubjectFilter filter = mFilter;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        int colorGray2SkyFiftyIsSelectedIntColorGray2SkyFiftyColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFilterGetIconDrawableResList = 0;
        int filterGetFilterStringListRes = 0;
        java.lang.Integer filterGetIconDrawableResList = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // read isSelected
            androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isSelected ? @color/sky_50 : @color/gray_2
                colorGray2SkyFiftyIsSelectedIntColorGray2SkyFiftyColor = androidxDatabindingViewDataBindingSafeUnboxIsSelected ? getColorFromResource(textViewListItem, R.color.sky_50) : getColorFromResource(textViewListItem, R.color.gray_2);
        }
        // With a null filter the label resource is 0 and the icon is null, which safeUnbox turns
        // into 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // read filter.filterStringListRes
            filterGetFilterStringListRes = (filter != null) ? filter.getFilterStringListRes() : 0;
            // read filter.iconDrawableResList
            filterGetIconDrawableResList = (filter != null) ? filter.getIconDrawableResList() : null;


                // read androidx.databinding.ViewDataBinding.safeUnbox(filter.iconDrawableResList)
                androidxDatabindingViewDataBindingSafeUnboxFilterGetIconDrawableResList = androidx.databinding.ViewDataBinding.safeUnbox(filterGetIconDrawableResList);
        }
        // Icon and label are set together whenever the filter changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setDrawableResId(this.icon, androidxDatabindingViewDataBindingSafeUnboxFilterGetIconDrawableResList, true);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.textViewListItem, filterGetFilterStringListRes, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The selected state and text colour come from the same unboxed flag, so they always
            // agree.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.selectedIf(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
            this.textViewListItem.setTextColor(colorGray2SkyFiftyIsSelectedIntColorGray2SkyFiftyColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
