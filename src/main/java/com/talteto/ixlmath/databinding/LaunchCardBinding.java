/*
 * Connects the info popover layout to a TeacherBodyInfoDialog so that tapping one image dismisses
 * that dialog. The constructor receives nine located views, passes seven of them to the
 * DialogInfoPopoverBinding parent, keeps slot 0's ConstraintLayout and slot 1's image, and creates
 * one click listener. In mDirtyFlags, bit 0x2 means the listener still has to be attached and bit
 * 0x1 means the fragment changed; executeBindings clears both but acts only on 0x2. The fragment
 * is read on each click, so setFragment never needs the listener re-attached.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class LaunchCardBinding extends DialogInfoPopoverBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 8 of the nine-slot bindings array; slots 0 and 1 have no id
     * entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_background, 2);
        sViewsWithIds.put(R.id.logo_illustration_launchcard, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.student_title, 5);
        sViewsWithIds.put(R.id.student_body_text, 6);
        sViewsWithIds.put(R.id.teacher_title, 7);
        sViewsWithIds.put(R.id.teacher_body_text, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback30;

    public LaunchCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LaunchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[6]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[8]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[7]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.fragment is accepted; any other id changes nothing and returns false.
        if (BR.fragment == variableId) {
            setFragment((com.talteto.ixlmath.login.TeacherBodyInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.talteto.ixlmath.login.TeacherBodyInfoDialog Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a concurrent pass either consumes
            // the bit or leaves it for the next one.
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
            // Copying and zeroing inside the lock means a change made during the pass marks a
            // fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2 and the listener is attached; a later
        // setFragment sets only 0x1, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.talteto.ixlmath.login.TeacherBodyInfoDialog fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // A click before setFragment, or after setFragment was given null, does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
