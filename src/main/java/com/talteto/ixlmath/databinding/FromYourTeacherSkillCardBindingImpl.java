/*
 * Concrete binding typed as ItemFromYourTeacherSuggestedSkillBinding. It finds eight views with
 * mapBindings, passes seven of them to the parent and keeps the root CardView. The constructor
 * then marks everything dirty, and executeBindings later consumes that single dirty bit to apply
 * two fixed settings to the snapshot view. No variables or observable fields are tracked, so after
 * the first pass only another invalidateAll causes work.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class FromYourTeacherSkillCardBindingImpl extends ItemFromYourTeacherSuggestedSkillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 2 to 7 are found by
        // id. Slot 0, the root CardView, and slot 1, the snapshot view, are not listed, so the
        // library finds them through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.from_your_teacher_suggested_skill_card_icon, 2);
        sViewsWithIds.put(R.id.from_your_teacher_suggested_skill_card_title, 3);
        sViewsWithIds.put(R.id.from_your_teacher_image_container, 4);
        sViewsWithIds.put(R.id.from_your_teacher_suggested_skill_card_date_assigned, 5);
        sViewsWithIds.put(R.id.from_your_teacher_suggested_skill_card_teacher, 6);
        sViewsWithIds.put(R.id.from_your_teacher_suggested_skill_card_grade, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FromYourTeacherSkillCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: indices 0 through 7, one more than the highest index used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FromYourTeacherSkillCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which matches onFieldChange
        // returning false. The arguments follow the parent's parameter order, not slot order: 4,
        // 5, 7, 2, 1, 6, 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardSnapshotView) bindings[1]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[6]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3]
            );
        // Clears the tags that mapBindings used to find this view and the root. setRootTag then
        // stores this binding on the root, so a later bind on that view can find it.
        this.fromYourTeacherSuggestedSkillCardImageBox.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind. The snapshot settings are applied when the
        // rebind runs or on executePendingBindings, not inside this constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, so plain assignment loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings, which resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock that invalidateAll uses. An
            // invalidation that arrives during this pass sets the bit again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction dirtyFlags is 0x1, so this block runs once. A second executeBindings
        // with no new invalidateAll reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardSnapshotView.setCenterImageHorizontal(this.fromYourTeacherSuggestedSkillCardImageBox, true);
            // getDimension returns the padding in pixels for the current density, read at bind
            // time.
            com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardSnapshotView.setSnapshotPadding(this.fromYourTeacherSuggestedSkillCardImageBox, fromYourTeacherSuggestedSkillCardImageBox.getResources().getDimension(R.dimen.from_your_teacher_suggested_skill_card_image_box_padding));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
