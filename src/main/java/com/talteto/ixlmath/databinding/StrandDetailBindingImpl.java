/*
 * Binds the strand detail screen: a ConstraintLayout root whose 27 other views are found by id or
 * by binding tag and passed to the superclass, with a DiagnosticStrandDetailFragment as the only
 * variable. Four ClickCallback listeners, ids 1 to 4, are attached to the dialog, practice-now,
 * enter-arena and reload views on a full refresh. Each click reaches _internalCallbackOnClick,
 * which reads the current fragment and calls the handler for that source id. Setting the fragment
 * only marks bit 0x1, which executeBindings does not test, so the listeners pick up the fragment
 * at click time rather than at bind time.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.diagnostic.fragment.DiagnosticStrandDetailFragment;

public class StrandDetailBindingImpl extends StrandDetailBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 5 to 27. Slots 1 to 4 hold the four clickable views, matched by binding
        // tag instead, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.strand_detail_left_arrow, 5);
        sViewsWithIds.put(R.id.strand_detail_header, 6);
        sViewsWithIds.put(R.id.strand_detail_header_background, 7);
        sViewsWithIds.put(R.id.strand_detail_title_text, 8);
        sViewsWithIds.put(R.id.strand_detail_score_text, 9);
        sViewsWithIds.put(R.id.strand_detail_recommendations_bar, 10);
        sViewsWithIds.put(R.id.strand_detail_recommendations_bar_background, 11);
        sViewsWithIds.put(R.id.strand_detail_recommendations_bar_text, 12);
        sViewsWithIds.put(R.id.strand_detail_recommendations_bar_spanish_icon, 13);
        sViewsWithIds.put(R.id.strand_detail_multipart_indicator, 14);
        sViewsWithIds.put(R.id.strand_detail_large_image, 15);
        sViewsWithIds.put(R.id.strand_detail_small_star_background, 16);
        sViewsWithIds.put(R.id.strand_detail_small_star_image, 17);
        sViewsWithIds.put(R.id.strand_detail_star_text_small, 18);
        sViewsWithIds.put(R.id.strand_detail_star_text_large, 19);
        sViewsWithIds.put(R.id.strand_detail_supporting_text, 20);
        sViewsWithIds.put(R.id.strand_detail_skill_preview_screenshot, 21);
        sViewsWithIds.put(R.id.strand_detail_error_layout, 22);
        sViewsWithIds.put(R.id.strand_detail_skill_load_error_icon, 23);
        sViewsWithIds.put(R.id.strand_detail_skill_load_error_text, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
        sViewsWithIds.put(R.id.strand_detail_touch_buffer, 26);
        sViewsWithIds.put(R.id.strand_detail_right_arrow, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Each listener is built once in the constructor and kept for the life of the binding.
     */
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    public StrandDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root plus the 27 views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private StrandDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.login.customcomponent.StoppableProgressBar) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.talteto.ixlmath.practice.MultipartIndicatorView) bindings[14]
            , (com.talteto.ixlmath.customcomponent.IxlDefaultButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[12]
            , (com.talteto.ixlmath.customcomponent.IxlDefaultButton) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[19]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[18]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[20]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[8]
            , (android.view.View) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and the four tagged clickable views after mapping has read
        // them.
        this.strandDetailDialog.setTag(null);
        this.strandDetailEnterArenaButton.setTag(null);
        this.strandDetailPracticeNow.setTag(null);
        this.strandDetailReload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 3);
        mCallback34 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 4);
        mCallback32 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 2);
        mCallback31 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it alone controls attaching the listeners.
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
        // Only BR.fragment is accepted. A value of another type for that id fails the cast with
        // ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.talteto.ixlmath.diagnostic.fragment.DiagnosticStrandDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talteto.ixlmath.diagnostic.fragment.DiagnosticStrandDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed, but executeBindings never tests it, so the
            // rebind started here touches no view. The installed listeners read mFragment when
            // they fire.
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
            // The copy-and-clear under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction mDirtyFlags is 0x2, so the first pass attaches all four
        // listeners. Passes started only by setFragment see 0x1 and skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.strandDetailDialog.setOnClickListener(mCallback31);
            this.strandDetailEnterArenaButton.setOnClickListener(mCallback33);
            this.strandDetailPracticeNow.setOnClickListener(mCallback32);
            this.strandDetailReload.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        DiagnosticStrandDetailFragment   fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read once per click. While none is set, every click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // A source id outside 1 to 4 matches no case and does nothing.
            switch(sourceId) {
                case 3: {
                    // fragment.onEnterArenaClicked()
                    fragment.onEnterArenaClicked();
                    break;
                }
                case 4: {
                    // fragment.onReloadClicked()
                    fragment.onReloadClicked();
                    break;
                }
                case 2: {
                    // fragment.onPracticeNowClicked()
                    fragment.onPracticeNowClicked();
                    break;
                }
                case 1: {
                    // fragment.onDialogClicked()
                    fragment.onDialogClicked();
                    break;
                }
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
