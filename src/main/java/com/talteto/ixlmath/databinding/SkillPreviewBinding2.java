/*
 * Binds the skill preview screen, a ConstraintLayout root holding arrows, a title and close
 * control, a suggested-by row, a screenshot, an error area, a progress bar and four clickable
 * views. The first binding pass after invalidateAll attaches a ClickCallback to each clickable
 * view. A tap arrives in _internalCallbackOnClick with that callback's number, which selects the
 * SkillPreviewFragment method to call. setFragment only stores the fragment and each tap reads it
 * then, so taps made before a fragment is set do nothing.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.IxlDefaultButton;
import com.talteto.ixlmath.generated.callback.ClickCallback;
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar;
import com.talteto.ixlmath.navigation.fragment.SkillPreviewFragment;

public class SkillPreviewBinding2 extends SkillPreviewFragmentBinding implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 5 to 18 are found by these ids. Slots 1 to 4, the four clickable views, are not
        // listed and are filled by mapBindings from their binding tags; slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.skill_preview_left_arrow, 5);
        VIEWS_WITH_IDS.put(R.id.skill_preview_title_layout, 6);
        VIEWS_WITH_IDS.put(R.id.skill_preview_close, 7);
        VIEWS_WITH_IDS.put(R.id.skill_preview_skill_name, 8);
        VIEWS_WITH_IDS.put(R.id.skill_preview_spanish_support_icon, 9);
        VIEWS_WITH_IDS.put(R.id.skill_preview_suggested_layout, 10);
        VIEWS_WITH_IDS.put(R.id.skill_preview_suggested_bar, 11);
        VIEWS_WITH_IDS.put(R.id.skill_preview_suggested_by, 12);
        VIEWS_WITH_IDS.put(R.id.skill_preview_screenshot, 13);
        VIEWS_WITH_IDS.put(R.id.skill_preview_error_layout, 14);
        VIEWS_WITH_IDS.put(R.id.skill_preview_error_icon, 15);
        VIEWS_WITH_IDS.put(R.id.skill_preview_error_text, 16);
        VIEWS_WITH_IDS.put(R.id.progressBar, 17);
        VIEWS_WITH_IDS.put(R.id.skill_preview_right_arrow, 18);
    }

    @NonNull
    private final ConstraintLayout constraintLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. Bit 0x2
     * requests attaching the listeners; bit 0x1 records a fragment change.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener skillPreviewTouchBufferClickListener;
    private final View.OnClickListener skillPreviewPracticeNowClickListener;
    private final View.OnClickListener skillPreviewReloadClickListener;
    private final View.OnClickListener skillPreviewDialogClickListener;

    public SkillPreviewBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // 19 slots: the root, the four tagged views and the fourteen mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private SkillPreviewBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes views in its own field order, not slot order: the progress bar from
        // slot 17 comes first and the title layout from slot 6 is second to last. Each cast must
        // match the view at that slot.
        super(bindingComponent, view, 0
                , (StoppableProgressBar) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[15]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[16]
                , (ImageView) bindings[5]
                , (IxlDefaultButton) bindings[2]
                , (IxlDefaultButton) bindings[3]
                , (ImageView) bindings[18]
                , (ImageView) bindings[13]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
                , (View) bindings[11]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[10]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[4]
        );

        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // Clears the mapping tags from the four views that get listeners.
        this.skillPreviewDialog.setTag(null);
        this.skillPreviewPracticeNow.setTag(null);
        this.skillPreviewReload.setTag(null);
        this.skillPreviewTouchBuffer.setTag(null);

        setRootTag(view);

        // listeners
        skillPreviewTouchBufferClickListener = new ClickCallback(this, 4);
        skillPreviewPracticeNowClickListener = new ClickCallback(this, 2);
        skillPreviewReloadClickListener = new ClickCallback(this, 3);
        skillPreviewDialogClickListener = new ClickCallback(this, 1);
        // Sets bit 0x2 and schedules the first pass, which attaches all four listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps a concurrent setFragment's bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After only setFragment the flags are 0x1, so this block is skipped and the listeners are
        // not set again. They keep calling whatever mFragment holds at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.skillPreviewDialog.setOnClickListener(skillPreviewDialogClickListener);
            this.skillPreviewPracticeNow.setOnClickListener(skillPreviewPracticeNowClickListener);
            this.skillPreviewReload.setOnClickListener(skillPreviewReloadClickListener);
            this.skillPreviewTouchBuffer.setOnClickListener(skillPreviewTouchBufferClickListener);
        }
    }

    @Override
    public void setFragment(SkillPreviewFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of the fragment property are told first, then a pass is scheduled; that pass
        // sees only bit 0x1 and changes no view.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Other ids return false, so the caller learns the variable is not handled here. A value
        // that is not a SkillPreviewFragment throws ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((SkillPreviewFragment) value);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on skillPreviewReload fires the callback built with 3, so case 3
        // calls onReloadClicked. An id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {

                // Each case copies mFragment into a local, so the null check and the call see the
                // same object. With no fragment set, the tap is dropped.
                SkillPreviewFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onDialogClicked();
                }
                break;
            }
            case 2: {

                SkillPreviewFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onPracticeNowClicked();
                }
                break;
            }
            case 3: {

                SkillPreviewFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onReloadClicked();
                }
                break;
            }
            case 4: {

                SkillPreviewFragment fragment = this.mFragment;
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBufferClicked();
                }
                break;
            }
        }
    }
}
