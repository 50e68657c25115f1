/*
 * Exposes the views of the fragment_question_choice layout. The layout has two parallel sides,
 * left and right, each with a CardView container, a RelativeLayout named as a webview container,
 * and a strand label. It also has two arrow images, a title area and the root. Callers reach every
 * view through these final fields. They create the binding through the inflate overloads, which
 * build R.layout.fragment_question_choice, or through bind over an existing tree. There are no
 * bindable variables, so content is set on the views directly.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class FragmentQuestionChoiceBinding extends ViewDataBinding {
  /**
   * Left and right fields come in matching pairs: leftQuestionContainer with
   * rightQuestionContainer, leftQuestionWebviewContainer with rightQuestionWebviewContainer, and
   * leftStrand with rightStrand.
   */
  @NonNull
  public final CardView leftQuestionContainer;

  @NonNull
  public final RelativeLayout leftQuestionWebviewContainer;

  @NonNull
  public final TextViewWithTypeface leftStrand;

  @NonNull
  public final LinearLayout questionChoiceArea;

  @NonNull
  public final ImageView questionChoiceLeftArrow;

  @NonNull
  public final ImageView questionChoiceRightArrow;

  @NonNull
  public final ConstraintLayout questionChoiceRoot;

  @NonNull
  public final ConstraintLayout questionChoiceTitle;

  @NonNull
  public final CardView rightQuestionContainer;

  @NonNull
  public final RelativeLayout rightQuestionWebviewContainer;

  @NonNull
  public final TextViewWithTypeface rightStrand;

  @NonNull
  public final RelativeLayout titleAndChoice;

  @NonNull
  public final TextViewWithTypeface titleText;

  /**
   * Stores the thirteen located views. Parameters follow the same alphabetical order as the
   * fields, which the implementing subclass must keep when it calls this constructor.
   */
  protected FragmentQuestionChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView leftQuestionContainer,
      RelativeLayout leftQuestionWebviewContainer, TextViewWithTypeface leftStrand,
      LinearLayout questionChoiceArea, ImageView questionChoiceLeftArrow,
      ImageView questionChoiceRightArrow, ConstraintLayout questionChoiceRoot,
      ConstraintLayout questionChoiceTitle, CardView rightQuestionContainer,
      RelativeLayout rightQuestionWebviewContainer, TextViewWithTypeface rightStrand,
      RelativeLayout titleAndChoice, TextViewWithTypeface titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftQuestionContainer = leftQuestionContainer;
    this.leftQuestionWebviewContainer = leftQuestionWebviewContainer;
    this.leftStrand = leftStrand;
    this.questionChoiceArea = questionChoiceArea;
    this.questionChoiceLeftArrow = questionChoiceLeftArrow;
    this.questionChoiceRightArrow = questionChoiceRightArrow;
    this.questionChoiceRoot = questionChoiceRoot;
    this.questionChoiceTitle = questionChoiceTitle;
    this.rightQuestionContainer = rightQuestionContainer;
    this.rightQuestionWebviewContainer = rightQuestionWebviewContainer;
    this.rightStrand = rightStrand;
    this.titleAndChoice = titleAndChoice;
    this.titleText = titleText;
  }

  /**
   * If root is null, no layout parameters are derived and attachToRoot has no effect, because
   * LayoutInflater only attaches to a non-null root.
   */
  @NonNull
  public static FragmentQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionChoiceBinding>inflateInternal(inflater, R.layout.fragment_question_choice, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionChoiceBinding>inflateInternal(inflater, R.layout.fragment_question_choice, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_question_choice; the layout id passed down lets
   * the mapper choose the subclass.
   */
  public static FragmentQuestionChoiceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentQuestionChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionChoiceBinding)bind(component, view, R.layout.fragment_question_choice);
  }
}
