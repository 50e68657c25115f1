/*
 * Connects a scratchpad tool strip to a ScratchpadToolViewModel. Seven LiveData properties of the
 * model decide which of the fifteen mapped views are shown and which are activated. Eleven buttons
 * send their clicks back to model actions. setBasePracticeViewModel and onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the properties whose bits are set, re-registers their observers and updates only the
 * dependent views. Every read and write of mDirtyFlags synchronizes on this.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.viewmodel.InkColor;
import com.talteto.ixlmath.application.viewmodel.ScratchpadToolViewModel;
import com.talteto.ixlmath.application.viewmodel.ThemeColor;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

/**
 * Each ClickCallback holds this listener and a source id from 1 to 11, and
 * _internalCallbackOnClick switches on that id to choose the model action, so the ids passed in
 * the constructor must match the cases there.
 */
public class PracticeToolsBinding extends ViewScratchpadButtonsBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    /**
     * Null here tells mapBindings that the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view is looked up by id alone, so every slot of the bindings array is
     * filled from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton mboundView10;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton mboundView11;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton mboundView12;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton mboundView13;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton mboundView14;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton mboundView4;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton mboundView5;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton mboundView8;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton mboundView9;
    /**
     * Each listener below forwards to _internalCallbackOnClick with its source id, and these
     * numbers do not follow the field names: mCallback13 carries id 1, mCallback15 carries id 3,
     * and so on up to mCallback23 with id 11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * The 15 is the size of the bindings array, one slot for each of mboundView0 to mboundView14.
     */
    public PracticeToolsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PracticeToolsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, slots 0 to 6, which
        // updateLiveDataRegistration and onFieldChange both index.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same step is repeated for
        // each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so that a later bind lookup on the root can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 3);
        mCallback23 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 11);
        mCallback19 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 7);
        mCallback16 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 4);
        mCallback17 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 5);
        mCallback13 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        mCallback21 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 9);
        mCallback20 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 8);
        mCallback14 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 2);
        mCallback22 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 10);
        mCallback18 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 6);
        // Schedules the first full pass, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, yet every mask in executeBindings contains it. For
                // example, 0x100 & 0x182 is nonzero, so the first pass refreshes every view and
                // also runs the listener branch guarded by 0x100 alone.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still unapplied, including the state straight after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the basePracticeViewModel variable is accepted; for any other id the value is
        // ignored and false is returned.
        if (BR.basePracticeViewModel == variableId) {
            setBasePracticeViewModel((com.talteto.ixlmath.application.viewmodel.ScratchpadToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasePracticeViewModel(@Nullable com.talteto.ixlmath.application.viewmodel.ScratchpadToolViewModel BasePracticeViewModel) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mBasePracticeViewModel = BasePracticeViewModel;
        synchronized(this) {
            // Bit 0x80 appears in all seven property masks. For example, 0x80 & 0x1c0 is nonzero,
            // so every property is re-read from the new model and every observer moves to its
            // LiveData. A null model makes all flags false.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.basePracticeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasePracticeViewModelHighlighterSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBasePracticeViewModelScratchpadVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBasePracticeViewModelActiveHighlighterColorButtonIndex((androidx.lifecycle.LiveData<com.talteto.ixlmath.application.viewmodel.ThemeColor>) object, fieldId);
            case 3 :
                return onChangeBasePracticeViewModelPenSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBasePracticeViewModelScratchpadExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBasePracticeViewModelEraserSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBasePracticeViewModelActivePenColorButtonIndex((androidx.lifecycle.LiveData<com.talteto.ixlmath.application.viewmodel.InkColor>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks slot 0 dirty only when fieldId is BR._all, meaning the LiveData value as a whole
     * changed. The six handlers below work the same way, each with its own bit from 0x2 to 0x40.
     */
    private boolean onChangeBasePracticeViewModelHighlighterSelected(androidx.lifecycle.LiveData<java.lang.Boolean> BasePracticeViewModelHighlighterSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasePracticeViewModelScratchpadVisible(androidx.lifecycle.LiveData<java.lang.Boolean> BasePracticeViewModelScratchpadVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ThemeColor carried by this LiveData decides which of the three highlighter colour
     * buttons is activated.
     */
    private boolean onChangeBasePracticeViewModelActiveHighlighterColorButtonIndex(androidx.lifecycle.LiveData<com.talteto.ixlmath.application.viewmodel.ThemeColor> BasePracticeViewModelActiveHighlighterColorButtonIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasePracticeViewModelPenSelected(androidx.lifecycle.LiveData<java.lang.Boolean> BasePracticeViewModelPenSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasePracticeViewModelScratchpadExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> BasePracticeViewModelScratchpadExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasePracticeViewModelEraserSelected(androidx.lifecycle.LiveData<java.lang.Boolean> BasePracticeViewModelEraserSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The InkColor carried by this LiveData decides which of the three pen colour buttons is
     * activated.
     */
    private boolean onChangeBasePracticeViewModelActivePenColorButtonIndex(androidx.lifecycle.LiveData<com.talteto.ixlmath.application.viewmodel.InkColor> BasePracticeViewModelActivePenColorButtonIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScratchpadToolViewModel basePracticeViewModel = mBasePracticeViewModel;
        // These defaults stay false when a group is skipped or when the model or its value is
        // null, which hides or deactivates the dependent views.
        boolean highlighterSelected = false;
        boolean scratchpadVisible = false;
        boolean highlighterColorBlue = false;
        boolean highlighterColorGreen = false;
        boolean highlighterColorPink = false;
        boolean penSelected = false;
        boolean scratchpadExpanded = false;
        boolean eraserSelected = false;
        boolean penColorBlack = false;
        boolean penColorBlue = false;
        boolean penColorRed = false;

        // 0x1ff covers all nine bits, so this block is skipped only when none of the property
        // groups below needs reading.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each group mask is the property's own bit plus 0x80 (new model) and 0x100 (full
            // pass). For example, 0x181 = 0x1 | 0x80 | 0x100.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Boolean> basePracticeViewModelHighlighterSelected = null;
                if (basePracticeViewModel != null) {
                    // read BasePracticeViewModel.highlighterSelected
                    basePracticeViewModelHighlighterSelected = basePracticeViewModel.getHighlighterSelected();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when that
                // LiveData is null, so later value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, basePracticeViewModelHighlighterSelected);
                // safeUnbox turns a null Boolean into false.
                highlighterSelected = ViewDataBinding.safeUnbox(basePracticeViewModelHighlighterSelected != null ? basePracticeViewModelHighlighterSelected.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> basePracticeViewModelScratchpadVisible = null;
                if (basePracticeViewModel != null) {
                    // read BasePracticeViewModel.scratchpadVisible
                    basePracticeViewModelScratchpadVisible = basePracticeViewModel.getScratchpadVisible();
                }
                updateLiveDataRegistration(1, basePracticeViewModelScratchpadVisible);
                scratchpadVisible = ViewDataBinding.safeUnbox(basePracticeViewModelScratchpadVisible != null ? basePracticeViewModelScratchpadVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<ThemeColor> basePracticeViewModelActiveHighlighterColorButtonIndex = null;
                if (basePracticeViewModel != null) {
                    // read BasePracticeViewModel.activeHighlighterColorButtonIndex
                    basePracticeViewModelActiveHighlighterColorButtonIndex = basePracticeViewModel.getActiveHighlighterColorButtonIndex();
                }
                updateLiveDataRegistration(2, basePracticeViewModelActiveHighlighterColorButtonIndex);
                // A null colour leaves all three highlighter flags false, so no colour button is
                // activated.
                ThemeColor activeHighlighterColor = (basePracticeViewModelActiveHighlighterColorButtonIndex != null) ? basePracticeViewModelActiveHighlighterColorButtonIndex.getValue() : null;
                // Each flag compares against one enum constant, so at most one of the three can be
                // true.
                highlighterColorPink = activeHighlighterColor == ThemeColor.PINK;
                highlighterColorBlue = activeHighlighterColor == ThemeColor.BLUE;
                highlighterColorGreen = activeHighlighterColor == ThemeColor.GREEN;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> basePracticeViewModelPenSelected = null;
                if (basePracticeViewModel != null) {
                    // read BasePracticeViewModel.penSelected
                    basePracticeViewModelPenSelected = basePracticeViewModel.getPenSelected();
                }
                updateLiveDataRegistration(3, basePracticeViewModelPenSelected);
                penSelected = ViewDataBinding.safeUnbox(basePracticeViewModelPenSelected != null ? basePracticeViewModelPenSelected.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> basePracticeViewModelScratchpadExpanded = null;
                if (basePracticeViewModel != null) {
                    // read BasePracticeViewModel.scratchpadExpanded
                    basePracticeViewModelScratchpadExpanded = basePracticeViewModel.getScratchpadExpanded();
                }
                updateLiveDataRegistration(4, basePracticeViewModelScratchpadExpanded);
                scratchpadExpanded = ViewDataBinding.safeUnbox(basePracticeViewModelScratchpadExpanded != null ? basePracticeViewModelScratchpadExpanded.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> basePracticeViewModelEraserSelected = null;
                if (basePracticeViewModel != null) {
                    // read BasePracticeViewModel.eraserSelected
                    basePracticeViewModelEraserSelected = basePracticeViewModel.getEraserSelected();
                }
                updateLiveDataRegistration(5, basePracticeViewModelEraserSelected);
                eraserSelected = ViewDataBinding.safeUnbox(basePracticeViewModelEraserSelected != null ? basePracticeViewModelEraserSelected.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<InkColor> basePracticeViewModelActivePenColorButtonIndex = null;
                if (basePracticeViewModel != null) {
                    // read BasePracticeViewModel.activePenColorButtonIndex
                    basePracticeViewModelActivePenColorButtonIndex = basePracticeViewModel.getActivePenColorButtonIndex();
                }
                updateLiveDataRegistration(6, basePracticeViewModelActivePenColorButtonIndex);
                // As with the highlighter, a null InkColor leaves every pen colour button
                // inactive.
                InkColor activePenColor = (basePracticeViewModelActivePenColorButtonIndex != null) ? basePracticeViewModelActivePenColorButtonIndex.getValue() : null;
                penColorBlue = activePenColor == InkColor.BLUE;
                penColorRed = activePenColor == InkColor.RED;
                penColorBlack = activePenColor == InkColor.BLACK;
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Passing null animations makes this show or hide immediately, unlike the panel below.
            ViewBindingAdapters.setGoneIfNot(this.mboundView0, scratchpadVisible, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Both animations are loaded each time this branch runs, whichever one setGoneIfNot
            // ends up using.
            ViewBindingAdapters.setGoneIfNot(this.mboundView1, scratchpadExpanded,
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.scratchpad_tools_shown),
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.scratchpad_tools_hidden));
            // The toggle button shows as activated while the panel is expanded.
            ViewBindingAdapters.activatedIf(this.mboundView14, scratchpadExpanded);
        }
        // Only the full pass attaches listeners. Swapping the model sets 0x80, not 0x100, so the
        // listeners are not re-attached; they still reach the new model because the handler reads
        // mBasePracticeViewModel when the click happens.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView10.setOnClickListener(mCallback19);
            this.mboundView11.setOnClickListener(mCallback20);
            this.mboundView12.setOnClickListener(mCallback21);
            this.mboundView13.setOnClickListener(mCallback22);
            this.mboundView14.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback16);
            this.mboundView8.setOnClickListener(mCallback17);
            this.mboundView9.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Red, black and blue pen buttons are views 10, 8 and 9.
            ViewBindingAdapters.activatedIf(this.mboundView10, penColorRed);
            ViewBindingAdapters.activatedIf(this.mboundView8, penColorBlack);
            ViewBindingAdapters.activatedIf(this.mboundView9, penColorBlue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindingAdapters.activatedIf(this.mboundView11, penSelected);
            // The pen colour row follows pen selection, just as the highlighter colour row follows
            // highlighter selection below.
            ViewBindingAdapters.setGoneIfNot(this.mboundView7, penSelected, null, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindingAdapters.activatedIf(this.mboundView12, highlighterSelected);
            ViewBindingAdapters.setGoneIfNot(this.mboundView3, highlighterSelected, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindingAdapters.activatedIf(this.mboundView13, eraserSelected);
            // The clear button appears and disappears with the trashcan animations as eraser mode
            // turns on and off.
            ViewBindingAdapters.setGoneIfNot(this.mboundView2, eraserSelected,
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.scratchpad_trashcan_shown),
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.scratchpad_trashcan_hidden));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Blue, green and pink highlighter buttons are views 4, 5 and 6.
            ViewBindingAdapters.activatedIf(this.mboundView4, highlighterColorBlue);
            ViewBindingAdapters.activatedIf(this.mboundView5, highlighterColorGreen);
            ViewBindingAdapters.activatedIf(this.mboundView6, highlighterColorPink);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 3 comes from view 5, the green highlighter button.
            case 3: {
                ScratchpadToolViewModel basePracticeViewModel = this.mBasePracticeViewModel;
                if (basePracticeViewModel != null) {
                    basePracticeViewModel.selectHighlightColor(getRoot().getContext(), com.talteto.ixlmath.application.viewmodel.ThemeColor.GREEN);
                }
                break;
            }
            // Source 11 comes from view 14, whose activated state follows scratchpadExpanded.
            case 11: {
                ScratchpadToolViewModel basePracticeViewModel = this.mBasePracticeViewModel;
                if (basePracticeViewModel != null) {
                    basePracticeViewModel.toggleTools();
                }
                break;
            }
            // Source 7 comes from view 10, the red pen button.
            case 7: {
                ScratchpadToolViewModel basePracticeViewModel = this.mBasePracticeViewModel;
                if (basePracticeViewModel != null) {
                    basePracticeViewModel.selectPenColor(getRoot().getContext(), com.talteto.ixlmath.application.viewmodel.InkColor.RED);
                }
                break;
            }
            case 4: {
                ScratchpadToolViewModel basePracticeViewModel = this.mBasePracticeViewModel;
                if (basePracticeViewModel != null) {
                    basePracticeViewModel.selectHighlightColor(getRoot().getContext(), com.talteto.ixlmath.application.viewmodel.ThemeColor.PINK);
                }
                break;
            }
            case 5: {
                ScratchpadToolViewModel basePracticeViewModel = this.mBasePracticeViewModel;
                if (basePracticeViewModel != null) {
                    basePracticeViewModel.selectPenColor(getRoot().getContext(), com.talteto.ixlmath.application.viewmodel.InkColor.BLACK);
                }
                break;
            }
            // Source 1 comes from view 2, which is visible only in eraser mode.
            case 1: {
                ScratchpadToolViewModel basePracticeViewModel = this.mBasePracticeViewModel;
                if (basePracticeViewModel != null) {
                    basePracticeViewModel.clearScratchpad(getRoot().getContext());
                }
                break;
            }
            case 9: {
                ScratchpadToolViewModel basePracticeViewModel = this.mBasePracticeViewModel;
                if (basePracticeViewModel != null) {
                    basePracticeViewModel.selectHighlighter(getRoot().getContext());
                }
                break;
            }
            // Sources 8, 9 and 10 come from the pen, highlighter and eraser tool buttons, views 11
            // to 13.
            case 8: {
                ScratchpadToolViewModel basePracticeViewModel = this.mBasePracticeViewModel;
                if (basePracticeViewModel != null) {
                    basePracticeViewModel.selectPen(getRoot().getContext());
                }
                break;
            }
            case 2: {
                ScratchpadToolViewModel basePracticeViewModel = this.mBasePracticeViewModel;
                if (basePracticeViewModel != null) {
                    basePracticeViewModel.selectHighlightColor(getRoot().getContext(), com.talteto.ixlmath.application.viewmodel.ThemeColor.BLUE);
                }
                break;
            }
            case 10: {
                ScratchpadToolViewModel basePracticeViewModel = this.mBasePracticeViewModel;
                if (basePracticeViewModel != null) {
                    basePracticeViewModel.selectEraser(getRoot().getContext());
                }
                break;
            }
            case 6: {
                ScratchpadToolViewModel basePracticeViewModel = this.mBasePracticeViewModel;
                if (basePracticeViewModel != null) {
                    basePracticeViewModel.selectPenColor(getRoot().getContext(), com.talteto.ixlmath.application.viewmodel.InkColor.BLUE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basePracticeViewModel.highlighterSelected
        flag 1 (0x2L): basePracticeViewModel.scratchpadVisible
        flag 2 (0x4L): basePracticeViewModel.activeHighlighterColorButtonIndex
        flag 3 (0x8L): basePracticeViewModel.penSelected
        flag 4 (0x10L): basePracticeViewModel.scratchpadExpanded
        flag 5 (0x20L): basePracticeViewModel.eraserSelected
        flag 6 (0x40L): basePracticeViewModel.activePenColorButtonIndex
        flag 7 (0x80L): basePracticeViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
