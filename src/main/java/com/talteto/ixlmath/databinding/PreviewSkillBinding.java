/*
 * Binds one skill-preview list row. The constructor finds the six named views by id and hands them
 * to the superclass. Three variables, isLastItem, showTranslationIcon and skill, can be set by id
 * through setVariable or through their typed setters. The setters only store the value, and
 * executeBindings reads none of them. A single dirty bit under the instance lock is raised by
 * invalidateAll and cleared by executeBindings.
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

/**
 * Binding of layout/item_skill_preview_list. Slot 0 is the root (tagged layout/item_skill_preview_list_0);
 * each named view is found by its id.
 * No view has a binding expression: the variables are only stored.
 */
public class PreviewSkillBinding extends SkillPreviewListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medal, 1);
        sViewsWithIds.put(R.id.phone_score, 2);
        sViewsWithIds.put(R.id.preview_skill_grade, 3);
        sViewsWithIds.put(R.id.preview_skill_name, 4);
        sViewsWithIds.put(R.id.preview_skill_number, 5);
        sViewsWithIds.put(R.id.preview_skill_title_layout, 6);
    }
    @NonNull
    private final android.view.View mboundView0;

    public PreviewSkillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the six ids above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PreviewSkillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is the row root. Its layout tag is cleared so that setRootTag can attach this
        // binding to it.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This dispatches on the BR id. A value of the wrong type for a known id fails the cast
        // with ClassCastException. An unknown id leaves variableSet false, so the caller can tell
        // the id was not handled here.
        if (BR.isLastItem == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (BR.showTranslationIcon == variableId) {
            setShowTranslationIcon((Boolean) variable);
        }
        else if (BR.skill == variableId) {
            setSkill((com.talteto.ixlmath.obveLin.model.Skill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        // The setter only stores the value, and null is accepted. mDirtyFlags is left as it is and
        // no rebind is requested; the same holds for the other two setters.
        this.mIsLastItem = IsLastItem;
    }

    @Override
    public void setShowTranslationIcon(@Nullable Boolean ShowTranslationIcon) {
        this.mShowTranslationIcon = ShowTranslationIcon;
    }

    @Override
    public void setSkill(@Nullable com.talteto.ixlmath.obveLin.model.Skill Skill) {
        this.mSkill = Skill;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This clears the dirty bit. There is no expression to evaluate, so nothing is written
            // to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
