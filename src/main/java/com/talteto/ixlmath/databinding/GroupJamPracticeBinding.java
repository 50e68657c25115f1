/*
 * Binds the group jam practice screen: it locates fourteen views and five included child bindings,
 * watches the view model's error LiveData, and sets the warning fragment container's visibility
 * from that value. Setters and change callbacks each OR one bit into mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, re-reads the error only when the view
 * model, the error LiveData or a full invalidation is flagged, and then runs each child binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to the same five includes,
 * so a child added to the layout must be added to each of them.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.midaro.GroupJamPracticeActivity;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2;
import com.talteto.ixlmath.practice.util.SpanishTranslationButton;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;
import com.talteto.ixlmath.views.CustomToolbar;

public class GroupJamPracticeBinding extends ActivityGroupJamPracticeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    public GroupJamPracticeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0–4 are tagged views, 5–9 the included layouts and 10–13 views found by
        // id, all as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GroupJamPracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count and matches ids 0–5 dispatched in onFieldChange; array
        // slots map to superclass fields in constructor parameter order.
        super(bindingComponent, root, 6
                , (CustomToolbar) bindings[10]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[11]
                , (FrameLayout) bindings[12]
                , (ItemGroupJamPopupBinding) bindings[8]
                , (ProgressBarItemBinding) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (GroupJamPracticeHeaderBinding) bindings[5]
                , (FrameLayout) bindings[4]
                , (SpanishTranslationButton) bindings[13]
                , (PracticeFooterLegacyBinding) bindings[9]
                , (ScratchpadButtonsOldBinding) bindings[6]
        );
        // Clears the binding tags that mapBindings matched on; the views reached only by id (slots
        // 10–13) carry no such tag.
        this.groupJamPracticeMainView.setTag(null);
        this.groupJamRootLayout.setTag(null);
        // Each include is registered as a contained child of this binding before invalidateAll
        // runs, and invalidateAll then invalidates the child too.
        setContainedBinding(this.itemMidaRoPopup);
        setContainedBinding(this.itemProgressBarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.practiceAgent.setTag(null);
        setContainedBinding(this.practiceHeader);
        this.practiceWarningFragmentContainer.setTag(null);
        setContainedBinding(this.viewPracticeFooterLayout);
        setContainedBinding(this.viewScratchpadButtonsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-invalidation bit and lies inside the 0x188 mask, so the next
            // executeBindings re-reads the error value. This line assigns rather than ORs, so any
            // earlier partial bits are replaced.
            mDirtyFlags = 0x100L;
        }
        practiceHeader.invalidateAll();
        viewScratchpadButtonsLayout.invalidateAll();
        itemProgressBarLayout.invalidateAll();
        itemMidaRoPopup.invalidateAll();
        viewPracticeFooterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes this binding report pending. They are
        // checked in the order header, scratchpad, progress bar, popup, footer, and the first hit
        // returns.
        if (practiceHeader.hasPendingBindings()) {
            return true;
        }
        if (viewScratchpadButtonsLayout.hasPendingBindings()) {
            return true;
        }
        if (itemProgressBarLayout.hasPendingBindings()) {
            return true;
        }
        if (itemMidaRoPopup.hasPendingBindings()) {
            return true;
        }
        if (viewPracticeFooterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the activity variable, 35 the view model variable
        if (BR.activity == variableId) {
            setActivity((GroupJamPracticeActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((GroupJamViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable GroupJamPracticeActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable GroupJamViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is the view model bit; for example 0x80 & 0x188 = 0x80, which is nonzero, so
            // the next pass re-reads viewModel.error and re-registers its observer.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to all five includes, so LiveData bound inside them is observed
        // under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        practiceHeader.setLifecycleOwner(lifecycleOwner);
        viewScratchpadButtonsLayout.setLifecycleOwner(lifecycleOwner);
        itemProgressBarLayout.setLifecycleOwner(lifecycleOwner);
        itemMidaRoPopup.setLifecycleOwner(lifecycleOwner);
        viewPracticeFooterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are fixed: 0–2, 4 and 5 are the includes, and 3 is the error LiveData
        // registered in executeBindings. Each handler ORs its own bit (0x1, 0x2, 0x4, 0x8, 0x10,
        // 0x20 in id order), and any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewScratchpadButtonsLayout((ScratchpadButtonsOldBinding) object, fieldId);
            case 1:
                return onChangeItemMidaRoPopup((ItemGroupJamPopupBinding) object, fieldId);
            case 2:
                return onChangeItemProgressBarLayout((ProgressBarItemBinding) object, fieldId);
            case 3:
                return onChangeViewModelError((LiveData) object, fieldId);
            case 4:
                return onChangeViewPracticeFooterLayout((PracticeFooterLegacyBinding) object, fieldId);
            case 5:
                return onChangePracticeHeader((GroupJamPracticeHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewScratchpadButtonsLayout(ScratchpadButtonsOldBinding ViewScratchpadButtonsLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false and
        // triggers nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemMidaRoPopup(ItemGroupJamPopupBinding ItemMidaRoPopup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemProgressBarLayout(ProgressBarItemBinding ItemProgressBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelError(LiveData ViewModelError, int fieldId) {
        // Fires when the observed error LiveData changes; 0x8 lies inside the 0x188 mask, so the
        // next pass recomputes the warning visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewPracticeFooterLayout(PracticeFooterLegacyBinding ViewPracticeFooterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePracticeHeader(GroupJamPracticeHeaderBinding PracticeHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x20 & 0x188 = 0, so a header change only leads to
                // executeBindingsOn(practiceHeader) and leaves the warning visibility untouched.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means bits set by a change that arrives
        // mid-pass survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupJamViewModel2 viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelError = null;
        Boolean viewModelErrorGetValue = null;
        boolean viewModelErrorGetValueViewModelError = false;

        // 0x188 combines the full-invalidation (0x100), view model (0x80) and error LiveData (0x8)
        // bits.
        if ((dirtyFlags & 0x188L) != 0) {
            if (viewModel != null) {
                // read viewModel.error
                viewModelError = viewModel.getError();
            }
            // Runs even when viewModelError is null, so switching to a null view model drops the
            // observer on the old LiveData at id 3.
            updateLiveDataRegistration(3, viewModelError);

            if (viewModelError != null) {
                // read viewModel.error.getValue()
                viewModelErrorGetValue = (Boolean) viewModelError.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.error.getValue())
            viewModelErrorGetValueViewModelError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorGetValue);
        }
        // The visibility call happens only on passes where the flag was just recomputed; on other
        // passes the container is left as it was.
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindingAdapters.setVisibleIf(this.practiceWarningFragmentContainer, viewModelErrorGetValueViewModelError, true, null, null);
        }
        // Children rebind after this binding's own views, in a fixed order: header, scratchpad,
        // progress bar, popup, footer.
        executeBindingsOn(practiceHeader);
        executeBindingsOn(viewScratchpadButtonsLayout);
        executeBindingsOn(itemProgressBarLayout);
        executeBindingsOn(itemMidaRoPopup);
        executeBindingsOn(viewPracticeFooterLayout);
    }

    static {
        // The first argument is the slot of the parent view that holds each include. Index 0 (the
        // root) includes the header at slot 5, index 1 the footer at 9, index 2 the progress bar
        // and popup at 7 and 8, and index 3 the scratchpad buttons at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"activity_group_jam_practice_header"}, new int[] {5}, new int[] {R.layout.activity_group_jam_practice_header});
        sIncludes.setIncludes(1, new String[] {"view_footer_practice_legacy"}, new int[] {9}, new int[] {R.layout.view_footer_practice_legacy});
        sIncludes.setIncludes(2, new String[] {"item_progress_bar", "item_group_jam_popup"}, new int[] {7, 8}, new int[] {R.layout.item_progress_bar, R.layout.item_group_jam_popup});
        sIncludes.setIncludes(3, new String[] {"view_scratchpad_buttons_old"}, new int[] {6}, new int[] {R.layout.view_scratchpad_buttons_old});
        sViewsWithIds = new SparseIntArray();
        // These four views carry no binding tag and are matched by resource id into slots 10–13.
        sViewsWithIds.put(R.id.custom_toolbar, 10);
        sViewsWithIds.put(R.id.group_jam_webview_container, 11);
        sViewsWithIds.put(R.id.invisible_frame, 12);
        sViewsWithIds.put(R.id.spanish_button, 13);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x100.
     */
    private long mDirtyFlags = -1L;
}
