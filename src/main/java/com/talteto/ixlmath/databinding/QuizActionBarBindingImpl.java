/*
 * Binds the quiz action bar's submit button and title to three LiveData values from a
 * QuizViewModel: isCommonAssessment, quizName and buttonsEnabled. Each LiveData is observed as
 * local field 0, 1 or 2, and an emission sets the matching dirty bit through onFieldChange.
 * setViewModel sets bit 0x8 and invalidateAll sets bit 0x10. executeBindings reads only the
 * LiveData groups whose bits are set, re-registers observers on the current LiveData objects, and
 * calls only the view helpers whose inputs changed. Until a view model is set, the helpers receive
 * null and false.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class QuizActionBarBindingImpl extends QuizActionBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with IDs only take slots 3 to 6. Slots 0 to 2 hold the root and the two bound views,
    // which is why 7 is passed as the array size.
    sViewsWithIds.put(R.id.action_bar_quiz_back_button, 3);
    sViewsWithIds.put(R.id.action_bar_quiz_back_button_image, 4);
    sViewsWithIds.put(R.id.action_bar_quiz_exit_text, 5);
    sViewsWithIds.put(R.id.vertical_center, 6);
  }
  // views
  @NonNull
  private final com.talteto.ixlmath.views.AnchoredConstraintLayout mboundView0;

  public QuizActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private QuizActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed LiveData fields, matching ids 0 to 2 in
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[2]
        , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
    this.actionBarQuizSubmitButton.setTag(null);
    this.actionBarQuizTitle.setTag(null);
    this.mboundView0 = (com.talteto.ixlmath.views.AnchoredConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is set nowhere else, and every mask in executeBindings (0x1f, 0x1b, 0x1c, 0x19)
        // includes it, so a full invalidate runs all three view helpers.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is part of masks 0x1b, 0x1c and 0x19, so a new view model causes every LiveData to
      // be read again and re-registered.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration. Returning true tells the base
    // class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsCommonAssessment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelQuizName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelButtonsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsCommonAssessment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCommonAssessment, int fieldId) {
    // LiveData emissions arrive with BR._all. Any other field id is ignored and returns false, so
    // no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelQuizName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuizName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonsEnabled, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCommonAssessment = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonsEnabled = null;
    boolean viewModelButtonsEnabledBoolean = false;
    java.lang.Boolean viewModelIsCommonAssessmentGetValue = null;
    java.lang.String viewModelQuizNameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuizName = null;
    // Reading mViewModel once keeps the whole pass on a single view model even if setViewModel
    // runs during it.
    com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Mask 0x1b covers bits 0, 1, 3 and 4, so a change to either isCommonAssessment or quizName
      // re-reads both values, as the title helper needs both. For example, a quizName emission
      // sets 0x2, and 0x2 & 0x1b is nonzero.
      if ((dirtyFlags & 0x1bL) != 0) {
        // read viewModel.isCommonAssessment
        if (viewModel != null) {
          viewModelIsCommonAssessment = viewModel.isCommonAssessment();
          viewModelQuizName = viewModel.getQuizName();
        }
        // Registering a null LiveData removes any earlier observer in that slot, so switching to a
        // null view model stops updates from the old one.
        updateLiveDataRegistration(0, viewModelIsCommonAssessment);
        updateLiveDataRegistration(1, viewModelQuizName);


        if (viewModelIsCommonAssessment != null) {
          // read viewModel.isCommonAssessment.getValue()
          viewModelIsCommonAssessmentGetValue = viewModelIsCommonAssessment.getValue();
        }
        if (viewModelQuizName != null) {
          // read viewModel.quizName.getValue()
          viewModelQuizNameGetValue = viewModelQuizName.getValue();
        }
      }
      // Mask 0x1c covers bits 2, 3 and 4, so buttonsEnabled is read only when it, the view model,
      // or the full invalidate changed.
      if ((dirtyFlags & 0x1cL) != 0) {


        if (viewModel != null) {
          // read viewModel.buttonsEnabled
          viewModelButtonsEnabled = viewModel.getButtonsEnabled();
        }
        updateLiveDataRegistration(2, viewModelButtonsEnabled);


        if (viewModelButtonsEnabled != null) {
          // read viewModel.buttonsEnabled.getValue()
          viewModelButtonsEnabledBoolean = ViewDataBinding.safeUnbox(viewModelButtonsEnabled.getValue());
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      com.talteto.ixlmath.viewbinding.ViewBindingAdapters.enabledIf(this.actionBarQuizSubmitButton, viewModelButtonsEnabledBoolean);
    }
    // Mask 0x19 covers bits 0, 3 and 4. setSubmitButton depends only on isCommonAssessment, so a
    // quizName change alone (0x2) does not call it.
    if ((dirtyFlags & 0x19L) != 0) {

      com.talteto.ixlmath.quizzes.QuizViewUtilsKt.setSubmitButton(this.actionBarQuizSubmitButton, viewModelIsCommonAssessmentGetValue);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

      // Either argument can be null when the view model or one of its LiveData values is missing.
      com.talteto.ixlmath.quizzes.QuizViewUtilsKt.setQuizTitle(this.actionBarQuizTitle, viewModelIsCommonAssessmentGetValue, viewModelQuizNameGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isCommonAssessment
      flag 1 (0x2L): viewModel.quizName
      flag 2 (0x4L): viewModel.buttonsEnabled
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
