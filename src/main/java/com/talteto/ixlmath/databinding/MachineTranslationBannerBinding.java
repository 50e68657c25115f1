/*
 * Exposes the next and previous button containers and the scroll view of the
 * machine_translation_banner layout as final fields, and holds a TranslationViewModel for the
 * layout's bindings. The setter is abstract and left to a subclass. Instances come from the static
 * inflate and bind factories, which resolve R.layout.machine_translation_banner through
 * ViewDataBinding.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.viewmodel.TranslationViewModel;

public abstract class MachineTranslationBannerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout buttonNext;


  @NonNull
  public final LinearLayout buttonPrevious;


  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stays null until something assigns it, because only the abstract setViewModel is meant to
   * write it.
   */
  protected TranslationViewModel mViewModel;

  protected MachineTranslationBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonNext, LinearLayout buttonPrevious,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.scrollView = scrollView;
  }

  /**
   * Implementations should store the model in mViewModel, or getViewModel keeps returning the old
   * value.
   */
  public abstract void setViewModel(TranslationViewModel viewModel);

  public TranslationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Both non-deprecated inflate overloads forward with a null binding component. The no-parent
   * form inflates detached.
   */
  @NonNull
  public static MachineTranslationBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MachineTranslationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * All inflation ends in inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static MachineTranslationBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MachineTranslationBannerBinding>inflateInternal(inflater, R.layout.machine_translation_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MachineTranslationBannerBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MachineTranslationBannerBinding>inflateInternal(inflater, R.layout.machine_translation_banner, null, false, component);
  }

  /**
   * Wraps an already inflated view by way of the deprecated overload with a null component,
   * casting the result to this class.
   */
  public static MachineTranslationBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MachineTranslationBannerBinding bind(@NonNull View view,
      Object component) {
    return (MachineTranslationBannerBinding)bind(component, view, R.layout.machine_translation_banner);
  }
}
