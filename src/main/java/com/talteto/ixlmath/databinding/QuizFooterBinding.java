/*
 * Binds a quiz footer's views to a QuizViewModel. It drives the visibility of the footer, its bar
 * and four buttons, and the submit button's text, color, background and enabled state, and it
 * sends each button's click back to the view model. Each observed LiveData and each included
 * layout binding owns one bit in mDirtyFlags: onFieldChange sets that bit when its source changes,
 * while setQuizViewModel and invalidateAll set the two high bits and request a rebind.
 * executeBindings takes and clears the flags under the lock, re-reads only the dirty sources and
 * re-registers their observers, applies the results to the views, and then runs the two included
 * layouts' bindings.
 */
package com.talteto.ixlmath.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.generated.callback.ClickCallback;
import com.talteto.ixlmath.practice.keyboard.KeyboardButton;
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

public class QuizFooterBinding extends FooterQuizBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {
    /**
     * Eight binding slots are mapped; the static block records that the root in slot 0 includes
     * two layouts, whose bindings land in slots 6 and 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Left null, so no view in this layout is found by id; every bound view comes from the tagged
     * slots or the includes.
     */
    private static final SparseIntArray sViewsWithIds;
    // one bit per observed field (1 << localFieldId), 0x400 for the view model, 0x800 for a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Each of the four listeners wraps a ClickCallback with a source id from 1 to 4, which
     * _internalCallbackOnClick switches on; they are built once per binding and attached only on a
     * full rebind.
     */
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback85;

    static {
        // Slot 0 (the root) includes view_dynamic_keyboard into slot 6 and view_myscript into slot
        // 7, in that order.
        sIncludes.setIncludes(0,
            new String[] {"view_dynamic_keyboard", "view_myscript"},
            new int[] {6, 7},
            new int[] {R.layout.view_dynamic_keyboard,
                R.layout.view_myscript});
        sViewsWithIds = null;
    }

