/*
 * Binds the live message window: a RelativeLayout root with a close button, header and error
 * texts, a message list, an empty-state text and a new-message button. setFragment stores the
 * fragment in mFragment. The first binding pass after invalidateAll attaches a ClickCallback to
 * the close button, and a tap on it goes through _internalCallbackOnClick to the fragment's
 * onCloseClicked. The fragment is read at tap time, so it may be set before or after the listener
 * is attached.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.generated.callback.ClickCallback;
import com.talteto.ixlmath.livemessage.LiveMessageFragment;
import com.talteto.ixlmath.livemessage.LiveMessageRecyclerView;

public class LiveMessageWindowBinding extends LiveMessageFragmentBinding implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 1, the close button, is not listed; mapBindings fills it from the view's binding
        // tag rather than from its id.
        VIEWS_WITH_IDS.put(R.id.live_message_window_header_text, 2);
        VIEWS_WITH_IDS.put(R.id.live_message_error_header, 3);
        VIEWS_WITH_IDS.put(R.id.live_message_recycler_view, 4);
        VIEWS_WITH_IDS.put(R.id.live_message_no_messages_view, 5);
        VIEWS_WITH_IDS.put(R.id.live_message_new_message_button, 6);
    }

    @NonNull
    private final RelativeLayout relativeLayout;
    /**
     * Bit 0x2 means a full rebind, which attaches the close listener. Bit 0x1 marks a fragment
     * change, which needs no view update because the listener reads mFragment on each tap.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener liveMessageCloseClickListener;

    public LiveMessageWindowBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private LiveMessageWindowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (TextView) bindings[3]
                , (ButtonWithTypeface) bindings[6]
                , (TextView) bindings[5]
                , (LiveMessageRecyclerView) bindings[4]
                , (TextViewWithTypeface) bindings[2]
        );

        liveMessageClose.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);

        setRootTag(view);

        // listeners
        liveMessageCloseClickListener = new ClickCallback(this, 1);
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
            // Copies and clears the flags in one locked step, so bits set by a setFragment during
            // the pass stay for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; a pass that follows only setFragment
        // (flags 0x1) changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.liveMessageClose.setOnClickListener(liveMessageCloseClickListener);
        }
    }

    @Override
    public void setFragment(LiveMessageFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            // A non-null value that is not a LiveMessageFragment throws ClassCastException here.
            setFragment((LiveMessageFragment) value);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        LiveMessageFragment fragment = this.mFragment;
        boolean fragmentJavaLangObjectNull = false;


        // mFragment is read once into a local, so a null set by another thread between the check
        // and the call cannot cause a NullPointerException. With no fragment set, the tap is
        // ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onCloseClicked();
        }
    }
}
