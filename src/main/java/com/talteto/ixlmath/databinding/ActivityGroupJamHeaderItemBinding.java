/*
 * Binds the activity_group_jam_header_item layout to four typed view references and two data
 * variables, a participant and a view model. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. Because the class is abstract,
 * the instance it returns is a concrete subclass that implements the setters and the binding
 * logic. This class holds only the view fields and the variable slots that its getters read.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.midaro.participant.GroupJamParticipant;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2;

public abstract class ActivityGroupJamHeaderItemBinding extends ViewDataBinding {
  /**
   * getParticipant returns this field. Nothing in this class assigns it, so it stays null until a
   * subclass sets it.
   */
  protected GroupJamParticipant mParticipant;

  /**
   * getViewModel reads this field. Like mParticipant it is null until a subclass assigns it.
   */
  protected GroupJamViewModel2 mViewModel;

  @NonNull
  public final TextViewWithTypeface studentCountExtra;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final ImageView studentIconOutline;

  @NonNull
  public final ImageView studentIconOutlineExtra;

  /**
   * Receives child views already located in the inflated root. The fields are final, so each view
   * is fixed for the life of the binding and is never looked up again.
   */
  protected ActivityGroupJamHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWithTypeface studentCountExtra, ImageView studentIcon, ImageView studentIconOutline,
      ImageView studentIconOutlineExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studentCountExtra = studentCountExtra;
    this.studentIcon = studentIcon;
    this.studentIconOutline = studentIconOutline;
    this.studentIconOutlineExtra = studentIconOutlineExtra;
  }

  /**
   * Abstract, so the effect of a call, including whether the UI refreshes, depends entirely on the
   * concrete subclass.
   */
  public abstract void setParticipant(@Nullable GroupJamParticipant participant);

  @Nullable
  public GroupJamParticipant getParticipant() {
    return mParticipant;
  }

  public abstract void setViewModel(@Nullable GroupJamViewModel2 viewModel);

  @Nullable
  public GroupJamViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupJamHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is discarded, and a null component is passed to the
    // four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityGroupJamHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments, the null can only match the (LayoutInflater, Object) overload. The
    // layout is therefore inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupJamHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupJamHeaderItemBinding>inflateInternal(inflater, R.layout.activity_group_jam_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupJamHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupJamHeaderItemBinding>inflateInternal(inflater, R.layout.activity_group_jam_header_item, null, false, component);
  }

  public static ActivityGroupJamHeaderItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityGroupJamHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ActivityGroupJamHeaderItemBinding)bind(component, view, R.layout.activity_group_jam_header_item);
  }
}
