/*
 * Drives a group-jam invitation banner from two variables: an invitation and a banner view model.
 * Setters record which input changed as a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, then refreshes only the affected views. Bit 0x2 refreshes the
 * teacher-name text. Bits 0x1 and 0x4 refresh the join button's enabled state from the model's
 * joinEnabled LiveData. Bit 0x8 attaches the click listeners. Clicks come back through
 * _internalCallbackOnClick, which calls the view model to join the invited jam or collapse the
 * banner.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

import app.midaro.participant.GroupJamInvitation;

public class JamInviteBannerBinding extends GroupJamBannerListitemBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bit meanings: 0x1 means the joinEnabled LiveData reported a change, 0x2 means invite was
     * set, 0x4 means viewModel was set, and 0x8 means a full refresh. The initial all-ones value
     * is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView1;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;

    public JamInviteBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The id map is null, so all four views are found through their binding tags, in slots 0
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JamInviteBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 reserves one observer slot, slot 0, for the view model's joinEnabled
        // LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        mCallback48 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but every mask in executeBindings includes
                // 0x8, so the first pass fills all views and attaches the listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave the binding untouched and return false, so a caller can tell that the
        // variable does not belong to this layout.
        if (BR.invite == variableId) {
            setInvite((GroupJamInvitation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvite(GroupJamInvitation Invite) {
        this.mInvite = Invite;
        synchronized(this) {
            // The flag is raised under the same lock that executeBindings uses to read and clear
            // it, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.invite);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model forces the joinEnabled LiveData to be read again, which also moves
            // the observer in slot 0 to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJoinEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the BR._all notification, after setting bit 0x1. That bit matches mask
     * 0xd, so only the enabled state is recomputed.
     */
    private boolean onChangeViewModelJoinEnabled(androidx.lifecycle.MutableLiveData ViewModelJoinEnabled, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copies the bits and clears them in one locked step. Setters called after this point
            // raise fresh bits and get a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupJamInvitation invite = mInvite;
        java.lang.String teacherName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelJoinEnabled = null;
        com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModel viewModel = mViewModel;
        java.lang.String stringFormatBannerItemInviteInviteGetTeacherName = null;
        android.content.res.Resources resourcesView1Resources = null;
        boolean viewModelJoinEnabledGetValue = false;
        java.lang.Boolean viewModelJoinEnabledGetValue1 = null;

        // 0xa is invite (0x2) or full refresh (0x8). For example, a setInvite call alone gives
        // 0x2, which passes this test but fails the 0xd test below, so the enabled state is left
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {

                if (invite != null) {
                    // read invite.teacherName
                    teacherName = invite.getTeacherName();
                }

                // read @string/banner_item_invite, View#resources
                resourcesView1Resources = mboundView1.getResources();
                // Reads the format string through mboundView1's resources and fills it with the
                // teacher name. The name stays null if there is no invite.
                stringFormatBannerItemInviteInviteGetTeacherName = resourcesView1Resources.getString(R.string.banner_item_invite, teacherName);
        }
        // 0xd is a LiveData change (0x1), a new view model (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.joinEnabled
                viewModelJoinEnabled = null;
                if (viewModel != null) {
                    viewModelJoinEnabled = viewModel.getJoinEnabled();
                }
                // Points observer slot 0 at the current LiveData, or at nothing when the view
                // model is null, so that later changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelJoinEnabled);

                // read viewModel.joinEnabled.getValue()
                viewModelJoinEnabledGetValue1 = null;
                if (viewModelJoinEnabled != null) {
                    viewModelJoinEnabledGetValue1 = viewModelJoinEnabled.getValue();
                }
                // read safeUnbox(viewModel.joinEnabled.getValue())
                viewModelJoinEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJoinEnabledGetValue1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatBannerItemInviteInviteGetTeacherName);
        }
        // Listeners are attached only on a full refresh because they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback47);
            this.mboundView3.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.enabledIf(this.mboundView2, viewModelJoinEnabledGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mInvite and mViewModel at click time rather than at bind time. A click made while
        // the view model is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // invite
                GroupJamInvitation invite = mInvite;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the current invite, which may be null, to the view model's joinJam.
                    viewModel.joinJam(invite);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Collapses the banner through the view model.
                    viewModel.setCollapsed(true);
                }
                break;
            }
        }
    }
}
