/*
 * Binds the arena choice screen: it finds the bound views, wires three click listeners that lead
 * to an ArenaChoiceActivity, and tracks pending work in a dirty-flag word. The constructor maps 13
 * view slots, creates three ClickCallback instances with source ids 1 to 3, then calls
 * invalidateAll, whose flag makes executeBindings attach the listeners. Clicks arrive in
 * _internalCallbackOnClick, which reads the activity at click time, so setActivity only has to
 * store it.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

/**
 * Implements ClickCallbackListener so each ClickCallback can report back here with its numeric
 * source id.
 */
public class ArenaChoiceActivityBinding extends ActivityArenaChoiceBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 to 3 (root, back image and the two
        // arena buttons) are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.math_enter_arena_view, 5);
        sViewsWithIds.put(R.id.math_arena_image, 6);
        sViewsWithIds.put(R.id.math_enter_arena_button_icon, 7);
        sViewsWithIds.put(R.id.math_enter_arena_button_text, 8);
        sViewsWithIds.put(R.id.ela_enter_arena_view, 9);
        sViewsWithIds.put(R.id.ela_arena_image, 10);
        sViewsWithIds.put(R.id.ela_enter_arena_button_icon, 11);
        sViewsWithIds.put(R.id.ela_enter_arena_button_text, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    public ArenaChoiceActivityBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the length of the bindings array, one slot for each index 0 to 12 used below;
        // sIncludes is null because there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ArenaChoiceActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound; slot 2 becomes
        // mathEnterArenaButton and slot 3 elaEnterArenaButton, which the listener wiring in
        // executeBindings relies on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tag of each view that has bindings, once mapBindings has found it.
        this.elaEnterArenaButton.setTag(null);
        this.mathEnterArenaButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 3);
        mCallback87 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        mCallback88 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; it means a full rebind and causes the
                // click listeners to be set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable is recognised; any other id returns false so the caller can
        // tell it was not accepted.
        if (BR.activity == variableId) {
            setActivity((com.talteto.ixlmath.diagnostic.activity.ArenaChoiceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talteto.ixlmath.diagnostic.activity.ArenaChoiceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed, but executeBindings only checks 0x2; clicks
            // pick up the new activity because they read mActivity when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made while binding sets a new
        // flag and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; the ClickCallback objects are final, so
        // the same instances are reused on every rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.elaEnterArenaButton.setOnClickListener(mCallback89);
            this.mathEnterArenaButton.setOnClickListener(mCallback88);
            this.mboundView1.setOnClickListener(mCallback87);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talteto.ixlmath.diagnostic.activity.ArenaChoiceActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A null activity makes every click do nothing, for example a tap before setActivity has
        // been called.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            // The source id from the constructor picks the activity method: 1 back press, 2 math
            // arena, 3 ELA arena; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    if(activity != null) {
                        activity.onBackPressed();
                    }
                    break;
                }
                case 2: {
                    if(activity != null) {
                        activity.onMathArenaClicked();
                    }
                    break;
                }
                case 3: {
                    if(activity != null) {
                    activity.onElaArenaClicked();
                    }
                    break;
                }
            }
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback88;
}
