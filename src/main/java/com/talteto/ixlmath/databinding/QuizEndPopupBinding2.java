/*
 * Drives the quiz end popup's score text and submitted message from three LiveData values on
 * QuizEndPopupViewModel: whether to show the score, whether the quiz is a common assessment, and
 * the score phrase. Setting the view model, or a change in any of those LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then swaps the flags out under the lock,
 * reads just the LiveData whose masks are dirty, re-registers each as local field 0, 1 or 2, and
 * pushes the results through ViewBindingAdapters. Each view update is gated by the same mask as
 * its computation, so views whose inputs did not change keep their current values.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.quizzes.QuizEndPopupViewModel;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

public class QuizEndPopupBinding2 extends QuizEndPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 3 to 11; slot 0 is the root and slots 1 and 2 are the two bound text
        // views, which are located by their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quiz_end_popup_background, 3);
        sViewsWithIds.put(R.id.cloud_big, 4);
        sViewsWithIds.put(R.id.cloud_small_left, 5);
        sViewsWithIds.put(R.id.cloud_small_right, 6);
        sViewsWithIds.put(R.id.star, 7);
        sViewsWithIds.put(R.id.two_stars, 8);
        sViewsWithIds.put(R.id.report, 9);
        sViewsWithIds.put(R.id.quiz, 10);
        sViewsWithIds.put(R.id.quiz_close_button, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public QuizEndPopupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the two bound text views and the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QuizEndPopupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field slots 0 to 2 for the three observed LiveData values, matching
        // the indexes used by updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (Button) bindings[11]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[9]
            , (TextViewWithTypeface) bindings[2]
            , (ImageView) bindings[7]
            , (TextViewWithTypeface) bindings[1]
            , (ImageView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreText.setTag(null);
        this.submittedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x19, 0x1a and 0x1c), so a
                // full invalidate recomputes and rewrites all three view updates without setting
                // the individual field bits.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the binding id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((QuizEndPopupViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel yields false, telling the caller that this layout
            // does not declare the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuizEndPopupViewModel viewModel) {
        // The field is written before the flag, so the rebind reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three masks, so a new view model re-reads showScore,
            // isCommonAssessment and scorePhrase and moves their observers to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; each case sets that
        // value's own dirty bit, and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowScore((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsCommonAssessment((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelScorePhrase((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowScore(androidx.lifecycle.MutableLiveData ViewModelShowScore, int fieldId) {
        // Only whole-object notifications mark the flag; returning true lets the base class
        // schedule a rebind, while false leaves the binding untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCommonAssessment(androidx.lifecycle.MutableLiveData ViewModelIsCommonAssessment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScorePhrase(androidx.lifecycle.MutableLiveData ViewModelScorePhrase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting together means a change that arrives during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuizEndPopupViewModel viewModel = mViewModel;
        boolean viewModelShowScoreBoolean;
        int submittedTextBackgroundResource;
        String viewModelScorePhraseGetValue;
        int submittedTextStringResId;

        // 0x1f covers bits 0 to 4; when none is set, every apply mask below also fails, so the
        // defaults in the final else never reach the views.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: setViewModel alone leaves 0x8, and 0x8 & 0x19 is nonzero, so showScore is
            // re-read even though its own bit 0x1 is clear.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelShowScore = null;
                if (viewModel != null) {
                    viewModelShowScore = viewModel.getShowScore();
                }
                // Observes the current LiveData in slot 0, replacing any observer on an earlier
                // view model's LiveData; a null value drops the registration.
                updateLiveDataRegistration(0, viewModelShowScore);
                // safeUnbox turns a missing LiveData or a null value into false, so with no view
                // model the score counts as hidden and the submitted text gets
                // quiz_end_popup_text_background.
                viewModelShowScoreBoolean = ViewDataBinding.safeUnbox(viewModelShowScore != null ? (Boolean) viewModelShowScore.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (!viewModelShowScoreBoolean) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // the submitted text only gets its own background while the score is hidden
                submittedTextBackgroundResource = !viewModelShowScoreBoolean ? R.drawable.quiz_end_popup_text_background : 0;
            }
            else {
                // These defaults are never written out, because the view updates below are gated
                // by the same 0x19 mask that just failed.
                submittedTextBackgroundResource = 0;
                viewModelShowScoreBoolean = false;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelIsCommonAssessment = null;
                if (viewModel != null) {
                    viewModelIsCommonAssessment = viewModel.isCommonAssessment();
                }
                updateLiveDataRegistration(1, viewModelIsCommonAssessment);
                // A missing LiveData or null value unboxes to false, which selects the ordinary
                // quiz message.
                boolean viewModelIsCommonAssessmentBox = ViewDataBinding.safeUnbox(viewModelIsCommonAssessment != null ? (Boolean) viewModelIsCommonAssessment.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelIsCommonAssessmentBox) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Example: true gives common_assessment_submitted_text; false or unset gives
                // quiz_submitted_text.
                if (viewModelIsCommonAssessmentBox) {
                    submittedTextStringResId = R.string.common_assessment_submitted_text;
                }
                else {
                    submittedTextStringResId = R.string.quiz_submitted_text;
                }
            }
            else {
                submittedTextStringResId = 0;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelScorePhrase = null;
                if (viewModel != null) {
                    viewModelScorePhrase = viewModel.getScorePhrase();
                }
                updateLiveDataRegistration(2, viewModelScorePhrase);
                // Unlike the booleans, the phrase stays null when the LiveData or its value is
                // missing, and that null is passed on to setText.
                if (viewModelScorePhrase != null) {
                    viewModelScorePhraseGetValue = (String) viewModelScorePhrase.getValue();
                }
                else {
                    viewModelScorePhraseGetValue = null;
                }
            }
            else {
                viewModelScorePhraseGetValue = null;
            }
        }
        else {
            submittedTextBackgroundResource = 0;
            viewModelShowScoreBoolean = false;
            submittedTextStringResId = 0;
            viewModelScorePhraseGetValue = null;
        }

        // Each update runs under the mask that computed its value: 0x1c for the phrase, 0x19 for
        // visibility and background, and 0x1a for the message id.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.setText(this.scoreText, viewModelScorePhraseGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both calls follow showScore: a shown score passes true and background resource 0,
            // and a hidden score passes false and the quiz_end_popup_text_background drawable.
            ViewBindingAdapters.setVisibleIf(this.scoreText, viewModelShowScoreBoolean, false, null, null);
            ViewBindingAdapters.setBackgroundResource(this.submittedText, submittedTextBackgroundResource);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setStringResId(this.submittedText, submittedTextStringResId, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showScore
        flag 1 (0x2L): viewModel.isCommonAssessment
        flag 2 (0x4L): viewModel.scorePhrase
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showScore is true
        flag 6 (0x40L): viewModel.showScore is false
        flag 7 (0x80L): viewModel.isCommonAssessment is false
        flag 8 (0x100L): viewModel.isCommonAssessment is true
    flag mapping end*/
}
