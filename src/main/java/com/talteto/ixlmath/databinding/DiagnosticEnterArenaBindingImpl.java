/*
 * Connects a diagnostic-stats layout to a DiagnosticStatsViewModel and a DiagnosticStatsFragment.
 * Five LiveData values from the view model drive several views: the restricted-time banner text,
 * the visibility of the enter-arena area and of the blocked panel, the strand background and
 * button margin, and the star rows. Setters and LiveData change callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and refreshes
 * only the views whose masks match. Five click listeners, built once in the constructor, route
 * through _internalCallbackOnClick to whatever fragment is set when the click happens.
 */
package com.talteto.ixlmath.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.diagnostic.LevelUpMode;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel;
import com.talteto.ixlmath.generated.callback.ClickCallback;

import java.util.LinkedHashMap;

import androidx.appcompat.content.res.AppCompatResources;

public class DiagnosticEnterArenaBindingImpl extends FragmentDiagnosticBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Null means mapBindings is given no included-layout information for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array, slots 12 to 29. Slots 0 to 11 are the views with expressions, and 30 slots are
        // passed to mapBindings in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 12);
        sViewsWithIds.put(R.id.diagnostic_root_layout, 13);
        sViewsWithIds.put(R.id.enter_arena_barrier, 14);
        sViewsWithIds.put(R.id.math_enter_arena_button_text, 15);
        sViewsWithIds.put(R.id.subject_enter_arena_button_icon, 16);
        sViewsWithIds.put(R.id.language_arts_enter_arena_button_text, 17);
        sViewsWithIds.put(R.id.connection_error_msg, 18);
        sViewsWithIds.put(R.id.phone_enter_arena_button_text, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.dim_stats_view, 21);
        sViewsWithIds.put(R.id.diagnostic_warning_fragment_container, 22);
        sViewsWithIds.put(R.id.popover_container, 23);
        sViewsWithIds.put(R.id.enter_diagnostic_popover, 24);
        sViewsWithIds.put(R.id.phone_first_user_popover_container, 25);
        sViewsWithIds.put(R.id.priority_assessment_bottom_sheet, 26);
        sViewsWithIds.put(R.id.title_text, 27);
        sViewsWithIds.put(R.id.icon_barrier, 28);
        sViewsWithIds.put(R.id.recommendations_bottom_sheet_view, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Panel that setGoneIfNot receives along with the raw diagnosticTimeBlocked value in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    // listeners
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Each listener is a ClickCallback holding a source id from 1 to 5. That id, not the number in
     * the field name, picks the case in _internalCallbackOnClick; for example, mCallback68 carries
     * id 1 and is attached to the math button.
     */
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DiagnosticEnterArenaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 30-slot array, locating each view by its
        // tag or through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DiagnosticEnterArenaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 in
        // onFieldChange. Each array index is cast to the type of the superclass field in that
        // position.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[11]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[18]
            , (com.talteto.ixlmath.views.CustomToolbar) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.FrameLayout) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.Button) bindings[6]
            , (com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopover) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.talteto.ixlmath.diagnostic.PhoneFirstUserPopoverContainer) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (com.talteto.ixlmath.diagnostic.PriorityAssessmentBottomSheetView) bindings[26]
            , (com.talteto.ixlmath.login.customcomponent.StoppableProgressBar) bindings[20]
            , (com.talteto.ixlmath.diagnostic.RecommendationsBottomSheetView) bindings[29]
            , (com.talteto.ixlmath.diagnostic.StrandView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[27]
            );
        // The tags on bound views were only needed so mapBindings could find them, so they are
        // cleared once the lookup is done.
        this.bodyText.setTag(null);
        this.diagnosticEnterArenaLayout.setTag(null);
        this.diagnosticStatsScrollView.setTag(null);
        this.dismissibleBackground.setTag(null);
        this.enterArenaButton.setTag(null);
        this.languageArtsEnterArenaButton.setTag(null);
        this.mathEnterArenaButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.phoneEnterArenaButton.setTag(null);
        this.starRows.setTag(null);
        this.statsBackground.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 3);
        mCallback68 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        mCallback71 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 4);
        mCallback69 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 2);
        mCallback72 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 5);
        // The first rebind runs with bit 0x80, which every mask in executeBindings includes, so it
        // computes every value, registers the LiveData observers and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x80 alone satisfies every
                // mask that bits 0x1 to 0x40 would.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so pending bindings are reported even before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.fragment and BR.viewModel are handled; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment Fragment) {
        // Bit 0x20 appears in no mask in executeBindings (0xdf excludes it), so no view is
        // recomputed. Click handlers read mFragment when the click happens, so a new fragment
        // takes effect without reattaching listeners.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel ViewModel) {
        // Bit 0x40 is part of every data mask (0xc5, 0xd2, 0xd8, 0xd0, 0xc2), so each LiveData is
        // fetched again and re-registered from the new model. A null model unregisters them and
        // the views get null or false values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and these numbers must
        // match those calls: 0 end time, 1 blocked flag, 2 start time, 3 stats data, 4 stats type.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRestrictedTimeEnd((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDiagnosticTimeBlocked((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRestrictedTimeStart((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSubjectStatsData((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelDiagnosticStatsType((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRestrictedTimeEnd(androidx.lifecycle.LiveData ViewModelRestrictedTimeEnd, int fieldId) {
        // Only changes reported as BR._all mark the binding dirty. Bit 0x1 reruns the banner-text
        // path, mask 0xc5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiagnosticTimeBlocked(androidx.lifecycle.LiveData ViewModelDiagnosticTimeBlocked, int fieldId) {
        // Bit 0x2 reruns the enter-arena visibility path (0xd2) and the blocked-panel path (0xc2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestrictedTimeStart(androidx.lifecycle.LiveData ViewModelRestrictedTimeStart, int fieldId) {
        // Bit 0x4 shares the 0xc5 banner path with the end time, since the banner text needs both
        // values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectStatsData(androidx.lifecycle.LiveData ViewModelSubjectStatsData, int fieldId) {
        // Bit 0x8 is matched only by 0xd8, which updates the star rows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiagnosticStatsType(androidx.lifecycle.LiveData ViewModelDiagnosticStatsType, int fieldId) {
        // Bit 0x10 is matched by 0xd2, 0xd8 and 0xd0, so a stats-type change affects enter-arena
        // visibility, the star rows and the single-strand styling.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRestrictedTimeEndGetValue = null;
        LiveData viewModelRestrictedTimeEnd = null;
        java.lang.String viewModelRestrictedTimeStartGetValue = null;
        LiveData viewModelSubjectStatsData = null;
        LiveData viewModelDiagnosticTimeBlocked = null;
        DiagnosticStatsViewModel viewModel = mViewModel;
        LiveData viewModelRestrictedTimeStart1 = null;
        boolean viewModelDiagnosticStatsTypeIsNotLevelUp = false;
        LiveData viewModelDiagnosticStatsType = null;
        float bottomMarginDimen = 0;
        java.lang.String viewModelRestrictedTimeBannerBodyText = null;
        boolean viewModelDiagnosticTimeBlockedGetValue = false;
        LinkedHashMap viewModelSubjectStatsDataGetValue = null;
        LevelUpMode viewModelDiagnosticStatsTypeGetValue = null;
        boolean viewModelDiagnosticStatsTypeIsSingleLevelUpStrand = false;
        Drawable statsBackgroundAndroidBgDrawableStatsBackgroundGetContextViewModelDiagnosticStatsTypeIsSingleLevelUpStrandLevelUpSingleStrandViewBgDiagnosticStrandViewBg = null;
        boolean boolValue = false;
        boolean diagnosticEnterArenaLayoutGoneOnPhone = false;
        boolean diagnosticEnterArenaLayoutAndroidResourcesGetBooleanIsPhone = false;

        // 0xdf covers every data bit except 0x20, so a change to the fragment alone skips all
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Both time LiveData are registered in slots 0 and 2, and their String values are
            // formatted into the banner resource. A null model or an unset value passes null to
            // the formatter.
            if ((dirtyFlags & 0xc5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.restrictedTimeEnd
                    viewModelRestrictedTimeEnd = viewModel.getRestrictedTimeEnd();
                    // read viewModel.restrictedTimeStart
                    viewModelRestrictedTimeStart1 = viewModel.getRestrictedTimeStart();
                }
                updateLiveDataRegistration(0, viewModelRestrictedTimeEnd);
                updateLiveDataRegistration(2, viewModelRestrictedTimeStart1);


                if (viewModelRestrictedTimeEnd != null) {
                    // read viewModel.restrictedTimeEnd.getValue()
                    viewModelRestrictedTimeEndGetValue = (java.lang.String) viewModelRestrictedTimeEnd.getValue();
                }
                if (viewModelRestrictedTimeStart1 != null) {
                    // read viewModel.restrictedTimeStart.getValue()
                    viewModelRestrictedTimeStartGetValue = (java.lang.String) viewModelRestrictedTimeStart1.getValue();
                }


                // read @string/diagnostic_stats_restricted_banner_body
                viewModelRestrictedTimeBannerBodyText = bodyText.getResources().getString(R.string.diagnostic_stats_restricted_banner_body, viewModelRestrictedTimeStartGetValue, viewModelRestrictedTimeEndGetValue);
            }
            // The bits 0x200 and 0x100 are added only to the local copy and record which branch
            // was taken; only 0x100, meaning not blocked, leads on to the phone check below.
            if ((dirtyFlags & 0xd2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.diagnosticTimeBlocked
                    viewModelDiagnosticTimeBlocked = viewModel.getDiagnosticTimeBlocked();
                }
                updateLiveDataRegistration(1, viewModelDiagnosticTimeBlocked);


                // read viewModel.diagnosticTimeBlocked.getValue()
                viewModelDiagnosticTimeBlockedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiagnosticTimeBlocked != null ? (java.lang.Boolean) viewModelDiagnosticTimeBlocked.getValue() : null);
                if((dirtyFlags & 0xd2L) != 0) {
                    if(viewModelDiagnosticTimeBlockedGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Stats data and stats type are read together because the star rows need both. The
            // inner 0xd0 mask leaves out 0x8, so a change to stats data alone does not restyle the
            // strand view.
            if ((dirtyFlags & 0xd8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subjectStatsData
                    viewModelSubjectStatsData = viewModel.getSubjectStatsData();
                    // read viewModel.diagnosticStatsType
                    viewModelDiagnosticStatsType = viewModel.getDiagnosticStatsType();
                }
                updateLiveDataRegistration(3, viewModelSubjectStatsData);
                updateLiveDataRegistration(4, viewModelDiagnosticStatsType);


                if (viewModelSubjectStatsData != null) {
                    // read viewModel.subjectStatsData.getValue()
                    viewModelSubjectStatsDataGetValue = (LinkedHashMap) viewModelSubjectStatsData.getValue();
                }
                if (viewModelDiagnosticStatsType != null) {
                    // read viewModel.diagnosticStatsType.getValue()
                    viewModelDiagnosticStatsTypeGetValue = (LevelUpMode) viewModelDiagnosticStatsType.getValue();
                }

                if ((dirtyFlags & 0xd0L) != 0) {

                    // A null mode leaves isSingleLevelUpStrand false, which selects
                    // stats_enter_arena_margin_bottom and diagnostic_strand_view_bg.
                    if (viewModelDiagnosticStatsTypeGetValue != null) {
                        // read viewModel.diagnosticStatsType.getValue().isSingleLevelUpStrand()
                        viewModelDiagnosticStatsTypeIsSingleLevelUpStrand = viewModelDiagnosticStatsTypeGetValue.isSingleLevelUpStrand();
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelDiagnosticStatsTypeIsSingleLevelUpStrand) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelDiagnosticStatsTypeIsSingleLevelUpStrand) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.diagnosticStatsType.getValue().isSingleLevelUpStrand() ? @dimen/level_up_single_strand_enter_arena_margin_bottom : @dimen/stats_enter_arena_margin_bottom
                    bottomMarginDimen = phoneEnterArenaButton.getResources().getDimension(viewModelDiagnosticStatsTypeIsSingleLevelUpStrand ? R.dimen.level_up_single_strand_enter_arena_margin_bottom : R.dimen.stats_enter_arena_margin_bottom);
                    // read viewModel.diagnosticStatsType.getValue().isSingleLevelUpStrand() ? @drawable/level_up_single_strand_view_bg : @drawable/diagnostic_strand_view_bg
                    statsBackgroundAndroidBgDrawableStatsBackgroundGetContextViewModelDiagnosticStatsTypeIsSingleLevelUpStrandLevelUpSingleStrandViewBgDiagnosticStrandViewBg = AppCompatResources.getDrawable(statsBackground.getContext(), viewModelDiagnosticStatsTypeIsSingleLevelUpStrand ? R.drawable.level_up_single_strand_view_bg : R.drawable.diagnostic_strand_view_bg);
                }
            }
        }

        // is_phone is read only on the not-blocked branch. When blocked, boolValue is already
        // true, so the resource lookup is skipped.
        if (((dirtyFlags & 0x100L) != 0)) {

                // read @bool/is_phone
                diagnosticEnterArenaLayoutAndroidResourcesGetBooleanIsPhone = diagnosticEnterArenaLayout.getResources().getBoolean(R.bool.is_phone);
                if((dirtyFlags & 0x100L) != 0) {
                    if(diagnosticEnterArenaLayoutAndroidResourcesGetBooleanIsPhone) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // On phones the stats type is fetched again and slot 4 re-registered. This path can run
        // when the 0xd8 block did not; for example, if only bit 0x2 is dirty, the type would
        // otherwise be left unread.
        if (((dirtyFlags & 0x800L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.diagnosticStatsType
                    viewModelDiagnosticStatsType = viewModel.getDiagnosticStatsType();
                }
                updateLiveDataRegistration(4, viewModelDiagnosticStatsType);
                if (viewModelDiagnosticStatsType != null) {
                    // read viewModel.diagnosticStatsType.getValue()
                    viewModelDiagnosticStatsTypeGetValue = (LevelUpMode) viewModelDiagnosticStatsType.getValue();
                }
                if (viewModelDiagnosticStatsTypeGetValue != null) {
                    // read viewModel.diagnosticStatsType.getValue().isNotLevelUp()
                    viewModelDiagnosticStatsTypeIsNotLevelUp = viewModelDiagnosticStatsTypeGetValue.isNotLevelUp();
                }
        }

        // Without 0x100, that is when the diagnostic is blocked, this stays false, but boolValue
        // is forced true below anyway.
        if (((dirtyFlags & 0x100L) != 0)) {

                    // read @bool/is_phone ? viewModel.diagnosticStatsType.getValue().isNotLevelUp() : false
                    diagnosticEnterArenaLayoutGoneOnPhone = diagnosticEnterArenaLayoutAndroidResourcesGetBooleanIsPhone ? viewModelDiagnosticStatsTypeIsNotLevelUp : false;
        }

        // Worked case: not blocked, is_phone true and isNotLevelUp true give goneOnPhone true, so
        // boolValue is true. Not blocked on a non-phone gives false. Blocked gives true in both
        // cases.
        if ((dirtyFlags & 0xd2L) != 0) {

                    // read viewModel.diagnosticTimeBlocked.getValue() ? true : (@bool/is_phone ? viewModel.diagnosticStatsType.getValue().isNotLevelUp() : false)
                    boolValue = viewModelDiagnosticTimeBlockedGetValue ? true : diagnosticEnterArenaLayoutGoneOnPhone;
        }

        if ((dirtyFlags & 0xc5L) != 0) {

            // The text is re-applied whenever either time, the model or a full invalidation is
            // flagged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModelRestrictedTimeBannerBodyText);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            // boolValue is the value setGoneIf receives for the enter-arena layout.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIf(this.diagnosticEnterArenaLayout, boolValue, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // All three strand-style updates share mask 0xd0 and use the flag, dimension and
            // drawable computed together above.
            com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment.updateSingleLevelUpStrandUI(this.diagnosticStatsScrollView, viewModelDiagnosticStatsTypeIsSingleLevelUpStrand);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.updateMargins(this.phoneEnterArenaButton, null, bottomMarginDimen, null, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statsBackground, statsBackgroundAndroidBgDrawableStatsBackgroundGetContextViewModelDiagnosticStatsTypeIsSingleLevelUpStrandLevelUpSingleStrandViewBgDiagnosticStrandViewBg);
        }
        // Listeners are attached only on a full invalidation. They never need reattaching, since
        // each one looks up the fragment at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.dismissibleBackground.setOnClickListener(mCallback72);
            this.enterArenaButton.setOnClickListener(mCallback69);
            this.languageArtsEnterArenaButton.setOnClickListener(mCallback70);
            this.mathEnterArenaButton.setOnClickListener(mCallback68);
            this.phoneEnterArenaButton.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The blocked panel gets the plain blocked flag, with no phone or mode condition.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.mboundView10, viewModelDiagnosticTimeBlockedGetValue, null, null);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // The map or the mode can be null here, when the model is null or the LiveData is
            // unset, and both are passed on as they are.
            com.talteto.ixlmath.diagnostic.StrandView.setPriorityAssessmentViewInfo(this.starRows, viewModelSubjectStatsDataGetValue, viewModelDiagnosticStatsTypeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the one given to each ClickCallback in the constructor: 1 math button, 2
        // enterArenaButton, 3 language-arts button, 4 phone button, 5 dismissibleBackground.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // (fragment != null)
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment fragment = mFragment;



                // mFragment is copied to a local first so that the check and the call use the same
                // reference even if setFragment runs meanwhile. When the fragment is null the
                // click is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // The math button passes Subject.MATH, while case 3 passes LANGUAGE_ARTS to
                    // the same method.
                    fragment.enterArenaClicked(com.talteto.ixlmath.obveLin.model.Subject.MATH);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // (fragment != null)
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // The phone button calls enterArenaChoiceClicked rather than passing a fixed
                    // subject.
                    fragment.enterArenaChoiceClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // (fragment != null)
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // enterArenaButton uses the no-argument overload of enterArenaClicked.
                    fragment.enterArenaClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // (fragment != null)
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // A tap on dismissibleBackground calls resetCardsAndHidePopovers.
                    fragment.resetCardsAndHidePopovers();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // (fragment != null)
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Same null-guarded path as case 1, with Subject.LANGUAGE_ARTS.
                    fragment.enterArenaClicked(com.talteto.ixlmath.obveLin.model.Subject.LANGUAGE_ARTS);
                }
                break;
            }
        }
    }
}
