/*
 * Binds the scratchpad tool strip: eleven tool buttons and two LinearLayouts are mapped into the
 * base binding, and each button's click listener is taken from a LiveData on the
 * ScratchpadViewModel. Seven LiveData sources are observed as local fields 0 to 6. A change to one
 * of them sets the matching dirty bit from 0x1 to 0x40, setting a new view model sets 0x100, and
 * invalidateAll sets 0x200. executeBindings then re-reads and re-registers only the LiveData whose
 * own bit, the view-model bit or the invalidate bit is set, and applies each listener value to its
 * buttons. The three color buttons in each group share one listener.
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

public class ScratchpadToolsBindingImpl extends ScratchpadButtonsOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This is the only view located by id; it fills slot 12 of the bindings array and is
        // passed last to the base constructor.
        sViewsWithIds.put(R.id.scratchpad_tools, 12);
    }

    public ScratchpadToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: 0 to 11 are found through binding tags in the layout, and slot
        // 12 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScratchpadToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching the LiveData indices 0 to 6 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[10]
            , (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[9]
            , (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[3]
            , (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[2]
            , (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[1]
            , (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[8]
            , (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[6]
            , (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[5]
            , (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[4]
            , (com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clearing the tags that the layout used for view mapping leaves these views with no tag
        // of their own.
        this.scratchpadButton.setTag(null);
        this.scratchpadButtons.setTag(null);
        this.scratchpadToolEraser.setTag(null);
        this.scratchpadToolHighlighter.setTag(null);
        // The highlighter color buttons and the pen color buttons are tagged from the same three
        // string resources, so the nth highlighter color button and the nth pen color button carry
        // equal tags; within each group, the three buttons share one click listener.
        this.scratchpadToolHighlighterColor0.setTag(this.scratchpadToolHighlighterColor0.getResources().getString(R.string.scratch_pad_icon_0_tag));
        this.scratchpadToolHighlighterColor1.setTag(this.scratchpadToolHighlighterColor1.getResources().getString(R.string.scratch_pad_icon_1_tag));
        this.scratchpadToolHighlighterColor2.setTag(this.scratchpadToolHighlighterColor2.getResources().getString(R.string.scratch_pad_icon_2_tag));
        this.scratchpadToolPen.setTag(null);
        this.scratchpadToolPenColor0.setTag(this.scratchpadToolPenColor0.getResources().getString(R.string.scratch_pad_icon_0_tag));
        this.scratchpadToolPenColor1.setTag(this.scratchpadToolPenColor1.getResources().getString(R.string.scratch_pad_icon_1_tag));
        this.scratchpadToolPenColor2.setTag(this.scratchpadToolPenColor2.getResources().getString(R.string.scratch_pad_icon_2_tag));
        this.scratchpadToolTrashCan.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with the single invalidate bit before the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 on its own passes every block mask in executeBindings, since each mask
                // is 0x300 plus one field bit, so all seven listeners are read and applied.
                mDirtyFlags = 0x200L;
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
        // Two variables are accepted; any other id returns false without changing anything.
        if (BR.basePracticeViewModel == variableId) {
            setBasePracticeViewModel((com.talteto.ixlmath.application.viewmodel.ScratchpadToolViewModel) variable);
        }
        else if (BR.scratchpadViewModel == variableId) {
            setScratchpadViewModel((com.talteto.ixlmath.practice.activity.ScratchpadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasePracticeViewModel(@Nullable com.talteto.ixlmath.application.viewmodel.ScratchpadToolViewModel BasePracticeViewModel) {
        this.mBasePracticeViewModel = BasePracticeViewModel;
    }
    @Override
    public void setScratchpadViewModel(@Nullable com.talteto.ixlmath.practice.activity.ScratchpadViewModel ScratchpadViewModel) {
        // Bit 0x100, like 0x200, matches every per-listener mask, so the next rebind reads all
        // seven LiveData objects from the new view model and moves registrations 0 to 6 onto them.
        this.mScratchpadViewModel = ScratchpadViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.scratchpadViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateLiveDataRegistration; an index
        // outside 0 to 6 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeScratchpadViewModelOnScratchpadPenButtonClickedListener((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeScratchpadViewModelOnScratchpadButtonClickedListener((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeScratchpadViewModelOnScratchpadTrashButtonClickedListener((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeScratchpadViewModelOnScratchpadHighlighterButtonClickedListener((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeScratchpadViewModelOnScratchpadHighlighterColorButtonClickedListener((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeScratchpadViewModelOnScratchpadEraserButtonClickedListener((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeScratchpadViewModelOnScratchpadPenColorButtonClickedListener((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the seven handlers below follows one pattern: only a whole-value change (BR._all)
     * sets its own dirty bit, here 0x1 for the pen listener, and returns true; any other field id
     * is ignored and returns false.
     */
    private boolean onChangeScratchpadViewModelOnScratchpadPenButtonClickedListener(androidx.lifecycle.MutableLiveData ScratchpadViewModelOnScratchpadPenButtonClickedListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toggle button's listener maps to bit 0x2.
     */
    private boolean onChangeScratchpadViewModelOnScratchpadButtonClickedListener(androidx.lifecycle.MutableLiveData ScratchpadViewModelOnScratchpadButtonClickedListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The trash button's listener maps to bit 0x4.
     */
    private boolean onChangeScratchpadViewModelOnScratchpadTrashButtonClickedListener(androidx.lifecycle.MutableLiveData ScratchpadViewModelOnScratchpadTrashButtonClickedListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The highlighter button's listener maps to bit 0x8.
     */
    private boolean onChangeScratchpadViewModelOnScratchpadHighlighterButtonClickedListener(androidx.lifecycle.MutableLiveData ScratchpadViewModelOnScratchpadHighlighterButtonClickedListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The highlighter color listener maps to bit 0x10, which later updates all three highlighter
     * color buttons together.
     */
    private boolean onChangeScratchpadViewModelOnScratchpadHighlighterColorButtonClickedListener(androidx.lifecycle.MutableLiveData ScratchpadViewModelOnScratchpadHighlighterColorButtonClickedListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The eraser button's listener maps to bit 0x20.
     */
    private boolean onChangeScratchpadViewModelOnScratchpadEraserButtonClickedListener(androidx.lifecycle.MutableLiveData ScratchpadViewModelOnScratchpadEraserButtonClickedListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The pen color listener maps to bit 0x40, which later updates all three pen color buttons
     * together.
     */
    private boolean onChangeScratchpadViewModelOnScratchpadPenColorButtonClickedListener(androidx.lifecycle.MutableLiveData ScratchpadViewModelOnScratchpadPenColorButtonClickedListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets a fresh bit for the next pass to pick up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block below works from the same instance even if
        // setScratchpadViewModel runs meanwhile.
        com.talteto.ixlmath.practice.activity.ScratchpadViewModel scratchpadViewModel = mScratchpadViewModel;
        androidx.lifecycle.LiveData<android.view.View.OnClickListener> scratchpadViewModelOnScratchpadPenButtonClickedListener = null;
        android.view.View.OnClickListener scratchpadViewModelOnScratchpadPenButtonClickedListenerGetValue = null;
        androidx.lifecycle.LiveData<android.view.View.OnClickListener> scratchpadViewModelOnScratchpadButtonClickedListener = null;
        android.view.View.OnClickListener scratchpadViewModelOnScratchpadButtonClickedListenerGetValue = null;
        androidx.lifecycle.LiveData<android.view.View.OnClickListener> scratchpadViewModelOnScratchpadEraserButtonClickedListener = null;
        androidx.lifecycle.LiveData<android.view.View.OnClickListener> scratchpadViewModelOnScratchpadHighlighterButtonClickedListener = null;
        androidx.lifecycle.LiveData<android.view.View.OnClickListener> scratchpadViewModelOnScratchpadHighlighterColorButtonClickedListener = null;
        android.view.View.OnClickListener scratchpadViewModelOnScratchpadEraserButtonClickedListenerGetValue = null;
        androidx.lifecycle.LiveData<android.view.View.OnClickListener> scratchpadViewModelOnScratchpadTrashButtonClickedListener = null;
        android.view.View.OnClickListener scratchpadViewModelOnScratchpadTrashButtonClickedListenerGetValue = null;
        androidx.lifecycle.LiveData<android.view.View.OnClickListener> scratchpadViewModelOnScratchpadPenColorButtonClickedListener = null;
        android.view.View.OnClickListener scratchpadViewModelOnScratchpadHighlighterButtonClickedListenerGetValue = null;
        android.view.View.OnClickListener scratchpadViewModelOnScratchpadPenColorButtonClickedListenerGetValue = null;
        android.view.View.OnClickListener scratchpadViewModelOnScratchpadHighlighterColorButtonClickedListenerGetValue = null;

        // 0x37f covers field bits 0 to 6 plus 0x100 and 0x200; when none of them is set, all reads
        // are skipped.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each block mask is 0x300 plus one field bit. For example, when the pen LiveData
            // changes, flags become 0x1; 0x1 & 0x301 is nonzero, but 0x1 is zero against the other
            // six masks, so only the pen listener is re-read and only the pen button is updated
            // below.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read ScratchpadViewModel.onScratchpadPenButtonClickedListener
                    scratchpadViewModelOnScratchpadPenButtonClickedListener = scratchpadViewModel != null ? scratchpadViewModel.getOnScratchpadPenButtonClickedListener() : null;
            // This runs whether or not the LiveData is null, keeping registration index 0 tied to
            // the current view model's pen LiveData.
            updateLiveDataRegistration(0, scratchpadViewModelOnScratchpadPenButtonClickedListener);


                // A null view model or a null LiveData leaves the value null, and null is then
                // passed to the pen button's setOnClickListener.
                if (scratchpadViewModelOnScratchpadPenButtonClickedListener != null) {
                    // read ScratchpadViewModel.onScratchpadPenButtonClickedListener.getValue()
                    scratchpadViewModelOnScratchpadPenButtonClickedListenerGetValue = scratchpadViewModelOnScratchpadPenButtonClickedListener.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read ScratchpadViewModel.onScratchpadButtonClickedListener
                    scratchpadViewModelOnScratchpadButtonClickedListener = scratchpadViewModel != null ? scratchpadViewModel.getOnScratchpadButtonClickedListener() : null;
            updateLiveDataRegistration(1, scratchpadViewModelOnScratchpadButtonClickedListener);


                if (scratchpadViewModelOnScratchpadButtonClickedListener != null) {
                    // read ScratchpadViewModel.onScratchpadButtonClickedListener.getValue()
                    scratchpadViewModelOnScratchpadButtonClickedListenerGetValue = scratchpadViewModelOnScratchpadButtonClickedListener.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read ScratchpadViewModel.onScratchpadTrashButtonClickedListener
                    scratchpadViewModelOnScratchpadTrashButtonClickedListener = scratchpadViewModel != null ? scratchpadViewModel.getOnScratchpadTrashButtonClickedListener() : null;
            updateLiveDataRegistration(2, scratchpadViewModelOnScratchpadTrashButtonClickedListener);


                if (scratchpadViewModelOnScratchpadTrashButtonClickedListener != null) {
                    // read ScratchpadViewModel.onScratchpadTrashButtonClickedListener.getValue()
                    scratchpadViewModelOnScratchpadTrashButtonClickedListenerGetValue = scratchpadViewModelOnScratchpadTrashButtonClickedListener.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read ScratchpadViewModel.onScratchpadHighlighterButtonClickedListener
                    scratchpadViewModelOnScratchpadHighlighterButtonClickedListener = scratchpadViewModel != null ? scratchpadViewModel.getOnScratchpadHighlighterButtonClickedListener() : null;
            updateLiveDataRegistration(3, scratchpadViewModelOnScratchpadHighlighterButtonClickedListener);


                if (scratchpadViewModelOnScratchpadHighlighterButtonClickedListener != null) {
                    // read ScratchpadViewModel.onScratchpadHighlighterButtonClickedListener.getValue()
                    scratchpadViewModelOnScratchpadHighlighterButtonClickedListenerGetValue = scratchpadViewModelOnScratchpadHighlighterButtonClickedListener.getValue();
                }
            }
            // This one value feeds all three highlighter color buttons.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read ScratchpadViewModel.onScratchpadHighlighterColorButtonClickedListener
                    scratchpadViewModelOnScratchpadHighlighterColorButtonClickedListener = scratchpadViewModel != null ? scratchpadViewModel.getOnScratchpadHighlighterColorButtonClickedListener() : null;
            updateLiveDataRegistration(4, scratchpadViewModelOnScratchpadHighlighterColorButtonClickedListener);


                if (scratchpadViewModelOnScratchpadHighlighterColorButtonClickedListener != null) {
                    // read ScratchpadViewModel.onScratchpadHighlighterColorButtonClickedListener.getValue()
                    scratchpadViewModelOnScratchpadHighlighterColorButtonClickedListenerGetValue = scratchpadViewModelOnScratchpadHighlighterColorButtonClickedListener.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read ScratchpadViewModel.onScratchpadEraserButtonClickedListener
                    scratchpadViewModelOnScratchpadEraserButtonClickedListener = scratchpadViewModel != null ? scratchpadViewModel.getOnScratchpadEraserButtonClickedListener() : null;
            updateLiveDataRegistration(5, scratchpadViewModelOnScratchpadEraserButtonClickedListener);


                if (scratchpadViewModelOnScratchpadEraserButtonClickedListener != null) {
                    // read ScratchpadViewModel.onScratchpadEraserButtonClickedListener.getValue()
                    scratchpadViewModelOnScratchpadEraserButtonClickedListenerGetValue = scratchpadViewModelOnScratchpadEraserButtonClickedListener.getValue();
                }
            }
            // This one value feeds all three pen color buttons.
            if ((dirtyFlags & 0x340L) != 0) {

                    // read ScratchpadViewModel.onScratchpadPenColorButtonClickedListener
                    scratchpadViewModelOnScratchpadPenColorButtonClickedListener = scratchpadViewModel != null ? scratchpadViewModel.getOnScratchpadPenColorButtonClickedListener() : null;
            updateLiveDataRegistration(6, scratchpadViewModelOnScratchpadPenColorButtonClickedListener);


                if (scratchpadViewModelOnScratchpadPenColorButtonClickedListener != null) {
                    // read ScratchpadViewModel.onScratchpadPenColorButtonClickedListener.getValue()
                    scratchpadViewModelOnScratchpadPenColorButtonClickedListenerGetValue = scratchpadViewModelOnScratchpadPenColorButtonClickedListener.getValue();
                }
            }
        }
        // Each view write uses the same mask as its read block, so a listener is applied only
        // right after it was read; a skipped block leaves its local null, but its button is not
        // touched.
        if ((dirtyFlags & 0x302L) != 0) {

            this.scratchpadButton.setOnClickListener(scratchpadViewModelOnScratchpadButtonClickedListenerGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.scratchpadToolEraser.setOnClickListener(scratchpadViewModelOnScratchpadEraserButtonClickedListenerGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.scratchpadToolHighlighter.setOnClickListener(scratchpadViewModelOnScratchpadHighlighterButtonClickedListenerGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // All three highlighter color buttons receive the same listener instance.
            this.scratchpadToolHighlighterColor0.setOnClickListener(scratchpadViewModelOnScratchpadHighlighterColorButtonClickedListenerGetValue);
            this.scratchpadToolHighlighterColor1.setOnClickListener(scratchpadViewModelOnScratchpadHighlighterColorButtonClickedListenerGetValue);
            this.scratchpadToolHighlighterColor2.setOnClickListener(scratchpadViewModelOnScratchpadHighlighterColorButtonClickedListenerGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.scratchpadToolPen.setOnClickListener(scratchpadViewModelOnScratchpadPenButtonClickedListenerGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // All three pen color buttons receive the same listener instance.
            this.scratchpadToolPenColor0.setOnClickListener(scratchpadViewModelOnScratchpadPenColorButtonClickedListenerGetValue);
            this.scratchpadToolPenColor1.setOnClickListener(scratchpadViewModelOnScratchpadPenColorButtonClickedListenerGetValue);
            this.scratchpadToolPenColor2.setOnClickListener(scratchpadViewModelOnScratchpadPenColorButtonClickedListenerGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The trash button is updated on its own bit 0x4, or on either the view-model bit or
            // the invalidate bit.
            this.scratchpadToolTrashCan.setOnClickListener(scratchpadViewModelOnScratchpadTrashButtonClickedListenerGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scratchpadViewModel.onScratchpadPenButtonClickedListener
        flag 1 (0x2L): scratchpadViewModel.onScratchpadButtonClickedListener
        flag 2 (0x4L): scratchpadViewModel.onScratchpadTrashButtonClickedListener
        flag 3 (0x8L): scratchpadViewModel.onScratchpadHighlighterButtonClickedListener
        flag 4 (0x10L): scratchpadViewModel.onScratchpadHighlighterColorButtonClickedListener
        flag 5 (0x20L): scratchpadViewModel.onScratchpadEraserButtonClickedListener
        flag 6 (0x40L): scratchpadViewModel.onScratchpadPenColorButtonClickedListener
        flag 8 (0x100L): scratchpadViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
