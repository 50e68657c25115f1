/*
 * Wires a skill row's background view to a SkillViewHolder. Clicks, long presses and touches on
 * skillBackground go through three callbacks to whichever holder is currently set. The results of
 * the touch and long-press handlers are returned to the view system. The row observes no fields,
 * so mDirtyFlags tracks only setHolder (0x1) and full invalidation (0x2). Listeners are attached
 * on full rebinds and read mHolder each time an event fires, so replacing the holder redirects
 * events without reattaching anything.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class SkillItemBinding extends SkillBinding implements com.talteto.ixlmath.generated.callback.TouchCallback.TouchCallbackListener, com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener, com.talteto.ixlmath.generated.callback.LongClickCallback.LongClickCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to binding indices 1 to 3 so mapBindings can locate them by id. Index 0,
     * the root background, is found through its tag instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skill_suggestedBar, 1);
        sViewsWithIds.put(R.id.skill_code, 2);
        sViewsWithIds.put(R.id.skill_title, 3);
    }

    private long mDirtyFlags = -1L;

    private final android.view.View.OnTouchListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnLongClickListener mCallback37;

    public SkillItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per view index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SkillItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.talteto.ixlmath.customcomponent.TrimmedTextView) bindings[3]
            );
        // Only the background carried a tag to clear, because the other three views were found by
        // id.
        this.skillBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.talteto.ixlmath.generated.callback.TouchCallback(this, 3);
        mCallback36 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        mCallback37 = new com.talteto.ixlmath.generated.callback.LongClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the only bit executeBindings acts on.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setHolder((com.talteto.ixlmath.navigation.customcomponent.SkillViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(com.talteto.ixlmath.navigation.customcomponent.SkillViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // 0x1 makes hasPendingBindings true and schedules a pass, but executeBindings acts
            // only on 0x2. The listeners already read mHolder when each event fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, so a holder change alone leaves the attached listeners as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.skillBackground.setOnClickListener(mCallback36);
            this.skillBackground.setOnLongClickListener(mCallback37);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setOnTouchViewModel(this.skillBackground, mCallback38);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // localize variables for thread safety
        com.talteto.ixlmath.navigation.customcomponent.SkillViewHolder holder = mHolder;
        boolean holderSkillBackgroundTouched = false;
        // Without a holder the touch returns false, reporting it as not consumed.
        if (holder != null) {
            holderSkillBackgroundTouched = holder.skillBackgroundTouched(callbackArg_0, callbackArg_1);
        }
        return holderSkillBackgroundTouched;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talteto.ixlmath.navigation.customcomponent.SkillViewHolder holder = mHolder;
        boolean holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {
            // A click with no holder set is dropped.
            holder.skillBackgroundClicked();
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talteto.ixlmath.navigation.customcomponent.SkillViewHolder holder = mHolder;
        boolean holderJavaLangObjectNull = (holder) != (null);
        boolean holderSkillBackgroundLongPressedBoolean = false;
        if (holderJavaLangObjectNull) {
            // Returning false when there is no holder reports the long press as unhandled.
            holderSkillBackgroundLongPressedBoolean = holder.skillBackgroundLongPressed();
        }
        return holderSkillBackgroundLongPressedBoolean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a change to record.
        return false;
    }
}
