/*
 * Two-way binds four text fields to the Integer LiveData stageCount, progressToPass, currentStage
 * and tokenCount on InspectorStatsViewModel. It also sends the inspector button's click to the
 * view model's activity and drives an included top bar binding. Model values reach the fields as
 * decimal text in executeBindings, and edits come back through four InverseBindingListeners that
 * parse the text and call setValue. The setters, the LiveData change handlers and executeBindings
 * share the bit mask mDirtyFlags, and each bit picks which field block reruns. A lifecycle owner
 * must be set for the LiveData registrations to deliver changes.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class PracticeInspectorBinding extends ActivityInspectorBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {
  /**
   * Nine slots: the root LinearLayout at 0, the bound views at 1 to 5, the included top bar at 6,
   * and the two id-only views at 7 and 8.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The root (slot 0) holds an include of view_practice_top_bar whose binding is stored in slot
    // 6, which the constructor casts to PracticeTopBarBinding2.
    sIncludes.setIncludes(0, 
        new String[] {"view_practice_top_bar"},
        new int[] {6},
        new int[] {R.layout.view_practice_top_bar});
    // The inspector layout and its recycler view are found by id alone and go to slots 7 and 8;
    // they are handed to the superclass and get no bindings here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inspector_layout, 7);
    sViewsWithIds.put(R.id.inspector_recycler_view, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Click listener for the inspector button, built once in the constructor; it is attached only
   * when the 0x40 setup bit is dirty.
   */
  private final View.OnClickListener mCallback39;

  /**
   * Runs when the currentStage text changes: parses the new text and writes it into
   * viewModel.currentStage, and does nothing if the view model or its LiveData is null.
   */
  private InverseBindingListener currentStageandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.currentStage.intValue()
      //         is viewModel.currentStage.setValue((Integer) text)
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentStage);
      // localize variables for thread safety
      // viewModel.currentStage
      androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentStage = null;
      java.lang.Integer viewModelCurrentStageGetValue = null;
      // viewModel
      com.talteto.ixlmath.practice.activity.InspectorStatsViewModel viewModel = mViewModel;
      // viewModel.currentStage != null
      boolean viewModelCurrentStageJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelCurrentStage = viewModel.getCurrentStage();

        viewModelCurrentStageJavaLangObjectNull = (viewModelCurrentStage) != (null);
        if (viewModelCurrentStageJavaLangObjectNull) {


          viewModelCurrentStageGetValue = viewModelCurrentStage.getValue();


          // ViewDataBinding.parse returns Integer.parseInt of the text, or the given fallback when
          // the text is not a valid integer. So typing 12 stores 12, while an empty field or stray
          // letters keep the current value. setValue then reaches the observer registered in slot
          // 3, which sets bit 0x8 and rebinds.
          viewModelCurrentStage.setValue(((java.lang.Integer) ViewDataBinding.parse(text, viewModelCurrentStageGetValue)));
        }
      }
    }
  };
  /**
   * Same parse-and-store path as the currentStage listener, taking the progressCount text into
   * viewModel.progressToPass; the resulting LiveData change sets bit 0x4.
   */
  private InverseBindingListener progressCountandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.progressToPass.intValue()
      //         is viewModel.progressToPass.setValue((Integer) text)
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(progressCount);
      // localize variables for thread safety
      // viewModel.progressToPass != null
      boolean viewModelProgressToPassJavaLangObjectNull = false;
      // viewModel.progressToPass.getValue()
      java.lang.Integer viewModelProgressToPassGetValue = null;
      // viewModel
      com.talteto.ixlmath.practice.activity.InspectorStatsViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.progressToPass
      androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressToPass = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelProgressToPass = viewModel.getProgressToPass();

        viewModelProgressToPassJavaLangObjectNull = (viewModelProgressToPass) != (null);
        if (viewModelProgressToPassJavaLangObjectNull) {


          viewModelProgressToPassGetValue = viewModelProgressToPass.getValue();


          viewModelProgressToPass.setValue(((java.lang.Integer) ViewDataBinding.parse(text, viewModelProgressToPassGetValue)));
        }
      }
    }
  };
  /**
   * Same path for the stagesCount text into viewModel.stageCount; the resulting LiveData change
   * sets bit 0x1.
   */
  private InverseBindingListener stagesCountandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.stageCount.intValue()
      //         is viewModel.stageCount.setValue((Integer) text)
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stagesCount);
      // localize variables for thread safety
      // viewModel
      com.talteto.ixlmath.practice.activity.InspectorStatsViewModel viewModel = mViewModel;
      // viewModel.stageCount != null
      boolean viewModelStageCountJavaLangObjectNull = false;
      // viewModel.stageCount.getValue()
      java.lang.Integer viewModelStageCountGetValue = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.stageCount
      androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStageCount = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelStageCount = viewModel.getStageCount();

        viewModelStageCountJavaLangObjectNull = (viewModelStageCount) != (null);
        if (viewModelStageCountJavaLangObjectNull) {


          viewModelStageCountGetValue = viewModelStageCount.getValue();


          viewModelStageCount.setValue(((java.lang.Integer) ViewDataBinding.parse(text, viewModelStageCountGetValue)));
        }
      }
    }
  };
  /**
   * Same path for the tokenCount text into viewModel.tokenCount; the resulting LiveData change
   * sets bit 0x10.
   */
  private InverseBindingListener tokenCountandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.tokenCount.intValue()
      //         is viewModel.tokenCount.setValue((Integer) text)
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tokenCount);
      // localize variables for thread safety
      // viewModel.tokenCount
      androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTokenCount = null;
      // viewModel
      com.talteto.ixlmath.practice.activity.InspectorStatsViewModel viewModel = mViewModel;
      // viewModel.tokenCount != null
      boolean viewModelTokenCountJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.tokenCount.getValue()
      java.lang.Integer viewModelTokenCountGetValue = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelTokenCount = viewModel.getTokenCount();

        viewModelTokenCountJavaLangObjectNull = (viewModelTokenCount) != (null);
        if (viewModelTokenCountJavaLangObjectNull) {


          viewModelTokenCountGetValue = viewModelTokenCount.getValue();


          viewModelTokenCount.setValue(((java.lang.Integer) ViewDataBinding.parse(text, viewModelTokenCountGetValue)));
        }
      }
    }
  };

  public PracticeInspectorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the nine slots described by sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PracticeInspectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observable slots, numbered as onFieldChange reads them: 0 stageCount, 1 the top bar, 2
    // progressToPass, 3 currentStage, 4 tokenCount.
    super(bindingComponent, root, 5
      , (android.widget.EditText) bindings[3]
      , (android.widget.Button) bindings[5]
      , (androidx.gridlayout.widget.GridLayout) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[1]
      , (PracticeTopBarBinding2) bindings[6]
      );
    // Resets the tags of the located views, after which setRootTag records this binding on the
    // root.
    this.currentStage.setTag(null);
    this.inspectorButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressCount.setTag(null);
    this.stagesCount.setTag(null);
    this.tokenCount.setTag(null);
    // Makes this binding the container of the top bar binding, so the top bar's rebind requests go
    // through this binding, whose pass ends with executeBindingsOn.
    setContainedBinding(this.viewPracticeTopBarLayout);
    setRootTag(root);
    // listeners
    mCallback39 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
    // Marks the setup bit 0x40, so the first pass attaches mCallback39 and the four text watchers
    // and fills every field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 alone refreshes all four fields, since each field mask (0x61, 0x64, 0x68, 0x70)
      // includes it, and it is the only bit that attaches listeners.
      mDirtyFlags = 0x40L;
    }
    // A full invalidation cascades to the included top bar so it rebinds all its values too.
    viewPracticeTopBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work held by the top bar, since this binding runs that work in
    // executeBindings.
    if (viewPracticeTopBarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; a value of another type throws ClassCastException at the
    // cast, and other ids return false with nothing changed.
    if (BR.viewModel == variableId) {
      setViewModel((com.talteto.ixlmath.practice.activity.InspectorStatsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.talteto.ixlmath.practice.activity.InspectorStatsViewModel ViewModel) {
    // mViewModel is the inherited field that the inverse listeners, executeBindings and the click
    // handler read.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every field mask, so the next pass rereads all four LiveData from the new
      // view model and moves each registration to them. A null view model leaves every field
      // showing the text null.
      mDirtyFlags |= 0x20L;
    }
    // Tells property observers of this binding that viewModel changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData in the included top bar are observed only with an owner, so the owner is passed
    // down too.
    viewPracticeTopBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A true result makes the base class schedule a rebind; slot ids match those used in
    // updateLiveDataRegistration and the constructor's count of 5.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStageCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewPracticeTopBarLayout((PracticeTopBarBinding2) object, fieldId);
      case 2 :
        return onChangeViewModelProgressToPass((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelCurrentStage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelTokenCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all), which is what a LiveData update reports, sets bit 0x1;
   * any other field id returns false and causes no rebind.
   */
  private boolean onChangeViewModelStageCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStageCount, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x2 is in none of the field masks here (0x7d leaves it out), so it triggers no text update
   * in this binding.
   */
  private boolean onChangeViewPracticeTopBarLayout(PracticeTopBarBinding2 ViewPracticeTopBarLayout, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x4 makes the next pass refresh only the progressCount text.
   */
  private boolean onChangeViewModelProgressToPass(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressToPass, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x8 makes the next pass refresh only the currentStage text.
   */
  private boolean onChangeViewModelCurrentStage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentStage, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x10 makes the next pass refresh only the tokenCount text.
   */
  private boolean onChangeViewModelTokenCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTokenCount, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving while views are updated
    // sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressToPass = null;
    java.lang.String stringValueOfViewModelProgressToPassIntValue = null;
    java.lang.Integer viewModelProgressToPassGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStageCount = null;
    java.lang.String stringValueOfViewModelStageCountIntValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentStage = null;
    java.lang.Integer viewModelCurrentStageGetValue = null;
    java.lang.Integer viewModelStageCountGetValue = null;
    com.talteto.ixlmath.practice.activity.InspectorStatsViewModel viewModel = mViewModel;
    java.lang.String tokenCountJavaLangObjectNullViewModelTokenCountGetValueString = null;
    java.lang.Integer viewModelTokenCountGetValue = null;
    java.lang.String viewModelTokenCountIntValue = null;
    java.lang.String stringValueOfViewModelCurrentStageIntValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTokenCount = null;
    java.lang.String progressCountJavaLangObjectNullViewModelProgressToPassGetValueString = null;
    java.lang.String stagesCountJavaLangObjectNullViewModelStageCountGetValueString = null;
    java.lang.String currentStageJavaLangObjectNullViewModelCurrentStageGetValueString = null;

    // 0x7d covers every bit except 0x2. For example, a tokenCount update sets 0x10, which passes
    // this test and then only the 0x70 mask, so only tokenCount is reread and rewritten.
    if ((dirtyFlags & 0x7dL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.stageCount
          viewModelStageCount = viewModel.getStageCount();
        }
        // Points slot 0 at the current LiveData and drops the observer on any earlier one; without
        // a lifecycle owner no updates come back.
        updateLiveDataRegistration(0, viewModelStageCount);


        if (viewModelStageCount != null) {
          // read viewModel.stageCount.getValue()
          viewModelStageCountGetValue = viewModelStageCount.getValue();
        }


        // read ("") + (viewModel.stageCount.getValue())
        stringValueOfViewModelStageCountIntValue = ("") + (viewModelStageCountGetValue);


        // read ("") + (viewModel.stageCount.getValue()) + ("")
        stagesCountJavaLangObjectNullViewModelStageCountGetValueString = ("") + (stringValueOfViewModelStageCountIntValue) + ("");
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.progressToPass
          viewModelProgressToPass = viewModel.getProgressToPass();
        }
        // Slot 2 follows progressToPass in the same way.
        updateLiveDataRegistration(2, viewModelProgressToPass);


        if (viewModelProgressToPass != null) {
          // read viewModel.progressToPass.getValue()
          viewModelProgressToPassGetValue = viewModelProgressToPass.getValue();
        }


        // read ("") + (viewModel.progressToPass.getValue())
        stringValueOfViewModelProgressToPassIntValue = ("") + (viewModelProgressToPassGetValue);


        // read ("") + (viewModel.progressToPass.getValue()) + ("")
        progressCountJavaLangObjectNullViewModelProgressToPassGetValueString = ("") + (stringValueOfViewModelProgressToPassIntValue) + ("");
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.currentStage
          viewModelCurrentStage = viewModel.getCurrentStage();
        }
        // Slot 3 follows currentStage in the same way.
        updateLiveDataRegistration(3, viewModelCurrentStage);


        if (viewModelCurrentStage != null) {
          // read viewModel.currentStage.getValue()
          viewModelCurrentStageGetValue = viewModelCurrentStage.getValue();
        }


        // read ("") + (viewModel.currentStage.getValue())
        stringValueOfViewModelCurrentStageIntValue = ("") + (viewModelCurrentStageGetValue);


        // read ("") + (viewModel.currentStage.getValue()) + ("")
        currentStageJavaLangObjectNullViewModelCurrentStageGetValueString = ("") + (stringValueOfViewModelCurrentStageIntValue) + ("");
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.tokenCount
          viewModelTokenCount = viewModel.getTokenCount();
        }
        // Slot 4 follows tokenCount in the same way.
        updateLiveDataRegistration(4, viewModelTokenCount);


        if (viewModelTokenCount != null) {
          // read viewModel.tokenCount.getValue()
          viewModelTokenCountGetValue = viewModelTokenCount.getValue();
        }


        // read ("") + (viewModel.tokenCount.getValue())
        viewModelTokenCountIntValue = ("") + (viewModelTokenCountGetValue);


        // read ("") + (viewModel.tokenCount.getValue()) + ("")
        tokenCountJavaLangObjectNullViewModelTokenCountGetValueString = ("") + (viewModelTokenCountIntValue) + ("");
      }
    }
    // Text is written only for dirty fields. The adapter skips the write when the view already
    // shows that text, which ends the loop started by an inverse listener's setValue.
    if ((dirtyFlags & 0x68L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentStage, currentStageJavaLangObjectNullViewModelCurrentStageGetValueString);
    }
    // The 0x40 bit comes only from invalidateAll, so the click listener and text watchers are
    // attached per full invalidation, not on each view-model change.
    if ((dirtyFlags & 0x40L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentStage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentStageandroidTextAttrChanged);
      this.inspectorButton.setOnClickListener(mCallback39);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.progressCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, progressCountandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stagesCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stagesCountandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tokenCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tokenCountandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressCount, progressCountJavaLangObjectNullViewModelProgressToPassGetValueString);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stagesCount, stagesCountJavaLangObjectNullViewModelStageCountGetValueString);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tokenCount, tokenCountJavaLangObjectNullViewModelTokenCountGetValueString);
    }
    // Runs whatever bits were dirty, so pending top bar work is carried out in this same pass.
    executeBindingsOn(viewPracticeTopBarLayout);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // viewModel.activity
    com.talteto.ixlmath.practice.activity.InspectorActivity viewModelActivity = null;
    // viewModel
    com.talteto.ixlmath.practice.activity.InspectorStatsViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The click reaches onInspectorButtonClicked only when both the view model and its activity
    // are non-null; otherwise it is dropped.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModelActivity = viewModel.getActivity();

      if (viewModelActivity != null) {
        viewModelActivity.onInspectorButtonClicked();
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.stageCount
      flag 1 (0x2L): viewPracticeTopBarLayout
      flag 2 (0x4L): viewModel.progressToPass
      flag 3 (0x8L): viewModel.currentStage
      flag 4 (0x10L): viewModel.tokenCount
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
