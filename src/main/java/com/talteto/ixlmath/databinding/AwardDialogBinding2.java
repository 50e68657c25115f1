/*
 * Binds the award dialog layout to an ElaAwardsPopoverFragment. The views are looked up once in
 * the constructor. After any invalidateAll, the next binding pass attaches a long-click listener
 * to the award icon and a click listener to the practice-now button. Both listeners route back
 * into the two _internalCallback methods, which read the current dialog when the event fires and
 * forward to it, so a dialog set later is reached without reattaching anything. mDirtyFlags,
 * guarded by this, records pending work between setDialog or invalidateAll and executeBindings.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.award.ElaAwardsPopoverFragment;

public class AwardDialogBinding2 extends ElaDialogAwardBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener, com.talteto.ixlmath.generated.callback.LongClickCallback.LongClickCallbackListener {

    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 0 to 2 are not
     * listed: they are the root, the icon and the button, whose tags the private constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnLongClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.awards_dialog_left_arrow, 3);
        sViewsWithIds.put(R.id.awards_dialog_right_arrow, 4);
        sViewsWithIds.put(R.id.award_dialog_outer_layout, 5);
        sViewsWithIds.put(R.id.award_dialog_background, 6);
        sViewsWithIds.put(R.id.awards_dialog_close, 7);
        sViewsWithIds.put(R.id.vg_icon, 8);
        sViewsWithIds.put(R.id.award_dialog_icon_background, 9);
        sViewsWithIds.put(R.id.award_label, 10);
        sViewsWithIds.put(R.id.bottom_bar_layout, 11);
        sViewsWithIds.put(R.id.award_message, 12);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work at once; the constructor then
     * narrows it to 0x2 through invalidateAll. Bit 0x1 means the dialog changed and bit 0x2 means
     * a full rebind.
     */
    private long mDirtyFlags = -1L;

    public AwardDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12, which the private constructor reads from the
        // returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // bits again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners. A dialog change (0x1) needs nothing here because
        // the callbacks read mDialog at event time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.awardDialogIcon.setOnLongClickListener(mCallback4);
            this.awardPracticeNow.setOnClickListener(mCallback5);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing, leaving only the full-rebind bit;
                // requestRebind then schedules executeBindings.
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
        // Only BR.dialog is recognised, and any other id returns false so the caller knows it was
        // not applied. A value of the wrong type for BR.dialog throws ClassCastException at the
        // cast.
        if (BR.dialog == variableId) {
            setDialog((ElaAwardsPopoverFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(ElaAwardsPopoverFragment Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    /**
     * The super call passes 0 local fields, so nothing observable is registered and no change
     * notification can arrive.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.talteto.ixlmath.award.ElaAwardsPopoverFragment dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // sourceId is not checked because only the practice-now button (source 2) routes clicks
        // here. A click before setDialog, or after the dialog is cleared, does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            dialog.onAwardPracticeNowClick();
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.talteto.ixlmath.award.ElaAwardsPopoverFragment dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog.onAwardDialogIconLongClick()
        boolean dialogOnAwardDialogIconLongClickJavaLangObjectResult = false;



        // With no dialog the result stays false, so the long click is reported as not consumed.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {



            dialogOnAwardDialogIconLongClickJavaLangObjectResult = dialog.onAwardDialogIconLongClick();
        }
        return dialogOnAwardDialogIconLongClickJavaLangObjectResult;
    }

    private AwardDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow sViewsWithIds for 3 to 12, plus the icon at 1 and the button at 2;
        // slot 0, the root, is held below as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.talteto.animations.views.IXLAnimImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[10]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // The icon, button and root were located through their binding tags rather than by id, and
        // those tags are cleared now that the views are held in fields.
        this.awardDialogIcon.setTag(null);
        this.awardPracticeNow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 2);
        mCallback4 = new com.talteto.ixlmath.generated.callback.LongClickCallback(this, 1);
        // Sets the full-rebind bit and schedules the first pass, which attaches both listeners.
        invalidateAll();
    }
}