    public QuizFooterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into an 8-slot array, which the private
        // constructor casts slot by slot into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuizFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local observable fields, matching ids 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
            , (TextViewWithTypeface) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextViewWithTypeface) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextViewWithTypeface) bindings[5]
            , (TextViewWithTypeface) bindings[4]
            , (ViewDynamicKeyboardBinding) bindings[6]
            , (MyscriptLayoutBinding) bindings[7]
            );
        // The tags were only needed by mapBindings to find these views, so they are reset to null.
        this.changeAnswer.setTag(null);
        this.practiceFooter.setTag(null);
        this.practiceSubmitButton.setTag(null);
        this.problemFooterBar.setTag(null);
        this.skipButton.setTag(null);
        this.usePrevButton.setTag(null);
        // Registers the included bindings as children of this one, so their rebinds run from
        // executeBindings here.
        setContainedBinding(this.viewDynamicKeyboardLayout);
        setContainedBinding(this.viewMyscriptLayout);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback82 = new ClickCallback(this, 1);
        mCallback83 = new ClickCallback(this, 2);
        mCallback84 = new ClickCallback(this, 3);
        mCallback85 = new ClickCallback(this, 4);
        // Starts from a full invalidation, so the first pass computes every value and attaches the
        // listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed in: every mask tested in executeBindings contains
                // 0x800, so this one bit alone makes the next pass recompute every value and
                // attach the click listeners.
                mDirtyFlags = 0x800L;
        }
        // The included layouts keep their own dirty flags, which this binding's flags do not
        // cover, so they are invalidated on their own.
        viewDynamicKeyboardLayout.invalidateAll();
        viewMyscriptLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because executeBindings here is what
        // runs their bindings.
        if (viewDynamicKeyboardLayout.hasPendingBindings()) {
            return true;
        }
        if (viewMyscriptLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe their LiveData under the same lifecycle owner
        // as this footer.
        super.setLifecycleOwner(lifecycleOwner);
        viewDynamicKeyboardLayout.setLifecycleOwner(lifecycleOwner);
        viewMyscriptLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the slot given to updateLiveDataRegistration in executeBindings (0, 2 and 4 to
        // 9) or an included binding (1 and 3); each handler sets the bit 1 << id, and any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeQuizViewModelPracticeFooterVisible((LiveData) object, fieldId);
            case 1 :
                return onChangeViewMyscriptLayout((MyscriptLayoutBinding) object, fieldId);
            case 2 :
                return onChangeQuizViewModelNextQuestionButtonVisible((LiveData) object, fieldId);
            case 3 :
                return onChangeViewDynamicKeyboardLayout((ViewDynamicKeyboardBinding) object, fieldId);
            case 4 :
                return onChangeQuizViewModelUpdateAnswerMode((LiveData) object, fieldId);
            case 5 :
                return onChangeQuizViewModelAdvanceButtonTypeForToolbar((LiveData) object, fieldId);
            case 6 :
                return onChangeQuizViewModelLoading((LiveData) object, fieldId);
            case 7 :
                return onChangeQuizViewModelPracticeFooterBarVisible((LiveData) object, fieldId);
            case 8 :
                return onChangeQuizViewModelSaveButtonVisible((LiveData) object, fieldId);
            case 9 :
                return onChangeQuizViewModelChangeAnswerButtonVisible((LiveData) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Only a whole-object change (BR._all) marks the binding dirty; any other field id returns
     * false and so triggers no rebind.
     */
    private boolean onChangeViewDynamicKeyboardLayout(ViewDynamicKeyboardBinding ViewDynamicKeyboardLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 matches no mask in executeBindings, so the pass this schedules only
                // reaches executeBindingsOn for the included layouts.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMyscriptLayout(MyscriptLayoutBinding ViewMyscriptLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 falls inside mask 0xc01, so only the footer visibility is re-read and re-applied.
     */
    private boolean onChangeQuizViewModelPracticeFooterVisible(LiveData<Boolean> QuizViewModelPracticeFooterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuizViewModelNextQuestionButtonVisible(LiveData<Boolean> QuizViewModelNextQuestionButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuizViewModelUpdateAnswerMode(LiveData<Boolean> QuizViewModelUpdateAnswerMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls inside mask 0xc20, which recomputes the submit button's background, text and
     * text color together.
     */
    private boolean onChangeQuizViewModelAdvanceButtonTypeForToolbar(LiveData<KeyboardButton> QuizViewModelAdvanceButtonTypeForToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls inside mask 0xc40, which re-evaluates whether the submit button is enabled.
     */
    private boolean onChangeQuizViewModelLoading(LiveData<Boolean> QuizViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuizViewModelPracticeFooterBarVisible(LiveData<Boolean> QuizViewModelPracticeFooterBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuizViewModelSaveButtonVisible(LiveData<Boolean> QuizViewModelSaveButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuizViewModelChangeAnswerButtonVisible(LiveData<Boolean> QuizViewModelChangeAnswerButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass; with a null view model every value keeps its default of
        // false, null or 0, and every LiveData slot is unregistered.
        QuizViewModel viewModel = mQuizViewModel;
        boolean practiceFooterVisible = false;
        boolean nextQuestionButtonVisible = false;
        boolean updateAnswerMode = false;
        Drawable backgroundValue = null;
        String stringValue = null;
        int textColorValue = 0;
        boolean notLoading = false;
        boolean practiceFooterBarVisible = false;
        boolean saveButtonVisible = false;
        boolean changeAnswerButtonVisible = false;

        // 0xff5 is the union of bits 0, 2 and 4 to 9 with 0x400 and 0x800; it leaves out 0x2 and
        // 0x8 because the included layouts need no view-model reads.
        if ((dirtyFlags & 0xff5L) != 0) {
            // Each inner mask is one field bit plus 0x400 (view model replaced) plus 0x800 (full
            // rebind). setQuizViewModel sets 0x400, and 0x400 & 0xc01 is non-zero, so every block
            // runs; a change to only this LiveData sets 0x1, so only this block and its matching
            // setter below run.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Boolean> viewModelIsPracticeFooterVisible = null;
                if (viewModel != null) {
                    viewModelIsPracticeFooterVisible = viewModel.getPracticeFooterVisible();
                }
                // Observes the current view model's LiveData in slot 0 and replaces any observer
                // left from an earlier one; passing null drops the observer.
                updateLiveDataRegistration(0, viewModelIsPracticeFooterVisible);
                // safeUnbox turns null (no view model, no LiveData or no value yet) into false.
                practiceFooterVisible = ViewDataBinding.safeUnbox(viewModelIsPracticeFooterVisible != null
                        ? viewModelIsPracticeFooterVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Boolean> viewModelIsNextQuestionButtonVisible = null;
                if (viewModel != null) {
                    viewModelIsNextQuestionButtonVisible = viewModel.getNextQuestionButtonVisible();
                }
                updateLiveDataRegistration(2, viewModelIsNextQuestionButtonVisible);
                nextQuestionButtonVisible = ViewDataBinding.safeUnbox(viewModelIsNextQuestionButtonVisible != null
                        ? viewModelIsNextQuestionButtonVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Boolean> viewModelUpdateAnswerMode = null;
                if (viewModel != null) {
                    viewModelUpdateAnswerMode = viewModel.getUpdateAnswerMode();
                }
                updateLiveDataRegistration(4, viewModelUpdateAnswerMode);
                updateAnswerMode = ViewDataBinding.safeUnbox(viewModelUpdateAnswerMode != null
                        ? viewModelUpdateAnswerMode.getValue() : null);
            }
            // All three submit-button values come from one KeyboardButton; when it is null, the
            // background and text stay null and the color stays 0.
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<KeyboardButton> viewModelAdvanceButtonTypeForToolbar = null;
                KeyboardButton keyboardButton = null;
                if (viewModel != null) {
                    viewModelAdvanceButtonTypeForToolbar = viewModel.getAdvanceButtonTypeForToolbar();
                }
                updateLiveDataRegistration(5, viewModelAdvanceButtonTypeForToolbar);
                if (viewModelAdvanceButtonTypeForToolbar != null) {
                    keyboardButton = viewModelAdvanceButtonTypeForToolbar.getValue();
                }
                if (keyboardButton != null) {
                    // Each value is resolved against the root view's Context.
                    backgroundValue = keyboardButton.backgroundValue(getRoot().getContext());
                    stringValue = keyboardButton.stringValue(getRoot().getContext());
                    textColorValue = keyboardButton.textColorValue(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(6, viewModelIsLoading);
                // Inverted, so the submit button is enabled only while loading is not true; a null
                // loading value gives notLoading = true.
                notLoading = !ViewDataBinding.safeUnbox(viewModelIsLoading != null
                        ? viewModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Boolean> viewModelIsPracticeFooterBarVisible = null;
                if (viewModel != null) {
                    viewModelIsPracticeFooterBarVisible = viewModel.getPracticeFooterBarVisible();
                }
                updateLiveDataRegistration(7, viewModelIsPracticeFooterBarVisible);
                practiceFooterBarVisible = ViewDataBinding.safeUnbox(viewModelIsPracticeFooterBarVisible != null
                        ? viewModelIsPracticeFooterBarVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<Boolean> viewModelIsSaveButtonVisible = null;
                if (viewModel != null) {
                    viewModelIsSaveButtonVisible = viewModel.getSaveButtonVisible();
                }
                updateLiveDataRegistration(8, viewModelIsSaveButtonVisible);
                saveButtonVisible = ViewDataBinding.safeUnbox(viewModelIsSaveButtonVisible != null
                        ? viewModelIsSaveButtonVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<Boolean> viewModelIsChangeAnswerButtonVisible = null;
                if (viewModel != null) {
                    viewModelIsChangeAnswerButtonVisible = viewModel.getChangeAnswerButtonVisible();
                }
                updateLiveDataRegistration(9, viewModelIsChangeAnswerButtonVisible);
                changeAnswerButtonVisible = ViewDataBinding.safeUnbox(viewModelIsChangeAnswerButtonVisible != null
                        ? viewModelIsChangeAnswerButtonVisible.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind; they read mQuizViewModel when clicked, so
        // replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x800L) != 0) {
            this.changeAnswer.setOnClickListener(mCallback83);
            this.practiceSubmitButton.setOnClickListener(mCallback82);
            this.skipButton.setOnClickListener(mCallback85);
            this.usePrevButton.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Each setter is gated on the same mask as the block that computes its value, so a
            // view is only touched when its value was just computed; otherwise the local still
            // holds its default and must not be applied.
            ViewBindingAdapters.setVisibleIf(this.changeAnswer, changeAnswerButtonVisible, false, null, null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewBindingAdapters.setVisibleIf(this.practiceFooter, practiceFooterVisible, true, null, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // practiceSubmitButton takes values from three sources (button type, loading and save
            // visibility), each applied under its own mask, so one change never resets the others.
            ViewBindingAdapter.setBackground(this.practiceSubmitButton, backgroundValue);
            TextViewBindingAdapter.setText(this.practiceSubmitButton, stringValue);
            this.practiceSubmitButton.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewBindingAdapters.enabledIf(this.practiceSubmitButton, notLoading);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ViewBindingAdapters.setVisibleIf(this.practiceSubmitButton, saveButtonVisible, false, null, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            ViewBindingAdapters.setVisibleIf(this.problemFooterBar, practiceFooterBarVisible, true, null, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewBindingAdapters.setVisibleIf(this.skipButton, nextQuestionButtonVisible, true, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewBindingAdapters.setVisibleIf(this.usePrevButton, updateAnswerMode, false, null, null);
        }
        // The included layouts bind after this binding's own view updates, within the same pass.
        executeBindingsOn(viewDynamicKeyboardLayout);
        executeBindingsOn(viewMyscriptLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        QuizViewModel viewModel = mQuizViewModel;
        switch(sourceId) {
            case 3: {
                if (viewModel != null) {
                    viewModel.usePreviousAnswerTapped();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.saveAnswerTapped(getRoot().getContext());
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // The change-answer button only turns update mode on; nothing here turns it
                    // off.
                    viewModel.setUpdateAnswerMode(true);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.skipQuestion(getRoot().getContext());
                }
                break;
            }
        }
    }
    @Override
    public void setQuizViewModel(QuizViewModel QuizViewModel) {
        this.mQuizViewModel = QuizViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.quizViewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.quizViewModel == variableId) {
            setQuizViewModel((QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
