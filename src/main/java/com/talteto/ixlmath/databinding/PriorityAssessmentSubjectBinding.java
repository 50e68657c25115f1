/*
 * Keeps one subject card in sync with a DiagnosticSubjectViewModel whose properties are LiveData,
 * switching between a cannot-complete panel, a completed panel and an in-progress subject panel. A
 * new view model or a LiveData change sets bits in mDirtyFlags and asks for a rebind. Later,
 * executeBindings takes those bits under the object lock, re-reads only the affected LiveData and
 * re-registers observers on them. It then pushes the values into views through
 * ViewBindingAdapters. The constructor must finish mapping views before its closing invalidateAll,
 * which schedules the first full pass.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.diagnostic.DiagnosticSubjectViewModel;
import com.talteto.ixlmath.diagnostic.DiagnosticViewType;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

/**
 * Unchecked warnings are silenced because LiveData is handled as a raw type, and its values are
 * cast to Integer, String or DiagnosticViewType when read.
 */
@SuppressWarnings("unchecked")
public class PriorityAssessmentSubjectBinding extends PriorityAssessmentSubjectViewBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression are located by id through this table; every other
     * slot in the bindings array comes from views mapBindings finds by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 16 and 17 are filled here and passed to the superclass constructor as a TextView
        // and a plain View.
        PriorityAssessmentSubjectBinding.sViewsWithIds.put(com.talteto.ixlmath.R.id.priority_assessment_cannot_complete_screener_message, 16);
        PriorityAssessmentSubjectBinding.sViewsWithIds.put(com.talteto.ixlmath.R.id.no_priority_assessment_enter_arena_link, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Not exposed by the superclass; only executeBindings touches it, setting its start drawable
     * and its link text.
     */
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView15;

    public PriorityAssessmentSubjectBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PriorityAssessmentSubjectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, ids 0 to 12, that onFieldChange dispatches
        // on. The two null arguments fill superclass view parameters for which this layout
        // provides no view.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[17]
            , null
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , null
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, so the view's tag is free again after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView15 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[15];
        this.mboundView15.setTag(null);
        priorityAssessmentCannotCompleteScreenerSubtitle.setTag(null);
        priorityAssessmentCannotCompleteScreenerTitle.setTag(null);
        priorityAssessmentCannotCompleteScreenerView.setTag(null);
        priorityAssessmentCompletedEnterArenaLink.setTag(null);
        priorityAssessmentCompletedView.setTag(null);
        priorityAssessmentCompletedViewSubtitleText.setTag(null);
        priorityAssessmentCompletedViewTitleText.setTag(null);
        priorityAssessmentSubjectView.setTag(null);
        subjectEnterArenaButton.setTag(null);
        subjectEnterArenaButtonIcon.setTag(null);
        subjectEnterArenaButtonText.setTag(null);
        subjectViewImage.setTag(null);
        subjectViewSubtitle.setTag(null);
        subjectViewTitle.setTag(null);
        // Links this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must stay after the view fields are assigned, because the first executeBindings pass
        // writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 14 (0x4000). Every group mask in
                // executeBindings includes that bit, for example 0x4000 & 0x6041 != 0, so the next
                // pass re-reads and rebinds everything and no pending bit is lost.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings; it does not bind synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending; the read shares
            // the lock used by every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout does not declare it. A wrong object type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.diagnostic.DiagnosticSubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.diagnostic.DiagnosticSubjectViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 13 (0x2000) is part of every group
        // mask, so the next pass re-reads every LiveData from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Lets anything observing this binding's own properties see that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id passed to updateLiveDataRegistration in executeBindings, and
        // marks bit 1 << id. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompletedArenaLinkText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubjectIcon((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSubjectViewImage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCompletedCompletedText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelDueDateText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelShowView((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSubjectNameTextLowercase((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelSubjectViewTitleText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelButtonStringText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelDueDateValueText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelEnterArenaButtonBackground((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelSubjectNameText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelCompletedDateText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompletedArenaLinkText(androidx.lifecycle.MutableLiveData ViewModelCompletedArenaLinkText, int fieldId) {
        // Only BR._all is acted on. Returning true asks the base class for a rebind; bit 0 reaches
        // the 0x6041 block, which rebinds both arena link texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectIcon(androidx.lifecycle.MutableLiveData ViewModelSubjectIcon, int fieldId) {
        // Bit 1 (0x2) feeds the 0x6002 block: the start drawable of mboundView15 and the
        // enter-arena button icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectViewImage(androidx.lifecycle.MutableLiveData ViewModelSubjectViewImage, int fieldId) {
        // Bit 2 (0x4) feeds only the 0x6004 block, which sets the subject image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletedCompletedText(androidx.lifecycle.MutableLiveData ViewModelCompletedCompletedText, int fieldId) {
        // Bit 3 (0x8) falls in 0x7008, so the completed subtitle is rebound together with its date
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDueDateText(androidx.lifecycle.MutableLiveData ViewModelDueDateText, int fieldId) {
        // Bit 4 (0x10) is in 0x6210, which rebinds both subtitles that show the due date.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowView(androidx.lifecycle.MutableLiveData ViewModelShowView, int fieldId) {
        // Bit 5 (0x20) triggers the 0x6020 block that decides which of the three panels is
        // visible.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectNameTextLowercase(androidx.lifecycle.MutableLiveData ViewModelSubjectNameTextLowercase, int fieldId) {
        // Bit 6 (0x40) shares the 0x6041 group with the link text, since both are passed to the
        // same two setStringResId calls.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectViewTitleText(androidx.lifecycle.MutableLiveData ViewModelSubjectViewTitleText, int fieldId) {
        // Bit 7 (0x80) is in 0x6880 for the three titles and in 0x6980, which re-reads
        // subjectNameText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonStringText(androidx.lifecycle.MutableLiveData ViewModelButtonStringText, int fieldId) {
        // Bit 8 (0x100) is in 0x6900 for the button text and also in 0x6980, so the subject name
        // is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDueDateValueText(androidx.lifecycle.MutableLiveData ViewModelDueDateValueText, int fieldId) {
        // Bit 9 (0x200) pairs with bit 4 in the 0x6210 due-date group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnterArenaButtonBackground(androidx.lifecycle.MutableLiveData ViewModelEnterArenaButtonBackground, int fieldId) {
        // Bit 10 (0x400) feeds only the button background block, 0x6400.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectNameText(androidx.lifecycle.MutableLiveData ViewModelSubjectNameText, int fieldId) {
        // Bit 11 (0x800) appears in both 0x6880 and 0x6900, because the subject name is an
        // argument to the three titles and to the button text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletedDateText(androidx.lifecycle.MutableLiveData ViewModelCompletedDateText, int fieldId) {
        // Bit 12 (0x1000) pairs with bit 3 in the 0x7008 group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a setViewModel call during the pass cannot mix values from two models.
        DiagnosticSubjectViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSubjectIconGet = null;
        // Defaults used when a block is skipped or a value is missing: 0 for resource ints, null
        // for strings and boxed values, false for the panel flags.
        int viewModelSubjectIconGetUnboxIfNotNull = 0;
        int viewModelCompletedArenaLinkTextGetUnboxIfNotNull = 0;
        java.lang.Integer viewModelSubjectNameTextLowercaseGet = null;
        int viewModelSubjectViewImageGetUnboxIfNotNull = 0;
        int viewModelCompletedCompletedTextGetUnboxIfNotNull = 0;
        java.lang.String viewModelCompletedDateTextGet = null;
        int viewModelDueDateTextGetUnboxIfNotNull = 0;
        java.lang.String viewModelDueDateValueTextGet = null;
        boolean viewModelShowViewGetIsCannotCompleteView = false;
        boolean viewModelShowViewGetIsInProgressView = false;
        boolean viewModelShowViewGetIsCompletedView = false;
        int viewModelSubjectViewTitleTextGetUnboxIfNotNull = 0;
        int viewModelButtonStringTextGetUnboxIfNotNull = 0;
        int viewModelEnterArenaButtonBackgroundGetUnboxIfNotNull = 0;
        java.lang.Integer viewModelSubjectNameTextGet = null;

        // 0x7fff covers bits 0 to 14. With no bit set, nothing is read and nothing is written to
        // views.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6041 is bits 0, 6, 13 and 14: the link text resource and the lowercase subject
            // name, plus the model-changed and invalidate-all bits.
            if ((dirtyFlags & 0x6041L) != 0) {
                LiveData viewModelCompletedArenaLinkText = null;
                LiveData viewModelSubjectNameTextLowercase = null;
                if (viewModel != null) {
                    // read viewModel.completedArenaLinkText
                    viewModelCompletedArenaLinkText = viewModel.getCompletedArenaLinkText();
                    // read viewModel.subjectNameTextLowercase
                    viewModelSubjectNameTextLowercase = viewModel.getSubjectNameTextLowercase();
                }
                // Re-registers observers in slots 0 and 6. Passing null when the model is null
                // drops the old observer, so a replaced model's LiveData no longer triggers
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelCompletedArenaLinkText);
                updateLiveDataRegistration(6, viewModelSubjectNameTextLowercase);

                java.lang.Integer viewModelCompletedArenaLinkTextGet = null;
                if (viewModelCompletedArenaLinkText != null) {
                    viewModelCompletedArenaLinkTextGet = (java.lang.Integer) viewModelCompletedArenaLinkText.getValue();
                }
                if (viewModelSubjectNameTextLowercase != null) {
                    viewModelSubjectNameTextLowercaseGet = (java.lang.Integer) viewModelSubjectNameTextLowercase.getValue();
                }
                // safeUnbox turns a null Integer into 0, so an unset LiveData yields resource
                // value 0 rather than an exception.
                viewModelCompletedArenaLinkTextGetUnboxIfNotNull = ViewDataBinding.safeUnbox(viewModelCompletedArenaLinkTextGet);
            }
            // 0x6002 is bits 1, 13 and 14. The icon is kept both boxed and unboxed because
            // drawableStart takes the Integer and setDrawableResId takes the int.
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData viewModelSubjectIcon = null;
                if (viewModel != null) {
                    // read viewModel.subjectIcon
                    viewModelSubjectIcon = viewModel.getSubjectIcon();
                }
                updateLiveDataRegistration(1, viewModelSubjectIcon);

                if (viewModelSubjectIcon != null) {
                    viewModelSubjectIconGet = (java.lang.Integer) viewModelSubjectIcon.getValue();
                }
                viewModelSubjectIconGetUnboxIfNotNull = ViewDataBinding.safeUnbox(viewModelSubjectIconGet);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData viewModelSubjectViewImage = null;
                if (viewModel != null) {
                    // read viewModel.subjectViewImage
                    viewModelSubjectViewImage = viewModel.getSubjectViewImage();
                }
                updateLiveDataRegistration(2, viewModelSubjectViewImage);

                java.lang.Integer viewModelSubjectViewImageGet = null;
                if (viewModelSubjectViewImage != null) {
                    viewModelSubjectViewImageGet = (java.lang.Integer) viewModelSubjectViewImage.getValue();
                }
                viewModelSubjectViewImageGetUnboxIfNotNull = ViewDataBinding.safeUnbox(viewModelSubjectViewImageGet);
            }
            // 0x7008 is bits 3, 12, 13 and 14, the completed-text resource and the completed date
            // string.
            if ((dirtyFlags & 0x7008L) != 0) {
                LiveData viewModelCompletedCompletedText = null;
                LiveData viewModelCompletedDateText = null;
                if (viewModel != null) {
                    // read viewModel.completedCompletedText
                    viewModelCompletedCompletedText = viewModel.getCompletedCompletedText();
                    // read viewModel.completedDateText
                    viewModelCompletedDateText = viewModel.getCompletedDateText();
                }
                updateLiveDataRegistration(3, viewModelCompletedCompletedText);
                updateLiveDataRegistration(12, viewModelCompletedDateText);

                java.lang.Integer viewModelCompletedCompletedTextGet = null;
                if (viewModelCompletedCompletedText != null) {
                    viewModelCompletedCompletedTextGet = (java.lang.Integer) viewModelCompletedCompletedText.getValue();
                }
                if (viewModelCompletedDateText != null) {
                    viewModelCompletedDateTextGet = (java.lang.String) viewModelCompletedDateText.getValue();
                }
                viewModelCompletedCompletedTextGetUnboxIfNotNull = ViewDataBinding.safeUnbox(viewModelCompletedCompletedTextGet);
            }
            // 0x6210 is bits 4, 9, 13 and 14, the due-date text resource and the due-date value
            // string.
            if ((dirtyFlags & 0x6210L) != 0) {
                LiveData viewModelDueDateText = null;
                LiveData viewModelDueDateValueText = null;
                if (viewModel != null) {
                    // read viewModel.dueDateText
                    viewModelDueDateText = viewModel.getDueDateText();
                    // read viewModel.dueDateValueText
                    viewModelDueDateValueText = viewModel.getDueDateValueText();
                }
                updateLiveDataRegistration(4, viewModelDueDateText);
                updateLiveDataRegistration(9, viewModelDueDateValueText);

                java.lang.Integer viewModelDueDateTextGet = null;
                if (viewModelDueDateText != null) {
                    viewModelDueDateTextGet = (java.lang.Integer) viewModelDueDateText.getValue();
                }
                if (viewModelDueDateValueText != null) {
                    viewModelDueDateValueTextGet = (java.lang.String) viewModelDueDateValueText.getValue();
                }
                viewModelDueDateTextGetUnboxIfNotNull = ViewDataBinding.safeUnbox(viewModelDueDateTextGet);
            }
            // 0x6020 is bits 5, 13 and 14; only the panel choice depends on showView.
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData viewModelShowView = null;
                if (viewModel != null) {
                    // read viewModel.showView
                    viewModelShowView = viewModel.getShowView();
                }
                updateLiveDataRegistration(5, viewModelShowView);

                DiagnosticViewType viewModelShowViewGet = null;
                if (viewModelShowView != null) {
                    viewModelShowViewGet = (DiagnosticViewType) viewModelShowView.getValue();
                }
                // At most one flag is true. If showView is null or its value is null, all three
                // are false and every panel is hidden below.
                viewModelShowViewGetIsCannotCompleteView = viewModelShowViewGet == DiagnosticViewType.CANNOT_COMPLETE_VIEW;
                viewModelShowViewGetIsInProgressView = viewModelShowViewGet == DiagnosticViewType.IN_PROGRESS_VIEW;
                viewModelShowViewGetIsCompletedView = viewModelShowViewGet == DiagnosticViewType.COMPLETED_VIEW;
            }
            // 0x6880 is bits 7, 11, 13 and 14; the title resource is re-read whenever it or the
            // subject name changes.
            if ((dirtyFlags & 0x6880L) != 0) {
                LiveData viewModelSubjectViewTitleText = null;
                if (viewModel != null) {
                    // read viewModel.subjectViewTitleText
                    viewModelSubjectViewTitleText = viewModel.getSubjectViewTitleText();
                }
                updateLiveDataRegistration(7, viewModelSubjectViewTitleText);

                java.lang.Integer viewModelSubjectViewTitleTextGet = null;
                if (viewModelSubjectViewTitleText != null) {
                    viewModelSubjectViewTitleTextGet = (java.lang.Integer) viewModelSubjectViewTitleText.getValue();
                }
                viewModelSubjectViewTitleTextGetUnboxIfNotNull = ViewDataBinding.safeUnbox(viewModelSubjectViewTitleTextGet);
            }
            // 0x6900 is bits 8, 11, 13 and 14, the button text resource and the subject name.
            if ((dirtyFlags & 0x6900L) != 0) {
                LiveData viewModelButtonStringText = null;
                if (viewModel != null) {
                    // read viewModel.buttonStringText
                    viewModelButtonStringText = viewModel.getButtonStringText();
                }
                updateLiveDataRegistration(8, viewModelButtonStringText);

                java.lang.Integer viewModelButtonStringTextGet = null;
                if (viewModelButtonStringText != null) {
                    viewModelButtonStringTextGet = (java.lang.Integer) viewModelButtonStringText.getValue();
                }
                viewModelButtonStringTextGetUnboxIfNotNull = ViewDataBinding.safeUnbox(viewModelButtonStringTextGet);
            }
            // 0x6400 is bits 10, 13 and 14, only the button background.
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData viewModelEnterArenaButtonBackground = null;
                if (viewModel != null) {
                    // read viewModel.enterArenaButtonBackground
                    viewModelEnterArenaButtonBackground = viewModel.getEnterArenaButtonBackground();
                }
                updateLiveDataRegistration(10, viewModelEnterArenaButtonBackground);

                java.lang.Integer viewModelEnterArenaButtonBackgroundGet = null;
                if (viewModelEnterArenaButtonBackground != null) {
                    viewModelEnterArenaButtonBackgroundGet = (java.lang.Integer) viewModelEnterArenaButtonBackground.getValue();
                }
                viewModelEnterArenaButtonBackgroundGetUnboxIfNotNull = ViewDataBinding.safeUnbox(viewModelEnterArenaButtonBackgroundGet);
            }
            // 0x6980 (bits 7, 8, 11, 13, 14) is the union of the title and button groups. The
            // subject name is fetched whenever either consumer will be rebound, so it is never
            // left null from a skipped read. It stays boxed, and a null value is passed through as
            // null.
            if ((dirtyFlags & 0x6980L) != 0) {
                LiveData viewModelSubjectNameText = null;
                if (viewModel != null) {
                    // read viewModel.subjectNameText
                    viewModelSubjectNameText = viewModel.getSubjectNameText();
                }
                updateLiveDataRegistration(11, viewModelSubjectNameText);

                if (viewModelSubjectNameText != null) {
                    viewModelSubjectNameTextGet = (java.lang.Integer) viewModelSubjectNameText.getValue();
                }
            }
        }
        // The write phase repeats the read-phase masks, so a view is touched only when one of its
        // inputs, the model or the invalidate-all bit changed.
        if ((dirtyFlags & 0x6002L) != 0) {
            ViewBindingAdapters.drawableStart(this.mboundView15, viewModelSubjectIconGet);
            ViewBindingAdapters.setDrawableResId(this.subjectEnterArenaButtonIcon, viewModelSubjectIconGetUnboxIfNotNull, false);
        }
        if ((dirtyFlags & 0x6041L) != 0) {
            // mboundView15 and the completed-panel link receive the same resource value and
            // lowercase subject name.
            ViewBindingAdapters.setStringResId(this.mboundView15, viewModelCompletedArenaLinkTextGetUnboxIfNotNull, viewModelSubjectNameTextLowercaseGet, null, null, null, null, null, null, null);
            ViewBindingAdapters.setStringResId(this.priorityAssessmentCompletedEnterArenaLink, viewModelCompletedArenaLinkTextGetUnboxIfNotNull, viewModelSubjectNameTextLowercaseGet, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6210L) != 0) {
            // Both the cannot-complete subtitle and the in-progress subtitle get the due-date
            // resource, with the date string in the fifth argument slot.
            ViewBindingAdapters.setStringResId(this.priorityAssessmentCannotCompleteScreenerSubtitle, viewModelDueDateTextGetUnboxIfNotNull, null, null, null, viewModelDueDateValueTextGet, null, null, null, null);
            ViewBindingAdapters.setStringResId(this.subjectViewSubtitle, viewModelDueDateTextGetUnboxIfNotNull, null, null, null, viewModelDueDateValueTextGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x6880L) != 0) {
            ViewBindingAdapters.setStringResId(this.priorityAssessmentCannotCompleteScreenerTitle, viewModelSubjectViewTitleTextGetUnboxIfNotNull, viewModelSubjectNameTextGet, null, null, null, null, null, null, null);
            ViewBindingAdapters.setStringResId((TextViewWithTypeface) this.priorityAssessmentCompletedViewTitleText, viewModelSubjectViewTitleTextGetUnboxIfNotNull, viewModelSubjectNameTextGet, null, null, null, null, null, null, null);
            ViewBindingAdapters.setStringResId(this.subjectViewTitle, viewModelSubjectViewTitleTextGetUnboxIfNotNull, viewModelSubjectNameTextGet, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // Each panel stays visible only while showView holds its own type. For example,
            // COMPLETED_VIEW leaves only priorityAssessmentCompletedView shown.
            ViewBindingAdapters.setGoneIfNot(this.priorityAssessmentCannotCompleteScreenerView, viewModelShowViewGetIsCannotCompleteView, null, null);
            ViewBindingAdapters.setGoneIfNot(this.priorityAssessmentCompletedView, viewModelShowViewGetIsCompletedView, null, null);
            ViewBindingAdapters.setGoneIfNot((ConstraintLayout) this.priorityAssessmentSubjectView, viewModelShowViewGetIsInProgressView, null, null);
        }
        if ((dirtyFlags & 0x7008L) != 0) {
            // The completed subtitle is written only from the 0x7008 group, with the completed
            // date string in the same slot the due-date subtitles use.
            ViewBindingAdapters.setStringResId(this.priorityAssessmentCompletedViewSubtitleText, viewModelCompletedCompletedTextGetUnboxIfNotNull, null, null, null, viewModelCompletedDateTextGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The background resource comes from the unboxed value, so a null LiveData value
            // passes 0.
            ViewBindingAdapters.setBackgroundResource(this.subjectEnterArenaButton, viewModelEnterArenaButtonBackgroundGetUnboxIfNotNull);
        }
        if ((dirtyFlags & 0x6900L) != 0) {
            // The button text uses the same subject name value as the titles, read once in the
            // 0x6980 block.
            ViewBindingAdapters.setStringResId(this.subjectEnterArenaButtonText, viewModelButtonStringTextGetUnboxIfNotNull, viewModelSubjectNameTextGet, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The icon adapter call above and this one both pass false as their third argument.
            ViewBindingAdapters.setDrawableResId(this.subjectViewImage, viewModelSubjectViewImageGetUnboxIfNotNull, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.completedArenaLinkText
        flag 1 (0x2L): viewModel.subjectIcon
        flag 2 (0x4L): viewModel.subjectViewImage
        flag 3 (0x8L): viewModel.completedCompletedText
        flag 4 (0x10L): viewModel.dueDateText
        flag 5 (0x20L): viewModel.showView
        flag 6 (0x40L): viewModel.subjectNameTextLowercase
        flag 7 (0x80L): viewModel.subjectViewTitleText
        flag 8 (0x100L): viewModel.buttonStringText
        flag 9 (0x200L): viewModel.dueDateValueText
        flag 10 (0x400L): viewModel.enterArenaButtonBackground
        flag 11 (0x800L): viewModel.subjectNameText
        flag 12 (0x1000L): viewModel.completedDateText
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
