/*
 * Binds the fully updated stats highlight layout to a FullyUpdatedHighlightFragment, so that taps
 * on its button and subtitle call the fragment. There are no observable fields, and the only
 * dynamic work is installing two ClickCallback listeners, ids 1 and 2, during a full refresh. Each
 * tap reads the current mFragment and dispatches on the source id, so changing the fragment never
 * requires the listeners to be set again.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class StatsHighlightBindingImpl extends FragmentStatsHighlightFullyUpdatedBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and image have ids but no binding expressions, so this table places them at slots
        // 3 and 4 of the bindings array.
        sViewsWithIds.put(R.id.stats_highlight_up_to_date_title, 3);
        sViewsWithIds.put(R.id.stats_highlight_up_to_date_image, 4);
    }

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Both listeners target this binding and differ only by source id: 2 goes on the subtitle and
     * 1 on the button.
     */
    private final android.view.View.OnClickListener mCallback44;

    public StatsHighlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatsHighlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, so onFieldChange returns false. Slot 0 is the
        // root container, slot 1 the button and slot 2 the subtitle.
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.customcomponent.ButtonWithTypeface) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3]
            );
        this.statsHighlightUpToDateButton.setTag(null);
        this.statsHighlightUpToDateContainer.setTag(null);
        this.statsHighlightUpToDateSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 2);
        mCallback44 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that installs the click listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.talteto.ixlmath.diagnostic.fragment.FullyUpdatedHighlightFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talteto.ixlmath.diagnostic.fragment.FullyUpdatedHighlightFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so setting the fragment schedules a pass
            // that updates no views; the callbacks pick up the new fragment when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs on the constructor's full refresh and on any later invalidateAll, setting the same
        // two listeners again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.statsHighlightUpToDateButton.setOnClickListener(mCallback44);
            this.statsHighlightUpToDateSubtitle.setOnClickListener(mCallback45);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean fragmentNotNull = false;
        // localize variables for thread safety
        // fragment
        com.talteto.ixlmath.diagnostic.fragment.FullyUpdatedHighlightFragment fragment = mFragment;

        // Example: a tap on the button arrives with id 1 and calls onClickUpToDateButton, a tap on
        // the subtitle arrives with id 2 and calls onClickSubtitle, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // fragment.onClickUpToDateButton()
                fragmentNotNull = (fragment) != (null);
                // With no fragment set, the tap is ignored; the subtitle case below behaves the
                // same way.
                if (fragmentNotNull) {

                    fragment.onClickUpToDateButton();
                }
                break;
            }
            case 2: {
                // fragment.onClickSubtitle()
                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {

                    fragment.onClickSubtitle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
