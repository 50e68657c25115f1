/*
 * Binds one quiz question item: a RelativeLayout root, a number label and a selection outline
 * image, driven by a QuizItemViewModel. setItemViewModel and the five LiveData change handlers
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads the flags once,
 * re-reads and re-registers just the LiveData whose bits are set, and pushes the results into the
 * views. A click on the root goes through a ClickCallback with id 1 to _internalCallbackOnClick,
 * which asks the quiz view model to change the selected question. Bit meanings follow the flag
 * mapping at the end of the class.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class QuizQuestionItemBindingImpl extends QuizQuestionStatusBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three slots (root, label, outline) are filled from the views'
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback55;

    public QuizQuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuizQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData this binding observes, matching local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedOutline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x61, 0x62, 0x60, 0x64,
                // 0x68, 0x70), so this one bit refreshes every view and also re-attaches the click
                // listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the all-ones starting value before the first
        // invalidateAll.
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
        // Only BR.itemViewModel is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.talteto.ixlmath.quizzes.viewmodel.QuizItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.talteto.ixlmath.quizzes.viewmodel.QuizItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x20 marks the model itself as changed. It is in every model-dependent mask, so
            // every LiveData is re-read and re-registered on the next pass, but the click listener
            // (0x40) is not re-attached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slots 0
        // and 1 both observe isSelected() but set different bits: 0x1 for the selection visuals
        // and 0x2 for the typeface text.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemViewModelIsSelected1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                // buttonsEnabled is reached through the item model's quiz view model, so slot 2 is
                // re-pointed whenever either one changes.
                return onChangeItemViewModelQuizViewModelButtonsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemViewModelQuestion((androidx.lifecycle.MutableLiveData<com.talteto.ixlmath.quizzes.model.QuizQuestion>) object, fieldId);
            case 4 :
                return onChangeItemViewModelNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemViewModelIsSelected, int fieldId) {
        // Only fieldId 0, a new LiveData value, counts. Returning true makes the base class
        // schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModelIsSelected1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemViewModelIsSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModelQuizViewModelButtonsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ItemViewModelQuizViewModelButtonsEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModelQuestion(androidx.lifecycle.MutableLiveData<com.talteto.ixlmath.quizzes.model.QuizQuestion> ItemViewModelQuestion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModelNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemViewModelNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set while this pass runs stay for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so one pass works on a single snapshot even if
        // setItemViewModel runs meanwhile.
        com.talteto.ixlmath.quizzes.viewmodel.QuizItemViewModel itemViewModel = mItemViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemViewModelQuizViewModelButtonsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemViewModelIsSelected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemViewModelIsSelected1 = null;
        androidx.lifecycle.LiveData<com.talteto.ixlmath.quizzes.model.QuizQuestion> itemViewModelQuestion = null;
        boolean itemViewModelIsSelected1AndroidxDatabindingViewDataBindingSafeUnboxItemViewModelIsSelected1 = false;
        java.lang.String itemViewModelNumberMboundView1ResourcesGetString = null;
        boolean itemViewModelIsSelectedAndroidxDatabindingViewDataBindingSafeUnboxItemViewModelIsSelected = false;
        java.lang.String itemViewModelIsSelected1AndroidxDatabindingViewDataBindingSafeUnboxItemViewModelIsSelected1ItemViewModelIsSelectedInt0ItemViewModelIsSelected1Item = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemViewModelNumber = null;
        com.talteto.ixlmath.quizzes.model.QuizQuestion itemViewModelQuestionGetValue = null;
        com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel itemViewModelQuizViewModel = null;
        boolean questionIsAnswered = false;
        boolean itemViewModelQuizViewModelButtonsEnabledSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxItemViewModelQuizViewModelButtonsEnabled = false;
        boolean itemViewModelJavaLangObjectNull = false;
        java.lang.Integer itemViewModelNumberGetValue = null;

        // 0x7f covers flags 0 to 6. The 0x80 and 0x100 bits are only added further down in this
        // pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means model (0x20), full refresh (0x40) or isSelected slot 0 (0x1). For
            // example, after a selection change only 0x1 is set, so this block and the
            // selectedIf/outline updates run while the number and question blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.isSelected
                        itemViewModelIsSelected = itemViewModel.isSelected();
                    }

                    // Registration on slot 0 moves the observer to the current isSelected
                    // LiveData, or drops it when the model is null, so an old model's changes no
                    // longer reach this binding. safeUnbox then turns a null value into false.
                    updateLiveDataRegistration(0, itemViewModelIsSelected);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isSelected.getValue())
                    itemViewModelIsSelectedAndroidxDatabindingViewDataBindingSafeUnboxItemViewModelIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsSelected != null ? itemViewModelIsSelected.getValue() : null);
            }
            // isSelected() is read a second time under slot 1 so the typeface text has its own
            // dirty bit, 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.isSelected
                        itemViewModelIsSelected1 = itemViewModel.isSelected();
                    }

                    updateLiveDataRegistration(1, itemViewModelIsSelected1);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isSelected.getValue())
                    itemViewModelIsSelected1AndroidxDatabindingViewDataBindingSafeUnboxItemViewModelIsSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsSelected1 != null ? itemViewModelIsSelected1.getValue() : null);
                // Records the branch taken in the local copy as 0x100 (selected) or 0x80 (not
                // selected), as in the flag mapping.
                if((dirtyFlags & 0x62L) != 0) {
                    if(itemViewModelIsSelected1AndroidxDatabindingViewDataBindingSafeUnboxItemViewModelIsSelected1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isSelected.getValue()) ? mboundView1.getResources().getString(R.string.quiz_question_item_typeface_selected) : mboundView1.getResources().getString(R.string.quiz_question_item_typeface_unselected)
                itemViewModelIsSelected1AndroidxDatabindingViewDataBindingSafeUnboxItemViewModelIsSelected1ItemViewModelIsSelectedInt0ItemViewModelIsSelected1Item = (itemViewModelIsSelected1AndroidxDatabindingViewDataBindingSafeUnboxItemViewModelIsSelected1) ? (mboundView1.getResources().getString(R.string.quiz_question_item_typeface_selected)) : (mboundView1.getResources().getString(R.string.quiz_question_item_typeface_unselected));
            }
            // The label's visibility depends only on whether a model is set, so it is recomputed
            // for 0x20 or 0x40 alone.
            if ((dirtyFlags & 0x60L) != 0) {
                // itemViewModel != null
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
            }
            // Both reads are null-guarded. Without a model or a quiz model, the LiveData stays
            // null, its registration is dropped, and safeUnbox gives false to enabledIf.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.quizViewModel
                        itemViewModelQuizViewModel = itemViewModel.getQuizViewModel();
                    }
                    if (itemViewModelQuizViewModel != null) {
                        // read itemViewModel.quizViewModel.buttonsEnabled
                        itemViewModelQuizViewModelButtonsEnabled = itemViewModelQuizViewModel.getButtonsEnabled();
                    }

                    updateLiveDataRegistration(2, itemViewModelQuizViewModelButtonsEnabled);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.quizViewModel.buttonsEnabled.getValue())
                    itemViewModelQuizViewModelButtonsEnabledSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxItemViewModelQuizViewModelButtonsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelQuizViewModelButtonsEnabled != null ? itemViewModelQuizViewModelButtonsEnabled.getValue() : null);
            }
            // 0x68 adds question slot 3 (0x8). For example, when the question LiveData emits a
            // newly answered question, only this block and activatedIf run.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.question
                        itemViewModelQuestion = itemViewModel.getQuestion();
                    }

                    updateLiveDataRegistration(3, itemViewModelQuestion);


                    if (itemViewModelQuestion != null) {
                        // read itemViewModel.question.getValue()
                        itemViewModelQuestionGetValue = itemViewModelQuestion.getValue();
                    }


                    // A null question leaves questionIsAnswered false, so activatedIf receives
                    // false.
                    if (itemViewModelQuestionGetValue != null) {
                        // read itemViewModel.question.getValue().isAnswered()
                        questionIsAnswered = itemViewModelQuestionGetValue.isAnswered();
                    }
            }
            // 0x70 adds number slot 4 (0x10). The label text is rebuilt only when the number, the
            // model or everything changes.
            if ((dirtyFlags & 0x70L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.number
                    itemViewModelNumber = itemViewModel.getNumber();
                }

                updateLiveDataRegistration(4, itemViewModelNumber);


                if (itemViewModelNumber != null) {
                    // read itemViewModel.number.getValue()
                    itemViewModelNumberGetValue = itemViewModelNumber.getValue();
                }

                // The number's current value, possibly null, is the single format argument of
                // R.string.quiz_item_number. A value of 3 is passed as 3.
                itemViewModelNumberMboundView1ResourcesGetString = mboundView1.getResources().getString(R.string.quiz_item_number, itemViewModelNumberGetValue);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener object never changes, so it is set only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // Uses the unboxed buttonsEnabled value, so a missing quiz view model or value
                // means false.
                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.enabledIf(this.mboundView0, itemViewModelQuizViewModelButtonsEnabledSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxItemViewModelQuizViewModelButtonsEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelNumberMboundView1ResourcesGetString);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.activatedIf(this.mboundView1, questionIsAnswered);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.selectedIf(this.mboundView1, itemViewModelIsSelectedAndroidxDatabindingViewDataBindingSafeUnboxItemViewModelIsSelected);
            // Both animations are loaded from resources again on each pass where 0x61 is set, and
            // are passed to setVisibleIf together with the selection value.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.selectedOutline, itemViewModelIsSelectedAndroidxDatabindingViewDataBindingSafeUnboxItemViewModelIsSelected, false, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), com.talteto.ixlmath.R.anim.quiz_question_selected), android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), com.talteto.ixlmath.R.anim.quiz_question_unselected));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The typeface string comes from the selected or unselected resource chosen above. A
            // null selection unboxes to false and picks the unselected one.
            com.talteto.ixlmath.customcomponent.TextViewWithTypeface.setTypeface(this.mboundView1, itemViewModelIsSelected1AndroidxDatabindingViewDataBindingSafeUnboxItemViewModelIsSelected1ItemViewModelIsSelectedInt0ItemViewModelIsSelected1Item);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Passes false while no model is bound and true once one is set, with no animations.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.mboundView1, itemViewModelJavaLangObjectNull, false, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel.quizViewModel
        com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel itemViewModelQuizViewModel = null;
        // itemViewModel
        com.talteto.ixlmath.quizzes.viewmodel.QuizItemViewModel itemViewModel = mItemViewModel;
        // itemViewModel.question
        androidx.lifecycle.LiveData<com.talteto.ixlmath.quizzes.model.QuizQuestion> itemViewModelQuestion = null;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // itemViewModel.quizViewModel != null
        boolean itemViewModelQuizViewModelJavaLangObjectNull = false;
        // itemViewModel.question != null
        boolean itemViewModelQuestionJavaLangObjectNull = false;
        // itemViewModel.question.getValue()
        com.talteto.ixlmath.quizzes.model.QuizQuestion itemViewModelQuestionGetValue = null;



        // The click walks from the model to the quiz view model to the question LiveData, and
        // ignores the click if any link is null. The question's current value may still be null
        // and is passed as it is.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            {
                // read itemViewModel.quizViewModel
                itemViewModelQuizViewModel = itemViewModel.getQuizViewModel();
            }

            itemViewModelQuizViewModelJavaLangObjectNull = (itemViewModelQuizViewModel) != (null);
            if (itemViewModelQuizViewModelJavaLangObjectNull) {


                {
                    // read itemViewModel.question
                    itemViewModelQuestion = itemViewModel.getQuestion();
                }

                itemViewModelQuestionJavaLangObjectNull = (itemViewModelQuestion) != (null);
                if (itemViewModelQuestionJavaLangObjectNull) {




                    {
                        // read itemViewModel.question.getValue()
                        itemViewModelQuestionGetValue = itemViewModelQuestion.getValue();
                    }
                    // itemViewModel.quizViewModel.changeQuestionSelection(callbackArg_0, itemViewModel.question.getValue(), getRoot().getContext())
                    itemViewModelQuizViewModel.changeQuestionSelection(callbackArg_0, itemViewModelQuestionGetValue, getRoot().getContext());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): itemViewModel.isSelected
        flag 1 (0x2L): itemViewModel.isSelected
        flag 2 (0x4L): itemViewModel.quizViewModel.buttonsEnabled
        flag 3 (0x8L): itemViewModel.question
        flag 4 (0x10L): itemViewModel.number
        flag 5 (0x20L): itemViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isSelected().getValue())
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isSelected().getValue())
    flag mapping end*/
}
