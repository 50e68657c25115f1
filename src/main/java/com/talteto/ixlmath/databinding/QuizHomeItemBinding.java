/*
 * Binds one quiz list item: header, teacher and assigned-date texts, a common-assessment label and
 * a call-to-action text whose click launches the quiz. The quiz, formattedDate and viewModel
 * setters store their value, set one dirty bit and request a rebind. executeBindings snapshots and
 * clears the bits, then recomputes only the values whose inputs changed. Teacher visibility also
 * depends on the view model's quizShowTeacherName LiveData, observed as local field 0, so a change
 * there sets bit 0x1 and causes another pass. Clicks reach _internalCallbackOnClick through a
 * ClickCallback with source id 1.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

import quiz.QuizDisplayType;

public class QuizHomeItemBinding extends ItemQuizHomeInfoAssignedBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator has no binding expression; it is found by its id and placed in slot 6, so
        // seven slots are needed in all.
        sViewsWithIds.put(R.id.separator, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback40;

    public QuizHomeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuizHomeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the quizShowTeacherName LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1]
            , (android.view.View) bindings[6]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3]
            );
        this.assigned.setTag(null);
        this.commonAssessment.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5];
        this.mboundView5.setTag(null);
        this.teacher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "everything" bit; every mask tested in executeBindings includes it,
                // so a full invalidation refreshes every view and attaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.quiz == variableId) {
            setQuiz((com.talteto.ixlmath.quizzes.model.QuizModel) variable);
        }
        else if (BR.formattedDate == variableId) {
            setFormattedDate((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuiz(@Nullable com.talteto.ixlmath.quizzes.model.QuizModel Quiz) {
        this.mQuiz = Quiz;
        synchronized(this) {
            // Bit 0x2 falls inside masks 0x12, 0x1a and 0x1b, so a new quiz refreshes header,
            // teacher text, common-assessment label, call-to-action text and teacher visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quiz);
        super.requestRebind();
    }
    @Override
    public void setFormattedDate(@Nullable String FormattedDate) {
        this.mFormattedDate = FormattedDate;
        synchronized(this) {
            // Bit 0x4 is covered only by mask 0x14, so a new date rebuilds just the assigned text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.formattedDate);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x1a and 0x1b: the call-to-action text and teacher visibility
            // are recomputed and the LiveData registration is pointed at the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is reported as not relevant.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelQuizShowTeacherName((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelQuizShowTeacherName(androidx.lifecycle.MutableLiveData viewModelQuizShowTeacherName, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and reports the change as relevant; other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets a
            // fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talteto.ixlmath.quizzes.model.QuizModel quiz = mQuiz;
        java.lang.String assignedResourcesGetStringQuizHomeItemAssignedDateFormattedDate = null;
        QuizDisplayType quiz1QuizDisplayType = null;
        QuizDisplayType quiz2QuizDisplayType = null;
        android.content.res.Resources assignedResources = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelQuizShowTeacherName = false;
        java.lang.String formattedDate = mFormattedDate;
        java.lang.String quiz1TeacherName = null;
        boolean quiz1QuizDisplayTypeEqualsQuizDisplayTypeCOMMON_ASSESSMENT = false;
        boolean quiz2QuizDisplayTypeNotEqualsQuizDisplayTypeCOMMON_ASSESSMENT = false;
        int viewModelGetAssignedQuizCallToActionQuiz = 0;
        com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel viewModel = mViewModel;
        LiveData viewModelQuizShowTeacherName = null;
        java.lang.String quiz1Name = null;

        // The inner mask 0x12 decides the work; when quiz is null, name, teacher and display type
        // stay null, so the COMMON_ASSESSMENT comparison is false.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (quiz != null) {
                    // read quiz.getQuizDisplayType()
                    quiz1QuizDisplayType = quiz.getQuizDisplayType();
                    // read quiz.getTeacherName()
                    quiz1TeacherName = quiz.getTeacherName();
                    // read quiz.getName()
                    quiz1Name = quiz.getName();
                }
                // read quiz.getQuizDisplayType() == QuizDisplayType.COMMON_ASSESSMENT
                quiz1QuizDisplayTypeEqualsQuizDisplayTypeCOMMON_ASSESSMENT = (quiz1QuizDisplayType) == (QuizDisplayType.COMMON_ASSESSMENT);
            }
        }
        // formattedDate is passed as the format argument of R.string.quiz_home_item_assigned_date,
        // using the assigned view's resources; a null date is passed as null.
        if ((dirtyFlags & 0x14L) != 0) {
            // read assigned.getResources()
            assignedResources = assigned.getResources();
            // read assigned.getResources().getString(R.string.quiz_home_item_assigned_date, formattedDate)
            assignedResourcesGetStringQuizHomeItemAssignedDateFormattedDate = assignedResources.getString(R.string.quiz_home_item_assigned_date, formattedDate);
        }
        // Entered for a LiveData change, a new quiz, a new view model or a full invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {

            // A LiveData change alone (bit 0x1) skips this, so the call-to-action resource is not
            // recomputed then; a null view model yields 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.getAssignedQuizCallToAction(quiz)
                viewModelGetAssignedQuizCallToActionQuiz = viewModel != null ? viewModel.getAssignedQuizCallToAction(quiz) : 0;
            }

                    // read viewModel.getQuizShowTeacherName()
                    viewModelQuizShowTeacherName = viewModel != null ? viewModel.getQuizShowTeacherName() : null;

                    // Re-points local field 0 at the current view model's LiveData on every pass
                    // through this block, so the observer follows a replaced view model.
                    updateLiveDataRegistration(0, viewModelQuizShowTeacherName);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getQuizShowTeacherName().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelQuizShowTeacherName = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuizShowTeacherName != null ? (Boolean) viewModelQuizShowTeacherName.getValue() : null);
                // Bit 0x40 (true) or 0x20 (false) is set only on the local copy; 0x40 is what
                // enables the display-type check below.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelQuizShowTeacherName) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // read quiz != null ? quiz.getQuizDisplayType() : null
                quiz2QuizDisplayType = (quiz != null) ? quiz.getQuizDisplayType() : quiz1QuizDisplayType;
                // read quiz.getQuizDisplayType() != QuizDisplayType.COMMON_ASSESSMENT
                quiz2QuizDisplayTypeNotEqualsQuizDisplayTypeCOMMON_ASSESSMENT = (quiz2QuizDisplayType) != (QuizDisplayType.COMMON_ASSESSMENT);
        }
        // Uses the same 0x14 mask that built the string, so text and value change together.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assigned, assignedResourcesGetStringQuizHomeItemAssignedDateFormattedDate);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.commonAssessment, quiz1QuizDisplayTypeEqualsQuizDisplayTypeCOMMON_ASSESSMENT, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, quiz1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacher, quiz1TeacherName);
        }
        // Only a full invalidation attaches the listener, because the callback object never
        // changes after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int from getAssignedQuizCallToAction is passed as a string resource id.
            this.mboundView5.setText(viewModelGetAssignedQuizCallToActionQuiz);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: showTeacherName true and a COMMON_ASSESSMENT quiz give true && false, so
            // the condition is false; showTeacherName false makes it false whatever the quiz is.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.teacher, androidxDatabindingViewDataBindingSafeUnboxViewModelQuizShowTeacherName && quiz2QuizDisplayTypeNotEqualsQuizDisplayTypeCOMMON_ASSESSMENT, false, null, null);
        }
    }
    /**
     * sourceId is not checked because only one callback exists; quiz and viewModel are read at
     * click time, so the latest setter values are used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // quiz
        com.talteto.ixlmath.quizzes.model.QuizModel quiz = mQuiz;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel viewModel = mViewModel;



        // With a null view model the click does nothing; a null quiz is still passed to
        // launchQuiz.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.launchQuiz(getRoot().getContext(), quiz);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
