/*
 * Fills one row for a finished quiz from a CompletedQuizModel and a QuizHomepageViewModel: the
 * quiz name, either a teacher name or a common-assessment label, a fitted completion date and a
 * correctness phrase, plus the visibility of a frame driven by a LiveData flag. Setters and the
 * LiveData observer only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits, clears them and updates only the views whose inputs changed. Bit 0x8,
 * set by invalidateAll, makes every view refresh, which is why the constructor ends by calling it.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import quiz.QuizDisplayType;

public class CompletedQuizItemBindingImpl extends ItemQuizHomeInfoCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the date parent frame has an id and no binding expression. It goes into slot 6 of
        // the seven-slot array that mapBindings fills, and it is handed to the superclass rather
        // than kept as a field here.
        sViewsWithIds.put(R.id.dateTextParent, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView3;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView4;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView5;

    public CompletedQuizItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompletedQuizItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single LiveData tracked
        // at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 is part of both masks that
                // executeBindings tests (0xa and 0xd), so it already covers the finer bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // ignored. A value of the wrong type throws ClassCastException at the cast.
        if (BR.quiz == variableId) {
            setQuiz((com.talteto.ixlmath.quizzes.model.CompletedQuizModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuiz(@Nullable com.talteto.ixlmath.quizzes.model.CompletedQuizModel Quiz) {
        this.mQuiz = Quiz;
        synchronized(this) {
            // Bit 0x2 routes the change to the four quiz-driven text views only and leaves the
            // frame's visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quiz);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings. Any other id
                // reports no change.
                return onChangeViewModelQuizShowTeacherName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuizShowTeacherName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelQuizShowTeacherName, int fieldId) {
        // Only a whole-object change of the LiveData sets bit 0x1. Other field ids return false
        // and request no rebind.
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
            // Swapping the flags out under the lock means a setter that runs during binding queues
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talteto.ixlmath.quizzes.model.CompletedQuizModel quiz = mQuiz;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelQuizShowTeacherName = null;
        java.lang.String quizName = null;
        java.lang.String quizTeacherNameQuizTeacherNameCommonAssessmentLabelAndroidStringCommonAssessmentLabelAndroidStringzero = null;
        java.lang.String stringValueOfQuizTeacherName = null;
        QuizDisplayType quizQuizDisplayType = null;
        com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelQuizShowTeacherNameGetValue = null;
        boolean quizQuizDisplayTypeCOMMONASSESSMENTQuizQuizDisplayTypeCOMMONASSESSMENTQuizQuizDisplayType1 = false;
        long quizCompletedDate = 0L;
        boolean viewModelQuizShowTeacherNameValueTrue = false;
        java.lang.String quizCorrectnessPhrase = null;

        // 0xa means the quiz changed (0x2) or a full refresh (0x8). With a null quiz every text
        // stays null, the date stays 0 and the display-type comparison is false, so the
        // teacher-name branch is taken.
        if ((dirtyFlags & 0xaL) != 0) {



                if (quiz != null) {
                    // read quiz.name
                    quizName = quiz.getName();
                    // read quiz.quizDisplayType
                    quizQuizDisplayType = quiz.getQuizDisplayType();
                    // read quiz.completedDate
                    quizCompletedDate = quiz.getCompletedDate();
                    // read quiz.correctnessPhrase
                    quizCorrectnessPhrase = quiz.getCorrectnessPhrase();
                }


                // read quiz.quizDisplayType == QuizDisplayType.COMMON_ASSESSMENT
                quizQuizDisplayTypeCOMMONASSESSMENTQuizQuizDisplayTypeCOMMONASSESSMENTQuizQuizDisplayType1 = (quizQuizDisplayType) == (QuizDisplayType.COMMON_ASSESSMENT);
            // The choice is stored only in the local copy as a bit: 0x20 for a common assessment,
            // 0x10 otherwise. The teacher name is read below only when 0x10 is set.
            if((dirtyFlags & 0xaL) != 0) {
                if(quizQuizDisplayTypeCOMMONASSESSMENTQuizQuizDisplayTypeCOMMONASSESSMENTQuizQuizDisplayType1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xd means the LiveData changed (0x1), the view model changed (0x4) or a full refresh
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getQuizShowTeacherName()
                    viewModelQuizShowTeacherName = viewModel.getQuizShowTeacherName();
                }
                // Points local field 0 at the current LiveData so a new view model is observed in
                // place of the old one. When the view model is missing, null is passed.
                updateLiveDataRegistration(0, viewModelQuizShowTeacherName);


                // A missing LiveData or a null value unboxes to false, and that false is what the
                // frame's visibility adapter receives.
                if (viewModelQuizShowTeacherName != null) {
                    // read viewModel.getQuizShowTeacherName().getValue()
                    viewModelQuizShowTeacherNameGetValue = viewModelQuizShowTeacherName.getValue();
                }


                // read safeUnbox(viewModel.getQuizShowTeacherName().getValue())
                viewModelQuizShowTeacherNameValueTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuizShowTeacherNameGetValue);
        }

        // For example, a quiz whose display type is COMMON_ASSESSMENT never calls getTeacherName,
        // because only the teacher-name branch above sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            if (quiz != null) {
                // read quiz.teacherName
                quizTeacherNameQuizTeacherNameCommonAssessmentLabelAndroidStringCommonAssessmentLabelAndroidStringzero = quiz.getTeacherName();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            if (quizQuizDisplayTypeCOMMONASSESSMENTQuizQuizDisplayTypeCOMMONASSESSMENTQuizQuizDisplayType1) {
                    // Common assessments show a fixed resource string in place of a teacher name.
                    stringValueOfQuizTeacherName = mboundView3.getResources().getString(R.string.common_assessment_label);
            }
            else {
                    stringValueOfQuizTeacherName = quizTeacherNameQuizTeacherNameCommonAssessmentLabelAndroidStringCommonAssessmentLabelAndroidStringzero;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, quizName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfQuizTeacherName);
            // The completed date is passed with a full-month pattern, a short-month pattern and
            // the date parent frame held by the superclass.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setTextDateFitted(this.mboundView4, quizCompletedDate, "MMMM dd", "MMM dd", dateTextParent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, quizCorrectnessPhrase);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only for the 0xd group, so a change of quiz alone never touches this frame.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.mboundView2, viewModelQuizShowTeacherNameValueTrue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getQuizShowTeacherName()
        flag 1 (0x2L): quiz
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): quiz.quizDisplayType != QuizDisplayType.COMMON_ASSESSMENT (teacher name shown)
        flag 5 (0x20L): quiz.quizDisplayType == QuizDisplayType.COMMON_ASSESSMENT (common assessment label shown)
    flag mapping end*/
}
