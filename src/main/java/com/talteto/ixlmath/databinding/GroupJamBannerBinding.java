/*
 * Drives a DraggableBanner from two LiveData values of a GroupJamBannerViewModel: collapsed is
 * passed to setVisibleIf for the collapsed button and to setVisibleIfNot for the invites list, and
 * bannerVisible goes to setVisibleIf for the banner itself. setViewModel, LiveData changes and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and recomputes only the values whose masks match. A click on the banner comes
 * back through ClickCallback to _internalCallbackOnClick, which sets collapsed to false on the
 * view model.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class GroupJamBannerBinding extends com.talteto.ixlmath.databinding.GroupJamBannerLayoutBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only vgContainer is looked up by id, at index 3; indexes 0 to 2 (banner root, collapsed
        // button, invites list) are found through their binding tags.
        sViewsWithIds.put(R.id.vgContainer, 3);
    }
    // listeners
    private final View.OnClickListener mCallback46;

    /**
     * Bits: 0x1 means the collapsed value changed, 0x2 the bannerVisible value changed, 0x4 the
     * view model was replaced and 0x8 a full invalidation; all bits stay set until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GroupJamBannerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array for the root plus three child views; the 2 in the super
        // call reserves the two LiveData observation slots that updateLiveDataRegistration uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupJamBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.talteto.animations.views.IXLAnimImageView) bindings[1]
            , (com.talteto.ixlmath.midaro.banner.DraggableBanner) bindings[0]
            , (com.talteto.ixlmath.views.LinearRecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.collapsedButton.setTag(null);
        this.draggableBanner.setTag(null);
        this.invitesList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xd and 0xe, so a full invalidation re-reads both
                // LiveData values and also reattaches the click listener, which no other bit does.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows the value
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x4 makes executeBindings re-read and re-observe both LiveData values from
            // the new view model, but it leaves the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match updateLiveDataRegistration: 0 is collapsed and 1 is bannerVisible. Slot
        // 0 is cast to LiveData and slot 1 to MutableLiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollapsed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollapsed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCollapsed, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed; only then is the bit set and
        // true returned, so the base class schedules a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBannerVisible(androidx.lifecycle.MutableLiveData ViewModelBannerVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives while the
            // rest of this method runs sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBannerVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCollapsed = null;
        com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModel viewModel = mViewModel;
        boolean viewModelCollapsedGet = false;
        java.lang.Boolean viewModelBannerVisibleValue = null;
        boolean viewModelBannerVisibleGet = false;
        java.lang.Boolean viewModelCollapsedValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, if only bannerVisible emits, dirtyFlags is 0x2, and
            // 0x2 & 0xd is 0, so collapsed is not read and its two views are not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.collapsed
                    viewModelCollapsed = null;
                    if (viewModel != null) {
                        // read viewModel.getCollapsed()
                        viewModelCollapsed = viewModel.getCollapsed();
                    }
                    // Registering slot 0 replaces any earlier collapsed observer with this one;
                    // with a null view model nothing stays observed in that slot.
                    updateLiveDataRegistration(0, viewModelCollapsed);


                    // safeUnbox below turns a null Boolean into false, so a missing view model or
                    // an unset value counts as not collapsed.
                    if (viewModelCollapsed != null) {
                        // read viewModel.getCollapsed().getValue()
                        viewModelCollapsedValue = viewModelCollapsed.getValue();
                    }


                    // read safeUnbox(viewModel.getCollapsed().getValue())
                    viewModelCollapsedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCollapsedValue);
            }
            // 0xe is 0x2|0x4|0x8, the same pattern as the collapsed branch, applied to
            // bannerVisible in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.bannerVisible
                    viewModelBannerVisible = null;
                    if (viewModel != null) {
                        // read viewModel.getBannerVisible()
                        viewModelBannerVisible = viewModel.getBannerVisible();
                    }
                    updateLiveDataRegistration(1, viewModelBannerVisible);


                    if (viewModelBannerVisible != null) {
                        // read viewModel.getBannerVisible().getValue()
                        viewModelBannerVisibleValue = viewModelBannerVisible.getValue();
                    }


                    // read safeUnbox(viewModel.getBannerVisible().getValue())
                    viewModelBannerVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBannerVisibleValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // One boolean drives both views, in opposite senses, through setVisibleIf and
            // setVisibleIfNot.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.collapsedButton, viewModelCollapsedGet, false, null, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIfNot(this.invitesList, viewModelCollapsedGet, true, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback46 never changes, so it is attached only on a full invalidation.
            this.draggableBanner.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.draggableBanner, viewModelBannerVisibleGet, true, null, null);
        }
    }

    /**
     * The ClickCallback was built with source id 1, and this method ignores sourceId because it is
     * the only listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With a null view model the click is ignored.
            viewModel.setCollapsed(false);
        }
    }
}
