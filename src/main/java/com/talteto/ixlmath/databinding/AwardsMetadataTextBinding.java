/*
 * Declares the view holders for the awards metadata layout: a CardView, plus paired data and text
 * views for the answered, earned, mastered, practiced and revealed entries. Every static inflate
 * and bind method resolves to the view_awards_metadata_text layout through ViewDataBinding, which
 * supplies the concrete subclass. The constructor only stores the views that subclass hands it, so
 * nothing here finds views itself.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class AwardsMetadataTextBinding extends ViewDataBinding {
  @NonNull
  public final TextSwitcher awardsAnsweredData;

  @NonNull
  public final TextSwitcher awardsAnsweredText;

  @NonNull
  public final TextSwitcher awardsEarnedData;

  @NonNull
  public final TextSwitcher awardsEarnedText;

  @NonNull
  public final TextSwitcher awardsMasteredData;

  @NonNull
  public final TextSwitcher awardsMasteredText;

  @NonNull
  public final CardView awardsMetadataLayout;

  @NonNull
  public final TextSwitcher awardsPracticedData;

  /**
   * This is the only label that is a plain TextView rather than a TextSwitcher, so
   * TextSwitcher-only calls such as setCurrentText cannot be used on it.
   */
  @NonNull
  public final TextView awardsPracticedText;

  @NonNull
  public final TextSwitcher awardsRevealedData;

  @NonNull
  public final TextSwitcher awardsRevealedText;

  /**
   * Receives views already located by the subclass and stores each unchanged. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected AwardsMetadataTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextSwitcher awardsAnsweredData, TextSwitcher awardsAnsweredText,
      TextSwitcher awardsEarnedData, TextSwitcher awardsEarnedText, TextSwitcher awardsMasteredData,
      TextSwitcher awardsMasteredText, CardView awardsMetadataLayout,
      TextSwitcher awardsPracticedData, TextView awardsPracticedText,
      TextSwitcher awardsRevealedData, TextSwitcher awardsRevealedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardsAnsweredData = awardsAnsweredData;
    this.awardsAnsweredText = awardsAnsweredText;
    this.awardsEarnedData = awardsEarnedData;
    this.awardsEarnedText = awardsEarnedText;
    this.awardsMasteredData = awardsMasteredData;
    this.awardsMasteredText = awardsMasteredText;
    this.awardsMetadataLayout = awardsMetadataLayout;
    this.awardsPracticedData = awardsPracticedData;
    this.awardsPracticedText = awardsPracticedText;
    this.awardsRevealedData = awardsRevealedData;
    this.awardsRevealedText = awardsRevealedText;
  }

  /**
   * Looks up the default component but does not use it, forwarding null as the component. root and
   * attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static AwardsMetadataTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AwardsMetadataTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true;
    // otherwise it comes back detached.
    return ViewDataBinding.<AwardsMetadataTextBinding>inflateInternal(inflater, R.layout.view_awards_metadata_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a parent. This is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static AwardsMetadataTextBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AwardsMetadataTextBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AwardsMetadataTextBinding>inflateInternal(inflater, R.layout.view_awards_metadata_text, null, false, component);
  }

  /**
   * Binds a view already inflated from view_awards_metadata_text, again forwarding a null
   * component instead of the one looked up.
   */
  public static AwardsMetadataTextBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AwardsMetadataTextBinding bind(@NonNull View view, Object component) {
    // The result of the inherited bind is cast to this type, so the view must come from this
    // layout.
    return (AwardsMetadataTextBinding)bind(component, view, R.layout.view_awards_metadata_text);
  }
}
