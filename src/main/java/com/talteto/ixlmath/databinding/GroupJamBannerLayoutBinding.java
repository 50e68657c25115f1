/*
 * Binds the group_jam_banner_layout to four typed views (a collapse button, a draggable banner, an
 * invites list and a container) and one GroupJamBannerViewModel variable. The inflate and bind
 * factories reach ViewDataBinding's inflateInternal or bind with that layout id. A concrete
 * subclass implements setViewModel, while getViewModel returns the protected field.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.animations.views.IXLAnimImageView;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.midaro.banner.DraggableBanner;
import com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModel;
import com.talteto.ixlmath.views.LinearRecyclerView;

public abstract class GroupJamBannerLayoutBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field. It is null until a subclass stores a model here.
   */
  protected GroupJamBannerViewModel mViewModel;

  @NonNull
  public final DraggableBanner draggableBanner;

  @NonNull
  public final IXLAnimImageView collapsedButton;

  @NonNull
  public final LinearRecyclerView invitesList;

  @NonNull
  public final ConstraintLayout vgContainer;

  /**
   * The parameter order (collapsedButton before draggableBanner) differs from the field
   * declaration order, so callers must follow the parameter list, not the field list.
   */
  protected GroupJamBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IXLAnimImageView collapsedButton, DraggableBanner draggableBanner, LinearRecyclerView invitesList,
      ConstraintLayout vgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedButton = collapsedButton;
    this.draggableBanner = draggableBanner;
    this.invitesList = invitesList;
    this.vgContainer = vgContainer;
  }

  /**
   * Abstract. How the model reaches the banner and list views is up to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable GroupJamBannerViewModel viewModel);

  @Nullable
  public GroupJamBannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupJamBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component fetched here goes unused, and null is forwarded as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static GroupJamBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null selects the (LayoutInflater, Object) overload, producing a detached banner with no
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static GroupJamBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the banner to root during inflation.
    return ViewDataBinding.<GroupJamBannerLayoutBinding>inflateInternal(inflater, R.layout.group_jam_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupJamBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupJamBannerLayoutBinding>inflateInternal(inflater, R.layout.group_jam_banner_layout, null, false, component);
  }

  public static GroupJamBannerLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static GroupJamBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the library maps group_jam_banner_layout to a subclass of this type, as the
    // cast requires.
    return (GroupJamBannerLayoutBinding)bind(component, view, R.layout.group_jam_banner_layout);
  }
}
