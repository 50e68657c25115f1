/*
 * Gives typed access to the views of the snapshot_strand_view layout. These are a strand panel
 * with a title and subtitle, a RecyclerView of star rows, an enter-arena button, and a completed
 * panel with its own star, title and link. No variables are exposed, so the class only holds view
 * references and callers change the views directly. The inflate overloads run inflateInternal with
 * snapshot_strand_view, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class SnapshotStrandBinding extends ViewDataBinding {
  public final RelativeLayout backgroundRectangle;

  @NonNull
  public final ImageView snapshotCompletedStar;

  @NonNull
  public final RelativeLayout snapshotCompletedView;

  @NonNull
  public final TextViewWithTypeface snapshotCompletedViewEnterArenaLink;

  @NonNull
  public final RelativeLayout snapshotCompletedViewTitle;

  @NonNull
  public final TextView snapshotCompletedViewTitleText;

  @NonNull
  public final Button snapshotPopoverEnterArenaBtn;

  /**
   * This class attaches no adapter or layout manager to the star rows.
   */
  @NonNull
  public final RecyclerView snapshotStarRows;

  @NonNull
  public final RelativeLayout snapshotStrandView;

  @NonNull
  public final TextView strandViewSubtitle;

  @NonNull
  public final TextViewWithTypeface strandViewTitle;

  /**
   * Arguments must arrive in this order from the concrete subclass; each one lands in the field of
   * the same name and stays fixed because the fields are final.
   */
  protected SnapshotStrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundRectangle, ImageView snapshotCompletedStar,
      RelativeLayout snapshotCompletedView,
      TextViewWithTypeface snapshotCompletedViewEnterArenaLink,
      RelativeLayout snapshotCompletedViewTitle, TextView snapshotCompletedViewTitleText,
      Button snapshotPopoverEnterArenaBtn, RecyclerView snapshotStarRows,
      RelativeLayout snapshotStrandView, TextView strandViewSubtitle,
      TextViewWithTypeface strandViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundRectangle = backgroundRectangle;
    this.snapshotCompletedStar = snapshotCompletedStar;
    this.snapshotCompletedView = snapshotCompletedView;
    this.snapshotCompletedViewEnterArenaLink = snapshotCompletedViewEnterArenaLink;
    this.snapshotCompletedViewTitle = snapshotCompletedViewTitle;
    this.snapshotCompletedViewTitleText = snapshotCompletedViewTitleText;
    this.snapshotPopoverEnterArenaBtn = snapshotPopoverEnterArenaBtn;
    this.snapshotStarRows = snapshotStarRows;
    this.snapshotStrandView = snapshotStrandView;
    this.strandViewSubtitle = strandViewSubtitle;
    this.strandViewTitle = strandViewTitle;
  }

  @NonNull
  public static SnapshotStrandBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnapshotStrandBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<SnapshotStrandBinding>inflateInternal(inflater, R.layout.snapshot_strand_view, root, attachToRoot, component);
  }

  @NonNull
  public static SnapshotStrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnapshotStrandBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent leaves the inflated view detached and without parent layout parameters.
    return ViewDataBinding.<SnapshotStrandBinding>inflateInternal(inflater, R.layout.snapshot_strand_view, null, false, component);
  }

  public static SnapshotStrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnapshotStrandBinding bind(@NonNull View view, Object component) {
    // Looks up the binding for an existing view inflated from snapshot_strand_view and casts it.
    return (SnapshotStrandBinding) ViewDataBinding.bind(component, view, R.layout.snapshot_strand_view);
  }
}
