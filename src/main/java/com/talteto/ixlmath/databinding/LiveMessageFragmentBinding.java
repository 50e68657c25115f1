/*
 * Binds the fragment_live_message layout to a typed object. It exposes six views: a close button,
 * an error header, a new-message button, an empty-state text, a message RecyclerView and a window
 * header text. It also holds a LiveMessageFragment variable. The inflate overloads build the
 * hierarchy from that layout and the bind overloads wrap an existing root. All of them reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Reading the
 * fragment goes through getFragment, while assigning it is left to the abstract setFragment.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.livemessage.LiveMessageFragment;
import com.talteto.ixlmath.livemessage.LiveMessageRecyclerView;

public abstract class LiveMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton liveMessageClose;

  @NonNull
  public final TextView liveMessageErrorHeader;

  @NonNull
  public final ButtonWithTypeface liveMessageNewMessageButton;

  @NonNull
  public final TextView liveMessageNoMessagesView;

  @NonNull
  public final LiveMessageRecyclerView liveMessageRecyclerView;

  @NonNull
  public final TextViewWithTypeface liveMessageWindowHeaderText;

  /**
   * Read by getFragment. Nothing in this class writes it, so it is null until a subclass or code
   * in the same package assigns it.
   */
  protected LiveMessageFragment mFragment;

  /**
   * Protected, so only subclasses build instances. The component, root and field count go to
   * ViewDataBinding, and each of the six view references is then kept in its final field.
   */
  protected LiveMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton liveMessageClose, TextView liveMessageErrorHeader,
      ButtonWithTypeface liveMessageNewMessageButton, TextView liveMessageNoMessagesView,
      LiveMessageRecyclerView liveMessageRecyclerView,
      TextViewWithTypeface liveMessageWindowHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveMessageClose = liveMessageClose;
    this.liveMessageErrorHeader = liveMessageErrorHeader;
    this.liveMessageNewMessageButton = liveMessageNewMessageButton;
    this.liveMessageNoMessagesView = liveMessageNoMessagesView;
    this.liveMessageRecyclerView = liveMessageRecyclerView;
    this.liveMessageWindowHeaderText = liveMessageWindowHeaderText;
  }

  /**
   * Abstract, so the concrete subclass decides how the fragment is stored. getFragment returns
   * only what mFragment holds.
   */
  public abstract void setFragment(LiveMessageFragment fragment);

  public LiveMessageFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static LiveMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument overload with a null component, which inflates with
    // a null parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static LiveMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LiveMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_live_message into root, attaching it only when root is non-null and
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<LiveMessageFragmentBinding>inflateInternal(inflater, R.layout.fragment_live_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LiveMessageFragmentBinding>inflateInternal(inflater, R.layout.fragment_live_message, null, false, component);
  }

  public static LiveMessageFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LiveMessageFragmentBinding bind(@NonNull View view, Object component) {
    // Passes the fragment_live_message id to ViewDataBinding.bind and casts the result, so the
    // view should be the root of that layout.
    return (LiveMessageFragmentBinding)bind(component, view, R.layout.fragment_live_message);
  }
}
