/*
 * Binds the question-choice screen layout, which holds a title row with left and right arrows and
 * two question cards, each with a web-view container and a strand label. The constructor maps
 * thirteen views by id and passes them all to the superclass, including the root. The layout has
 * no variables, so the only state is the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.talteto.ixlmath.R;

public class QuestionChoiceBinding extends FragmentQuestionChoiceBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 come from this map, and slot 0 is the root. The slot numbers must agree
        // with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_and_choice, 1);
        sViewsWithIds.put(R.id.question_choice_title, 2);
        sViewsWithIds.put(R.id.question_choice_left_arrow, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.question_choice_right_arrow, 5);
        sViewsWithIds.put(R.id.question_choice_area, 6);
        sViewsWithIds.put(R.id.left_question_container, 7);
        sViewsWithIds.put(R.id.left_question_webview_container, 8);
        sViewsWithIds.put(R.id.left_strand, 9);
        sViewsWithIds.put(R.id.right_question_container, 10);
        sViewsWithIds.put(R.id.right_question_webview_container, 11);
        sViewsWithIds.put(R.id.right_strand, 12);
    }
    private long mDirtyFlags = -1L;

    public QuestionChoiceBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QuestionChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, which mixes slots. The root from
        // slot 0 is the seventh argument, and the title row from slot 1 is the twelfth, so
        // reordering ids here requires reordering these casts.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4]
            );
        // The root is stored by the superclass as questionChoiceRoot instead of in a local field,
        // so its binding tag is cleared through that field.
        this.questionChoiceRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass and schedules it.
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
        boolean variableSet = true;
            // Reports every id as set while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
