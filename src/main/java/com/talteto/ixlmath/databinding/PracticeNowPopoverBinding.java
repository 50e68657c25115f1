/*
 * A concrete binding that maps the popover layout's views into slots and attaches one click
 * listener on the first binding pass. It forwards clicks to the dialog given through setDialog.
 * Setting the dialog marks a dirty bit and requests a rebind, but executeBindings only acts on the
 * full-rebind bit. The listener is therefore attached once and reads the current dialog when a
 * click happens.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.generated.callback.ClickCallback;
import com.talteto.ixlmath.midaro.MidaRoEndedDialog;

/**
 * Binds a MidaRoEndedDialog to its layout. The only binding is the button in slot 1, which
 * calls practiceNowClicked.
 */
public class PracticeNowPopoverBinding extends DialogGroupJamEndedBinding implements ClickCallback.ClickCallbackListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // These views are found by id rather than by binding tag: header goes into slot 2 and popover
    // into slot 3, matching the casts passed to the superclass constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.popover, 3);
  }

  @NonNull private final RelativeLayout mboundView0;
  @NonNull private final ButtonWithTypeface mboundView1;
  private final View.OnClickListener mCallback43;

  // bit 0: dialog, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public PracticeNowPopoverBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root in 0, the tagged button in 1, and the two id-mapped views in 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PracticeNowPopoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing observable is tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (TextViewWithTypeface) bindings[2]
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the tags removes the markers that were used during slot mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ButtonWithTypeface) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId in _internalCallbackOnClick.
    mCallback43 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces every bit with the full-rebind bit alone, so the next pass attaches the listener.
      mDirtyFlags = 0x2L;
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
    if (BR.dialog == variableId) {
      setDialog((MidaRoEndedDialog) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDialog(MidaRoEndedDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setDialog arriving during the pass
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After setDialog alone the flags are 0x1, which fails this test, so the listener is not
    // reset; it does not need to be, because a click reads mDialog again.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback43);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean dialogJavaLangObjectNull = false;
    MidaRoEndedDialog dialog = this.mDialog;

    // If no dialog has been set yet, a click does nothing.
    dialogJavaLangObjectNull = (dialog) != (null);
    if (dialogJavaLangObjectNull) {
        dialog.practiceNowClicked();
    }
  }
}
