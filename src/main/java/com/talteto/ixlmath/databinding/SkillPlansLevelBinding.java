/*
 * Binds a skill plan level row whose root LinearLayout includes a skill_plans_level_divider layout
 * and holds six views found by id. The static block tells mapBindings which of eight slots each
 * view lands in, and the constructor passes those slots to the superclass. The divider binding is
 * the one observed local field. Invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to it.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class SkillPlansLevelBinding extends SkillPlanLevelOneViewHolderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include sits in the view at slot 0, the root, and its binding goes into slot 1; that is
    // why the id table below starts at 2.
    sIncludes.setIncludes(0, 
            new String[] {"skill_plans_level_divider"},
            new int[] {1},
            new int[] {R.layout.skill_plans_level_divider});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot. For example, primary_text goes to slot 6, so bindings[6] becomes the
    // superclass's second view argument.
    sViewsWithIds.put(R.id.tertiary_text_and_divider, 2);
    sViewsWithIds.put(R.id.tertiary_text, 3);
    sViewsWithIds.put(R.id.primary_secondary_text_view_root, 4);
    sViewsWithIds.put(R.id.secondary_text, 5);
    sViewsWithIds.put(R.id.primary_text, 6);
    sViewsWithIds.put(R.id.title_and_skills, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public SkillPlansLevelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SkillPlansLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (SkillPlansLevelDividerBinding) bindings[1]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the divider as a contained binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.skillPlansLevelDivider);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    skillPlansLevelDivider.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the divider counts as pending here, even when this binding's own flags are
    // zero.
    if (skillPlansLevelDivider.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    skillPlansLevelDivider.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSkillPlansLevelDivider((SkillPlansLevelDividerBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Sets bit 0x1 only for a whole-binding notification and reports the change as handled. Any
   * other fieldId leaves the flags unchanged and returns false.
   */
  private boolean onChangeSkillPlansLevelDivider(SkillPlansLevelDividerBinding skillPlansLevelDivider1, int fieldId) {
    // field id 0 stands for a change of the whole included binding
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so the only work is to run the divider's pending
    // bindings.
    executeBindingsOn(skillPlansLevelDivider);
  }
}
