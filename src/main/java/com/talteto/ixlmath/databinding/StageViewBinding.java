/*
 * Binds the practice stage information layout from an array of root views. Six slots are mapped
 * across all of the roots and passed to the superclass, and every root is tagged with this
 * binding. There are no variables or observed fields, so setVariable accepts any id without
 * storing it, and a binding pass only clears the dirty flag.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public class StageViewBinding extends PracticeStageInformationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stage_description, 2);
    sViewsWithIds.put(R.id.high_stake_view_container, 3);
    sViewsWithIds.put(R.id.high_stake_view, 4);
    sViewsWithIds.put(R.id.stage_number_view, 5);
  }

  public StageViewBinding(DataBindingComponent bindingComponent, @NonNull View[] root) {
    // mapBindings scans every root in the array; slots 2 to 5 are found by id through
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private StageViewBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // Only root[0] becomes the binding's root view, while setRootTag below tags every root in the
    // array.
    super(bindingComponent, root[0], 0, (TextViewWithTypeface) bindings[4], (FrameLayout) bindings[3],
        (LinearLayout) bindings[1], (TextViewWithTypeface) bindings[2], (LinearLayout) bindings[0],
        (TextViewWithTypeface) bindings[5]);
    // Slots 0 and 1 have no id entry; once they are held in fields, their tags are cleared.
    this.stageContentView.setTag(null);
    this.stageInformationContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id even though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts all-ones so the binding reads as pending until invalidateAll narrows it to bit 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
