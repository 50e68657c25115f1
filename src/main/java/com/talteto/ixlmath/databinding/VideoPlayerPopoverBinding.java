/*
 * Declares the view fields, variable holders and factory methods for the video_player_popover
 * layout: close and share buttons, end-of-tutorial preview, a media3 PlayerView, preview banner,
 * title and root LinearLayout. Subclasses implement the setters for isGuest, isShareButtonVisible
 * and the view model, and the getters here return the protected fields those setters fill. The
 * inflate overloads go through ViewDataBinding.inflateInternal with R.layout.video_player_popover,
 * while bind wraps a view that is already inflated. The variants taking a component are deprecated
 * and are reached from the plain ones with a null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.viewmodel.VideoTutorialViewModel;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.practice.view.EndOfVideoTutorialPreview;

public abstract class VideoPlayerPopoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EndOfVideoTutorialPreview endOfTutorial;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextViewWithTypeface previewBanner;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final LinearLayout videoTutorialRoot;

  /**
   * Nullable Boolean, so it holds null until setIsGuest is called.
   */
  protected Boolean mIsGuest;

  protected Boolean mIsShareButtonVisible;

  protected VideoTutorialViewModel mViewModel;

  /**
   * The view references are supplied by a subclass after mapping; _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected VideoPlayerPopoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, EndOfVideoTutorialPreview endOfTutorial, PlayerView playerView,
      TextViewWithTypeface previewBanner, ImageView shareButton, TextView videoTitle,
      LinearLayout videoTutorialRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.endOfTutorial = endOfTutorial;
    this.playerView = playerView;
    this.previewBanner = previewBanner;
    this.shareButton = shareButton;
    this.videoTitle = videoTitle;
    this.videoTutorialRoot = videoTutorialRoot;
  }

  public abstract void setIsGuest(@Nullable Boolean isGuest);

  @Nullable
  public Boolean getIsGuest() {
    return mIsGuest;
  }

  public abstract void setIsShareButtonVisible(@Nullable Boolean isShareButtonVisible);

  @Nullable
  public Boolean getIsShareButtonVisible() {
    return mIsShareButtonVisible;
  }

  public abstract void setViewModel(@Nullable VideoTutorialViewModel viewModel);

  @Nullable
  public VideoTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoPlayerPopoverBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is discarded; the call below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    // root may be null; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VideoPlayerPopoverBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerPopoverBinding>inflateInternal(inflater, R.layout.video_player_popover, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the component overload with a null component, so the view is inflated with no
    // parent and not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VideoPlayerPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerPopoverBinding>inflateInternal(inflater, R.layout.video_player_popover, null, false, component);
  }

  public static VideoPlayerPopoverBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The layout id passed below tells the base class which binding to build for the given view.
    return bind(view, null);
  }

  @Deprecated
  public static VideoPlayerPopoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoPlayerPopoverBinding)bind(component, view, R.layout.video_player_popover);
  }
}
