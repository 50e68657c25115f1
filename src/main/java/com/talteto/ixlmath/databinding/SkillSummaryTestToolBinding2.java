/*
 * Binds the skill summary test tool layout to a SkillSummaryTestToolView held as root. Its
 * backgroundTitle LiveData drives the title text, and the previous and next buttons forward clicks
 * to that view. A setRoot call or a LiveData change sets a dirty bit and leads to a rebind. On
 * that rebind, executeBindings reads the title again and re-registers the LiveData in observable
 * slot 0. The click listeners are attached only on a full rebind. They read mRoot when clicked, so
 * they follow later setRoot calls without being replaced.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.generated.callback.ClickCallback;
import com.talteto.ixlmath.practice.view.SkillSummaryTestToolView;

public class SkillSummaryTestToolBinding2 extends SkillSummaryTestToolBinding implements ClickCallback.ClickCallbackListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The button container has an id but no binding tag, so it is mapped by id into slot 4.
    sViewsWithIds.put(R.id.test_tool_prev_button_container, 4);
  }

  @NonNull private final RelativeLayout mboundView0;
  private final View.OnClickListener mCallback56;
  private final View.OnClickListener mCallback57;

  // bit 0: root.backgroundTitle, bit 1: root, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public SkillSummaryTestToolBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root in 0, the three tagged views in 1 to 3, and the id-mapped container in
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SkillSummaryTestToolBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the backgroundTitle LiveData, so its changes reach
    // onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (FloatingActionButton) bindings[3]
        , (FloatingActionButton) bindings[2]
        , (FrameLayout) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.testToolBackgroundTitle.setTag(null);
    this.testToolNextButton.setTag(null);
    this.testToolPrevButton.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 pick the branch in _internalCallbackOnClick; executeBindings gives
    // mCallback56 to the previous button and mCallback57 to the next button.
    mCallback56 = new ClickCallback(this, 1);
    mCallback57 = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit is set, and 0x4 passes both the 0x7 and the 0x4 tests, so the
      // first pass sets the text and attaches the listeners.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.root == variableId) {
      setRoot((SkillSummaryTestToolView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setRoot(SkillSummaryTestToolView Root) {
    this.mRoot = Root;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.root);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, so any other slot falls through to false.
        return onChangeRootBackgroundTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRootBackgroundTitle(androidx.lifecycle.MutableLiveData RootBackgroundTitle, int fieldId) {
    // Returning true here tells the base class to schedule a rebind; a change reported for any
    // other field id is ignored.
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
      // The flags are copied and cleared under the lock, so updates arriving during the pass set
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String rootBackgroundTitleGet = null;
    SkillSummaryTestToolView root = this.mRoot;
    // Any of the three bits makes the title be read again. For example, setRoot leaves 0x2, and
    // 0x2 & 0x7 = 0x2, so the new view's LiveData is read.
    if ((dirtyFlags & 0x7L) != 0) {

        // read Root.backgroundTitle
        LiveData<String> rootBackgroundTitle = null;
        if (root != null) {
            rootBackgroundTitle = root.getBackgroundTitle();
        }
        // This runs even when root is null; a null argument drops the listener on the previous
        // view's LiveData, so an old view no longer triggers rebinds.
        updateLiveDataRegistration(0, rootBackgroundTitle);

        if (rootBackgroundTitle != null) {
            // The text becomes null when there is no root, no LiveData or no value yet.
            rootBackgroundTitleGet = rootBackgroundTitle.getValue();
        }

    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.testToolBackgroundTitle, rootBackgroundTitleGet);
    }
    // After setRoot alone (0x2) this test fails, so the existing listeners stay; they look up
    // mRoot when clicked.
    if ((dirtyFlags & 0x4L) != 0) {
      this.testToolNextButton.setOnClickListener(mCallback57);
      this.testToolPrevButton.setOnClickListener(mCallback56);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        boolean rootJavaLangObjectNull = false;
        SkillSummaryTestToolView root = this.mRoot;

        // A click before setRoot has been called does nothing.
        rootJavaLangObjectNull = (root) != (null);
        if (rootJavaLangObjectNull) {
          root.onTestToolPrevButtonClicked();
        }

        break;
      }
      case 2: {
        boolean rootJavaLangObjectNull = false;
        SkillSummaryTestToolView root = this.mRoot;

        rootJavaLangObjectNull = (root) != (null);
        if (rootJavaLangObjectNull) {
          root.onTestToolNextButtonClicked();
        }

        break;
      }
    }
  }
}
