/*
 * Binds a DiagnosticSubjectViewModel to a priority-assessment layout rooted at a RelativeLayout.
 * It turns fourteen MutableLiveData fields into text, images, a background and visibility on the
 * view fields inherited from PriorityAssessmentSubjectViewBinding. Each LiveData has a local field
 * slot and a matching bit in mDirtyFlags; bit 14 marks a new view model and bit 15 marks a full
 * invalidation. setViewModel and onFieldChange only set bits under the instance lock and request a
 * rebind. executeBindings later takes and clears the bits, re-reads only the LiveData whose masks
 * match, re-registers their observers, and pushes the values to views through ViewBindingAdapters.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

/**
 * The superclass holds the view fields and mViewModel, which this class uses but does not declare;
 * this class holds the dirty bits and all of the binding logic.
 */
public class PriorityAssessmentViewBinding extends PriorityAssessmentSubjectViewBinding  {

    /**
     * There are no included sub-layouts, so mapBindings gets null here and builds no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; the two screener views go in slots 16 and 17, after the tagged views in slots 0
     * to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 16 becomes the ImageView argument and slot 17 the TextView argument of the
        // superclass constructor below.
        sViewsWithIds.put(R.id.priority_assessment_cannot_complete_screener_image, 16);
        sViewsWithIds.put(R.id.priority_assessment_cannot_complete_screener_message, 17);
    }
    /**
     * The root RelativeLayout from slot 0; it is kept only so its tag can be cleared and gets no
     * values in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Scans root once into an 18-entry array, 16 tagged views plus the 2 id-only views, then hands
     * that array to the private constructor.
     */
    public PriorityAssessmentViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices come from the scan, so each cast below must match the view type at that slot.
     * The superclass gets 14 as the local field count, one slot for each LiveData registered in
     * executeBindings (slots 0 to 13).
     */
    private PriorityAssessmentViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor's parameter order, because that
        // constructor assigns the view fields used throughout this class.
        super(bindingComponent, root, 14
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) null
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view, so those markers do not
        // stay on the views once the binding exists.
        this.mboundView0.setTag(null);
        this.noPriorityAssessmentEnterArenaLink.setTag(null);
        this.priorityAssessmentCannotCompleteScreenerSubtitle.setTag(null);
        this.priorityAssessmentCannotCompleteScreenerTitle.setTag(null);
        this.priorityAssessmentCannotCompleteScreenerView.setTag(null);
        this.priorityAssessmentCompletedEnterArenaLink.setTag(null);
        this.priorityAssessmentCompletedView.setTag(null);
        this.priorityAssessmentCompletedViewImage.setTag(null);
        this.priorityAssessmentCompletedViewTitleText.setTag(null);
        this.priorityAssessmentSubjectView.setTag(null);
        this.subjectEnterArenaButton.setTag(null);
        this.subjectEnterArenaButtonIcon.setTag(null);
        this.subjectEnterArenaButtonText.setTag(null);
        this.subjectViewImage.setTag(null);
        this.subjectViewSubtitle.setTag(null);
        this.subjectViewTitle.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the first executeBindings pass reads
        // every LiveData and fills every view.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 15 instead of ORing it in. Every read and apply mask in
     * executeBindings contains 0x8000, so the next pass refreshes everything. For example, flags
     * 0x0021 become 0x8000, and 0x8000 & 0xc020 is non-zero, so visibility is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings; this layout has no
     * child bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id, for code that does not know the concrete binding type. It
     * returns false for ids this layout does not declare. Passing an object of the wrong type for
     * viewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.diagnostic.DiagnosticSubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 14, so the next pass reads the new object. Bit 14 is in
     * every read mask, so all fourteen LiveData are fetched again and re-registered. A null model
     * leaves every LiveData local null, so each observer slot is cleared and the views get null, 0
     * or false.
     */
    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.diagnostic.DiagnosticSubjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that viewModel changed, separately from the view
        // refresh requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when a registered LiveData reports a change. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings, and each case sets the matching bit (slot n
     * sets 1L << n). A true result tells the base class to schedule a rebind; an unknown slot
     * returns false and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompletedViewImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCompletedArenaLinkText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSubjectIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSubjectViewImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDueDateText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShowView((androidx.lifecycle.MutableLiveData<com.talteto.ixlmath.diagnostic.DiagnosticViewType>) object, fieldId);
            case 6 :
                return onChangeViewModelSubjectNameTextLowercase((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSubjectViewTitleText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelButtonStringText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDueDateValueText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelEnterArenaButtonBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelSubjectNameText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelCompletedTitleText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelCompletedDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 only when fieldId is BR._all; any other field id returns false, so no rebind
     * follows. Only the completed-view image depends on this flag.
     */
    private boolean onChangeViewModelCompletedViewImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCompletedViewImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) matches the 0xc042 masks, which refresh both enter-arena link texts.
     */
    private boolean onChangeViewModelCompletedArenaLinkText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCompletedArenaLinkText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4) affects only the enter-arena button icon.
     */
    private boolean onChangeViewModelSubjectIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubjectIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) affects only the subject view image.
     */
    private boolean onChangeViewModelSubjectViewImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubjectViewImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) shares the 0xc210 block with flag 9, so both subtitles are rebuilt from the id
     * and the date string together.
     */
    private boolean onChangeViewModelDueDateText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDueDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20) drives the visibility block, which covers the screener view, the completed
     * view, the subject view and the enter button.
     */
    private boolean onChangeViewModelShowView(androidx.lifecycle.MutableLiveData<com.talteto.ixlmath.diagnostic.DiagnosticViewType> ViewModelShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 (0x40) is the lowercase subject name, used as the second argument for both link
     * texts.
     */
    private boolean onChangeViewModelSubjectNameTextLowercase(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubjectNameTextLowercase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 (0x80) is the title id for both the screener title and the subject title.
     */
    private boolean onChangeViewModelSubjectViewTitleText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubjectViewTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 (0x100) affects only the enter-arena button text.
     */
    private boolean onChangeViewModelButtonStringText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonStringText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 (0x200) is the due-date string; it is paired with flag 4 in the same read and apply
     * masks.
     */
    private boolean onChangeViewModelDueDateValueText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDueDateValueText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 10 (0x400) affects only the enter-arena button background.
     */
    private boolean onChangeViewModelEnterArenaButtonBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEnterArenaButtonBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 11 (0x800) reaches the most views: the two titles (0xc880), the button text (0xc900)
     * and the completed title (0xf800).
     */
    private boolean onChangeViewModelSubjectNameText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubjectNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 12 (0x1000) matches 0xf800, so the completed title is rebuilt with a freshly read date
     * and subject name.
     */
    private boolean onChangeViewModelCompletedTitleText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCompletedTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 13 (0x2000) also matches 0xf800, and 0xf980 as well, so a date change re-reads the
     * subject name too.
     */
    private boolean onChangeViewModelCompletedDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompletedDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads values for every block whose mask meets the snapshot,
     * then it applies them to views. Each mask is the block's own bits plus 0xc000, so a new model
     * or a full invalidation touches every block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A LiveData change that arrives during this
        // pass sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when a block is skipped or the model or LiveData is null. A
        // skipped block's views are not touched, because each apply mask matches its read mask.
        java.lang.String viewModelCompletedDateTextGetValue = null;
        boolean viewModelShowViewIsInProgressViewViewCompletedView = false;
        java.lang.Integer viewModelCompletedTitleTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelButtonStringText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSubjectViewTitleText = null;
        androidx.lifecycle.MutableLiveData<com.talteto.ixlmath.diagnostic.DiagnosticViewType> ViewModelShowView = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCompletedArenaLinkText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEnterArenaButtonBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCompletedViewImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSubjectViewImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSubjectNameText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSubjectNameTextLowercase = null;
        java.lang.Integer viewModelCompletedViewImageGetValue = null;
        java.lang.Integer viewModelSubjectNameTextLowercaseValue = null;
        java.lang.Integer viewModelButtonStringTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCompletedTitleText = null;
        java.lang.Integer viewModelSubjectNameTextValue = null;
        java.lang.String viewModelDueDateValueTextGetValue = null;
        // Read once, so every block in this pass uses the same model; a model set meanwhile raises
        // bit 14 for the next pass.
        com.talteto.ixlmath.diagnostic.DiagnosticSubjectViewModel viewModel = mViewModel;
        java.lang.Integer viewModelEnterArenaButtonBackgroundGetValue = null;
        java.lang.Integer viewModelSubjectViewImageGetValue = null;
        java.lang.Integer viewModelSubjectViewTitleTextGetValue = null;
        java.lang.Integer viewModelDueDateTextGetValue = null;
        java.lang.Integer viewModelSubjectIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDueDateValueText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompletedDateText = null;
        java.lang.Integer viewModelCompletedArenaLinkTextGetValue = null;
        boolean viewModelShowViewIsCompletedViewViewInProgressViewViewCannotCompleteView = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSubjectIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDueDateText = null;
        boolean viewModelShowViewIsCannotCompleteViewViewInProgressViewViewCompletedViewViewCannotCompleteView = false;
        com.talteto.ixlmath.diagnostic.DiagnosticViewType viewModelShowViewInstanceTypeGetValue = null;

        // 0xffff covers all sixteen flags, so an empty snapshot skips every read.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is flag 0 plus the model bit (14) and the full-refresh bit (15).
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completedViewImage
                        viewModelCompletedViewImage = viewModel.getCompletedViewImage();
                    }
                    // Re-registers slot 0 on every read, so the observer follows whatever LiveData
                    // the model returns now; passing null when there is no model clears that slot.
                    updateLiveDataRegistration(0, viewModelCompletedViewImage);


                    // A null LiveData or a null value leaves null here, and safeUnbox then turns
                    // it into 0 before setDrawableResId sees it.
                    if (viewModelCompletedViewImage != null) {
                        // read viewModel.completedViewImage.getValue()
                        viewModelCompletedViewImageGetValue = viewModelCompletedViewImage.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.completedViewImage.getValue())
                    viewModelCompletedViewImageGetValue = ViewDataBinding.safeUnbox(viewModelCompletedViewImageGetValue);
            }
            // The link text id (flag 1) and the lowercase name (flag 6) share a block because both
            // enter-arena links use them together. Only the id goes through safeUnbox; the
            // lowercase name is passed on unchanged and may be null.
            if ((dirtyFlags & 0xc042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completedArenaLinkText
                        viewModelCompletedArenaLinkText = viewModel.getCompletedArenaLinkText();
                        // read viewModel.subjectNameTextLowercase
                        viewModelSubjectNameTextLowercase = viewModel.getSubjectNameTextLowercase();
                    }
                    updateLiveDataRegistration(1, viewModelCompletedArenaLinkText);
                    updateLiveDataRegistration(6, viewModelSubjectNameTextLowercase);


                    if (viewModelCompletedArenaLinkText != null) {
                        // read viewModel.completedArenaLinkText.getValue()
                        viewModelCompletedArenaLinkTextGetValue = viewModelCompletedArenaLinkText.getValue();
                    }
                    if (viewModelSubjectNameTextLowercase != null) {
                        // read viewModel.subjectNameTextLowercase.getValue()
                        viewModelSubjectNameTextLowercaseValue = viewModelSubjectNameTextLowercase.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.completedArenaLinkText.getValue())
                    viewModelCompletedArenaLinkTextGetValue = ViewDataBinding.safeUnbox(viewModelCompletedArenaLinkTextGetValue);
            }
            // 0xc004 is the button icon id alone; a missing value becomes 0.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectIcon
                        viewModelSubjectIcon = viewModel.getSubjectIcon();
                    }
                    updateLiveDataRegistration(2, viewModelSubjectIcon);


                    if (viewModelSubjectIcon != null) {
                        // read viewModel.subjectIcon.getValue()
                        viewModelSubjectIconGetValue = viewModelSubjectIcon.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.subjectIcon.getValue())
                    viewModelSubjectIconGetValue = ViewDataBinding.safeUnbox(viewModelSubjectIconGetValue);
            }
            // 0xc008 is the subject view image id alone; a missing value becomes 0.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectViewImage
                        viewModelSubjectViewImage = viewModel.getSubjectViewImage();
                    }
                    updateLiveDataRegistration(3, viewModelSubjectViewImage);


                    if (viewModelSubjectViewImage != null) {
                        // read viewModel.subjectViewImage.getValue()
                        viewModelSubjectViewImageGetValue = viewModelSubjectViewImage.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.subjectViewImage.getValue())
                    viewModelSubjectViewImageGetValue = ViewDataBinding.safeUnbox(viewModelSubjectViewImageGetValue);
            }
            // The due-date id (flag 4) and the value string (flag 9) are read together because
            // both subtitles take them as a pair. The string stays null when it is absent.
            if ((dirtyFlags & 0xc210L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dueDateText
                        viewModelDueDateText = viewModel.getDueDateText();
                        // read viewModel.dueDateValueText
                        viewModelDueDateValueText = viewModel.getDueDateValueText();
                    }
                    updateLiveDataRegistration(4, viewModelDueDateText);
                    updateLiveDataRegistration(9, viewModelDueDateValueText);


                    if (viewModelDueDateText != null) {
                        // read viewModel.dueDateText.getValue()
                        viewModelDueDateTextGetValue = viewModelDueDateText.getValue();
                    }
                    if (viewModelDueDateValueText != null) {
                        // read viewModel.dueDateValueText.getValue()
                        viewModelDueDateValueTextGetValue = viewModelDueDateValueText.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dueDateText.getValue())
                    viewModelDueDateTextGetValue = ViewDataBinding.safeUnbox(viewModelDueDateTextGetValue);
            }
            // showView is the only non-Integer LiveData read here; it is compared by enum identity
            // rather than unboxed.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showView
                        ViewModelShowView = viewModel.getShowView();
                    }
                    updateLiveDataRegistration(5, ViewModelShowView);


                    if (ViewModelShowView != null) {
                        // read viewModel.showView.getValue()
                        viewModelShowViewInstanceTypeGetValue = ViewModelShowView.getValue();
                    }
                if((dirtyFlags & 0xc020L) != 0) {
                    // With a null value all three booleans stay false, so every view in the
                    // visibility block receives false. For example, IN_PROGRESS_VIEW sets only the
                    // in-progress boolean, so the subject view and the button get true while the
                    // screener view and the completed view get false.
                    if(viewModelShowViewInstanceTypeGetValue!=null) {
                        // viewModel.showView.getValue() == CANNOT_COMPLETE_VIEW
                        viewModelShowViewIsCannotCompleteViewViewInProgressViewViewCompletedViewViewCannotCompleteView = viewModelShowViewInstanceTypeGetValue == com.talteto.ixlmath.diagnostic.DiagnosticViewType.CANNOT_COMPLETE_VIEW;
                        // viewModel.showView.getValue() == IN_PROGRESS_VIEW
                        viewModelShowViewIsInProgressViewViewCompletedView = viewModelShowViewInstanceTypeGetValue == com.talteto.ixlmath.diagnostic.DiagnosticViewType.IN_PROGRESS_VIEW;
                        // viewModel.showView.getValue() == COMPLETED_VIEW
                        viewModelShowViewIsCompletedViewViewInProgressViewViewCannotCompleteView = viewModelShowViewInstanceTypeGetValue == com.talteto.ixlmath.diagnostic.DiagnosticViewType.COMPLETED_VIEW;
                    }
                }
            }
            // The title id (flag 7) is read here, but the subject name it is paired with (flag 11)
            // is read in the 0xf980 block below, whose mask contains both bits.
            if ((dirtyFlags & 0xc880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectViewTitleText
                        viewModelSubjectViewTitleText = viewModel.getSubjectViewTitleText();
                    }
                    updateLiveDataRegistration(7, viewModelSubjectViewTitleText);


                    if (viewModelSubjectViewTitleText != null) {
                        // read viewModel.subjectViewTitleText.getValue()
                        viewModelSubjectViewTitleTextGetValue = viewModelSubjectViewTitleText.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.subjectViewTitleText.getValue())
                    viewModelSubjectViewTitleTextGetValue = ViewDataBinding.safeUnbox(viewModelSubjectViewTitleTextGetValue);
            }
            // 0xc900 pairs the button text id (flag 8) with the subject name (flag 11); the name
            // itself is read in the 0xf980 block.
            if ((dirtyFlags & 0xc900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonStringText
                        viewModelButtonStringText = viewModel.getButtonStringText();
                    }
                    updateLiveDataRegistration(8, viewModelButtonStringText);


                    if (viewModelButtonStringText != null) {
                        // read viewModel.buttonStringText.getValue()
                        viewModelButtonStringTextGetValue = viewModelButtonStringText.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonStringText.getValue())
                    viewModelButtonStringTextGetValue = ViewDataBinding.safeUnbox(viewModelButtonStringTextGetValue);
            }
            // 0xc400 is the background resource id alone; a missing value becomes 0.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enterArenaButtonBackground
                        viewModelEnterArenaButtonBackground = viewModel.getEnterArenaButtonBackground();
                    }
                    updateLiveDataRegistration(10, viewModelEnterArenaButtonBackground);


                    if (viewModelEnterArenaButtonBackground != null) {
                        // read viewModel.enterArenaButtonBackground.getValue()
                        viewModelEnterArenaButtonBackgroundGetValue = viewModelEnterArenaButtonBackground.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enterArenaButtonBackground.getValue())
                    viewModelEnterArenaButtonBackgroundGetValue = ViewDataBinding.safeUnbox(viewModelEnterArenaButtonBackgroundGetValue);
            }
            // 0xf980 is the union of every mask that uses the subject name: flags 7, 8, 11, 12 and
            // 13, plus 14 and 15. The name is therefore fresh whenever a title or the button text
            // is applied again. For example, a completedDateText change sets 0x2000, which meets
            // this mask, so the name is re-read for the completed title. The name is not unboxed
            // and may reach the adapters as null.
            if ((dirtyFlags & 0xf980L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectNameText
                        viewModelSubjectNameText = viewModel.getSubjectNameText();
                    }
                    updateLiveDataRegistration(11, viewModelSubjectNameText);


                    if (viewModelSubjectNameText != null) {
                        // read viewModel.subjectNameText.getValue()
                        viewModelSubjectNameTextValue = viewModelSubjectNameText.getValue();
                    }
            }
            // The completed title needs its id (12), the date string (13) and the subject name
            // (11), so a change to any of them re-reads the id and the date together.
            if ((dirtyFlags & 0xf800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completedTitleText
                        viewModelCompletedTitleText = viewModel.getCompletedTitleText();
                        // read viewModel.completedDateText
                        viewModelCompletedDateText = viewModel.getCompletedDateText();
                    }
                    updateLiveDataRegistration(12, viewModelCompletedTitleText);
                    updateLiveDataRegistration(13, viewModelCompletedDateText);


                    if (viewModelCompletedTitleText != null) {
                        // read viewModel.completedTitleText.getValue()
                        viewModelCompletedTitleTextGetValue = viewModelCompletedTitleText.getValue();
                    }
                    if (viewModelCompletedDateText != null) {
                        // read viewModel.completedDateText.getValue()
                        viewModelCompletedDateTextGetValue = viewModelCompletedDateText.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.completedTitleText.getValue())
                    viewModelCompletedTitleTextGetValue = ViewDataBinding.safeUnbox(viewModelCompletedTitleTextGetValue);
            }
        }
        // Both enter-arena links get the same id and lowercase name, so they always show the same
        // text.
        if ((dirtyFlags & 0xc042L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId((TextViewWithTypeface) this.noPriorityAssessmentEnterArenaLink, viewModelCompletedArenaLinkTextGetValue, viewModelSubjectNameTextLowercaseValue, null, null, null, null, null, null, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.priorityAssessmentCompletedEnterArenaLink, viewModelCompletedArenaLinkTextGetValue, viewModelSubjectNameTextLowercaseValue, null, null, null, null, null, null, null);
        }
        // For both subtitles, the due-date id goes in the first argument and the date string in
        // the fifth argument.
        if ((dirtyFlags & 0xc210L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.priorityAssessmentCannotCompleteScreenerSubtitle, viewModelDueDateTextGetValue, null, null, null, viewModelDueDateValueTextGetValue, null, null, null, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.subjectViewSubtitle, viewModelDueDateTextGetValue, null, null, null, viewModelDueDateValueTextGetValue, null, null, null, null);
        }
        // The screener title and the subject title are built from the same id and subject name.
        if ((dirtyFlags & 0xc880L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.priorityAssessmentCannotCompleteScreenerTitle, viewModelSubjectViewTitleTextGetValue, viewModelSubjectNameTextValue, null, null, null, null, null, null, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.subjectViewTitle, viewModelSubjectViewTitleTextGetValue, viewModelSubjectNameTextValue, null, null, null, null, null, null, null);
        }
        // The subject view and its enter button get the same in-progress boolean; only one of the
        // three booleans can be true in a pass.
        if ((dirtyFlags & 0xc020L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.priorityAssessmentCannotCompleteScreenerView, viewModelShowViewIsCannotCompleteViewViewInProgressViewViewCompletedViewViewCannotCompleteView, null, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.priorityAssessmentCompletedView, viewModelShowViewIsCompletedViewViewInProgressViewViewCannotCompleteView, null, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot((RelativeLayout) this.priorityAssessmentSubjectView, viewModelShowViewIsInProgressViewViewCompletedView, null, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.subjectEnterArenaButton, viewModelShowViewIsInProgressViewViewCompletedView, null, null);
        }
        // Applies the completed image id, which is 0 when it was missing.
        if ((dirtyFlags & 0xc001L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setDrawableResId(this.priorityAssessmentCompletedViewImage, viewModelCompletedViewImageGetValue, false);
        }
        // The completed title takes its id, the subject name as the second argument and the date
        // string as the sixth argument.
        if ((dirtyFlags & 0xf800L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId((TextView) this.priorityAssessmentCompletedViewTitleText, viewModelCompletedTitleTextGetValue, viewModelSubjectNameTextValue, null, null, null, viewModelCompletedDateTextGetValue, null, null, null);
        }
        // Applies the background id to the same button whose visibility is set in the showView
        // block.
        if ((dirtyFlags & 0xc400L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setBackgroundResource(this.subjectEnterArenaButton, viewModelEnterArenaButtonBackgroundGetValue);
        }
        // Applies the icon id, which is 0 when it was missing.
        if ((dirtyFlags & 0xc004L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setDrawableResId(this.subjectEnterArenaButtonIcon, viewModelSubjectIconGetValue, false);
        }
        // The button text takes its id and the subject name, like the two titles.
        if ((dirtyFlags & 0xc900L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.subjectEnterArenaButtonText, viewModelButtonStringTextGetValue, viewModelSubjectNameTextValue, null, null, null, null, null, null, null);
        }
        // Applies the subject view image id, which is 0 when it was missing.
        if ((dirtyFlags & 0xc008L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setDrawableResId(this.subjectViewImage, viewModelSubjectViewImageGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.completedViewImage
        flag 1 (0x2L): viewModel.completedArenaLinkText
        flag 2 (0x4L): viewModel.subjectIcon
        flag 3 (0x8L): viewModel.subjectViewImage
        flag 4 (0x10L): viewModel.dueDateText
        flag 5 (0x20L): viewModel.showView
        flag 6 (0x40L): viewModel.subjectNameTextLowercase
        flag 7 (0x80L): viewModel.subjectViewTitleText
        flag 8 (0x100L): viewModel.buttonStringText
        flag 9 (0x200L): viewModel.dueDateValueText
        flag 10 (0x400L): viewModel.enterArenaButtonBackground
        flag 11 (0x800L): viewModel.subjectNameText
        flag 12 (0x1000L): viewModel.completedTitleText
        flag 13 (0x2000L): viewModel.completedDateText
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
