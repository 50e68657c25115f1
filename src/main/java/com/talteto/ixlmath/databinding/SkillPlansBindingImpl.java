/*
 * Binds a skill plan row: three text views, a RecyclerView and an included divider layout, all
 * inside a root LinearLayout. The binding has no variables of its own. Its only observed field is
 * the divider binding, registered as local field 0, which maps to flag 0x1, while flag 0x2 records
 * a full invalidation. Invalidation, pending-binding checks, the lifecycle owner and binding
 * execution are all passed on to the divider, and executeBindings does nothing beyond clearing the
 * flags and running the divider's bindings.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class SkillPlansBindingImpl extends SkillPlanLevelTwoViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the divider include at 1, and the four id-mapped views at 2 to
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The divider layout is included directly under the root, slot 0, and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"skill_plans_level_divider"},
            new int[] {1},
            new int[] {R.layout.skill_plans_level_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_text, 2);
        sViewsWithIds.put(R.id.secondary_text, 3);
        sViewsWithIds.put(R.id.tertiary_text, 4);
        sViewsWithIds.put(R.id.title_and_skills, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public SkillPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SkillPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the divider binding, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.talteto.ixlmath.databinding.SkillPlansLevelDividerBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the divider as a contained binding of this one, after the root's tag has been
        // cleared.
        setContainedBinding(this.skillPlansLevelDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate bit. Nothing in executeBindings tests it, but
                // while it is set, hasPendingBindings reports true.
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
        // Work pending in the divider also makes this binding report pending work.
        if (skillPlansLevelDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding takes no variables. Every id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The divider gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        skillPlansLevelDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkillPlansLevelDivider((com.talteto.ixlmath.databinding.SkillPlansLevelDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkillPlansLevelDivider(com.talteto.ixlmath.databinding.SkillPlansLevelDividerBinding SkillPlansLevelDivider, int fieldId) {
        // Only a whole-object change of the divider sets flag 0x1. Any other field id returns
        // false and requests nothing.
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
        // Both flags are cleared at once. No view of this row is updated from them, because none
        // of its views has a bound expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The divider's own pending bindings run on every pass, whichever flag caused the pass.
        executeBindingsOn(skillPlansLevelDivider);
    }
    /* flag mapping
        flag 0 (0x1L): skillPlansLevelDivider
        flag 1 (0x2L): null
    flag mapping end
    */
}
