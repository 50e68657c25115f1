/*
 * Gives direct access to the views of the view_item_live_message layout. These are the teacher
 * name and message text, an acknowledgement icon and a LiveMessageAcknowledgementMenu, and the
 * ConstraintLayout parent with its barrier and horizontal guideline. Instances come from the
 * static helpers, which either inflate the layout or attach to a view already inflated from it.
 * The overloads without a component argument pass null to the deprecated overloads, and those hand
 * the layout id to ViewDataBinding. The constructor only stores the views it is given; it holds no
 * data and binds no values.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.livemessage.LiveMessageAcknowledgementMenu;

public abstract class LiveMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView liveMessageAcknowledgementIcon;

  @NonNull
  public final LiveMessageAcknowledgementMenu liveMessageAcknowledgementMenu;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views; they draw
   * nothing themselves.
   */
  @NonNull
  public final Barrier liveMessageBarrier;

  @NonNull
  public final Guideline liveMessageHorizontalGuideline;

  @NonNull
  public final TextView liveMessageMessage;

  @NonNull
  public final ConstraintLayout liveMessageParent;

  @NonNull
  public final TextView liveMessageTeacherName;

  protected LiveMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView liveMessageAcknowledgementIcon,
      LiveMessageAcknowledgementMenu liveMessageAcknowledgementMenu, Barrier liveMessageBarrier,
      Guideline liveMessageHorizontalGuideline, TextView liveMessageMessage,
      ConstraintLayout liveMessageParent, TextView liveMessageTeacherName) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveMessageAcknowledgementIcon = liveMessageAcknowledgementIcon;
    this.liveMessageAcknowledgementMenu = liveMessageAcknowledgementMenu;
    this.liveMessageBarrier = liveMessageBarrier;
    this.liveMessageHorizontalGuideline = liveMessageHorizontalGuideline;
    this.liveMessageMessage = liveMessageMessage;
    this.liveMessageParent = liveMessageParent;
    this.liveMessageTeacherName = liveMessageTeacherName;
  }

  @NonNull
  public static LiveMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LiveMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static LiveMessageItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static LiveMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<LiveMessageItemBinding>inflateInternal(inflater, R.layout.view_item_live_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveMessageItemBinding>inflateInternal(inflater, R.layout.view_item_live_message, null, false, component);
  }

  @Deprecated
  public static LiveMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_item_live_message, because the lookup uses that layout id.
    return (LiveMessageItemBinding)bind(component, view, R.layout.view_item_live_message);
  }
}
