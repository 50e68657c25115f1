/*
 * Binds a layout with a RelativeLayout root, a bottom navigation view and a ViewPager2 to a
 * BottomNavViewModel. Setting the view model, or a change in its showBottomNav LiveData, sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock, re-registers the LiveData observer and shows or hides the bottom navigation with a
 * quick fade-in. Swiping between pager pages is switched off only on a full invalidation.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class BottomNavigationBindingImpl extends ActivityTabNavigationBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree. As the casts below read it,
        // slot 0 is the root layout, slot 1 the pager and slot 2 the bottom navigation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the number of observed local fields. Slot 0 holds the showBottomNav
        // LiveData, used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The tags are reset to null once each view is held in a field.
        this.bottomNavigation.setTag(null);
        this.bottomNavigationViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full invalidation, so the first executeBindings applies every binding, including
        // turning off pager input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 is inside both the 0x7 mask and the 0x4
                // test in executeBindings, so this single bit runs both branches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.application.viewmodel.BottomNavViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.application.viewmodel.BottomNavViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so visibility is recomputed. It is outside 0x4,
            // so pager input is not touched again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showBottomNav LiveData registered in executeBindings. Any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBottomNav((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBottomNav(androidx.lifecycle.MutableLiveData ViewModelShowBottomNav, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true. Any other field id causes no rebind.
        if (fieldId == com.talteto.ixlmath.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change that arrives during this
            // pass sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxLifecycleLiveDataJavaLangBooleanGetValue = null;
        com.talteto.ixlmath.application.viewmodel.BottomNavViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBottomNav = null;
        boolean androidxLifecycleLiveDataJavaLangBooleanGetValueAndroidxLifecycleLiveDataJavaLangBooleanViewBindingBoolGetValue = false;

        // 0x7 covers all three bits, so any change re-reads the view model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the LiveData stays null, and the value below falls back
                // to false.
                if (viewModel != null) {
                    // read viewModel.showBottomNav
                    viewModelShowBottomNav = viewModel.getShowBottomNav();
                }
                // Points observed slot 0 at the current LiveData, dropping the observer on
                // whatever was registered before. Passing null leaves nothing observed.
                updateLiveDataRegistration(0, viewModelShowBottomNav);


                if (viewModelShowBottomNav != null) {
                    // read viewModel.showBottomNav.getValue()
                    androidxLifecycleLiveDataJavaLangBooleanGetValue = viewModelShowBottomNav.getValue();
                }


                // a missing value counts as false
                androidxLifecycleLiveDataJavaLangBooleanGetValueAndroidxLifecycleLiveDataJavaLangBooleanViewBindingBoolGetValue = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataJavaLangBooleanGetValue);
        }
        // The fade-in animation is loaded again from the root's context on every pass that reaches
        // this line.
        if ((dirtyFlags & 0x7L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.bottomNavigation, androidxLifecycleLiveDataJavaLangBooleanGetValueAndroidxLifecycleLiveDataJavaLangBooleanViewBindingBoolGetValue, true, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.quick_fade_in), null);
        }
        // Only bit 0x4, set by invalidateAll, turns off swipe input on the pager. A new view model
        // alone (0x2) skips this.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bottomNavigationViewPager.setUserInputEnabled(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBottomNav
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
