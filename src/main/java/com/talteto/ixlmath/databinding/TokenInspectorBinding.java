/*
 * Binds one token inspector row to a TokenInspectorViewHolder: the spinner is set up from the
 * holder's maxTokenProgress LiveData, edits in the token name field go to the holder's
 * onTokenNameTextChanged, and the re-earn button calls onReearnButtonClicked. Dirty bits steer
 * executeBindings: 0x1 when the observed LiveData changes, 0x2 when a holder is set, and 0x4 for a
 * full invalidation. A LiveData change only redoes the spinner, while a new holder also swaps the
 * text watcher. The click listener is attached only on a full invalidation.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.talteto.ixlmath.BR;

public class TokenInspectorBinding extends InspectorElemBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout tokenInspectorLayout;
    // listeners
    private TokenNameTextWatcher mTokenNameWatcher;
    private final View.OnClickListener mReearnClickCallback;
    private long mDirtyFlags = -1L;

    public TokenInspectorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: slot 0 is the root LinearLayout, 1 the name
        // EditText, 2 the spinner and 3 the button, each found by tag since no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TokenInspectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.inspectorReearnButton.setTag(null);
        this.inspectorSpinner.setTag(null);
        this.tokenInspectorLayout = (android.widget.LinearLayout) bindings[0];
        this.tokenInspectorLayout.setTag(null);
        this.tokenName.setTag(null);
        setRootTag(root);
        // listeners
        mReearnClickCallback = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setHolder((com.talteto.ixlmath.practice.adapter.TokenInspectorViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.talteto.ixlmath.practice.adapter.TokenInspectorViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x2 hits both the 0x7 and 0x6 masks, so the next pass refreshes the spinner and
            // the text watcher but not the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHolderMaxTokenProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolderMaxTokenProgress(androidx.lifecycle.MutableLiveData HolderMaxTokenProgress, int fieldId) {
        // Only a whole-value change (field id 0) of the LiveData in slot 0 marks the spinner
        // dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talteto.ixlmath.practice.adapter.TokenInspectorViewHolder holder = mHolder;
        int androidxDatabindingViewDataBindingSafeUnboxHolderMaxTokenProgress = 0;
        com.talteto.ixlmath.databinding.TokenInspectorBinding.TokenNameTextWatcher tokenInspectorViewHolderOnTokenNameTextChangedHolderAndroidWidgetEditTextTokenNameTokenNameJavaLangObjectAndroidArchitectureLifecycleMutableLiveDataStringTokenNameGetNameAndroidAdapterTextViewBindingAdapterDAfterTextChangedAndroidTextEditableTokenNameAndroidAdapterTextViewBindingAdapterDBeforeTextChangedJavaLangCharSequenceIntIntIntAndroidAdapterTextViewBindingAdapterDTextChangedJavaLangCharSequenceIntIntInt = null;
        LiveData<java.lang.Integer> holderMaxTokenProgress = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (holder != null) {
                    // read holder.maxTokenProgress
                    holderMaxTokenProgress = holder.getMaxTokenProgress();
                }
                // Moves the observer to the current holder's LiveData, or removes it when the
                // holder or its LiveData is null, so an old holder's updates stop reaching this
                // row.
                updateLiveDataRegistration(0, holderMaxTokenProgress);


                if (holderMaxTokenProgress != null) {
                    // read holder.maxTokenProgress.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxHolderMaxTokenProgress = androidx.databinding.ViewDataBinding.safeUnbox(holderMaxTokenProgress.getValue());
                }
            // Example: dirty 0x1 fails the 0x6 test, so a LiveData change leaves the watcher
            // alone; with a null holder the local watcher stays null. The watcher object is
            // created lazily and then reused, with setValue repointing it at each new holder.
            if ((dirtyFlags & 0x6L) != 0 && holder != null) {

                    tokenInspectorViewHolderOnTokenNameTextChangedHolderAndroidWidgetEditTextTokenNameTokenNameJavaLangObjectAndroidArchitectureLifecycleMutableLiveDataStringTokenNameGetNameAndroidAdapterTextViewBindingAdapterDAfterTextChangedAndroidTextEditableTokenNameAndroidAdapterTextViewBindingAdapterDBeforeTextChangedJavaLangCharSequenceIntIntIntAndroidAdapterTextViewBindingAdapterDTextChangedJavaLangCharSequenceIntIntInt = (this.mTokenNameWatcher == null ? (this.mTokenNameWatcher = new com.talteto.ixlmath.databinding.TokenInspectorBinding.TokenNameTextWatcher()) : this.mTokenNameWatcher).setValue(holder);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.inspectorReearnButton.setOnClickListener(mReearnClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of the three bits is set, so the spinner is rebuilt with the
            // latest max value on each such pass.
            com.talteto.ixlmath.practice.adapter.SpinnerUtilsKt.setupSpinner(this.inspectorSpinner, androidxDatabindingViewDataBindingSafeUnboxHolderMaxTokenProgress);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setTextWatcher removes the watcher it installed last time before adding a new one;
            // with a null handler nothing new is added, so edits stop reaching any holder.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tokenName, null, tokenInspectorViewHolderOnTokenNameTextChangedHolderAndroidWidgetEditTextTokenNameTokenNameJavaLangObjectAndroidArchitectureLifecycleMutableLiveDataStringTokenNameGetNameAndroidAdapterTextViewBindingAdapterDAfterTextChangedAndroidTextEditableTokenNameAndroidAdapterTextViewBindingAdapterDBeforeTextChangedJavaLangCharSequenceIntIntIntAndroidAdapterTextViewBindingAdapterDTextChangedJavaLangCharSequenceIntIntInt, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talteto.ixlmath.practice.adapter.TokenInspectorViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        // A tap with no holder set is ignored.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {




            holder.onReearnButtonClicked();
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes all three masks, so the first pass after construction runs every
            // binding step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class TokenNameTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.talteto.ixlmath.practice.adapter.TokenInspectorViewHolder value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
        // Forwards all four text-change arguments unchanged to whichever holder setValue stored
        // last.
        value.onTokenNameTextChanged(arg0, arg1, arg2, arg3);
        }
        /**
         * Returns null for a null holder so setTextWatcher gets no handler; otherwise returns this
         * same watcher, now pointing at the new holder.
         */
        public TokenNameTextWatcher setValue(com.talteto.ixlmath.practice.adapter.TokenInspectorViewHolder value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
}
