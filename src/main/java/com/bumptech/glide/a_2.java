package com.bumptech.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.transition.c_2;
import com.bumptech.glide.request.transition.f_2;

/**
 * Transition options with static factory methods.
 */
public final class a_2 extends TransitionOptions {
  /**
   * Returns an {@link a_2} that will use the given
   * animation resource as a transition.
   *
   * @param animationId The resource id of an Animation.
   * @param <TranscodeType> The type of the resource that will be transcoded.
   */
  @NonNull
  public static <TranscodeType> a_2
      with(int animationId) {
    // Every factory starts from a new instance, so options returned by separate calls never share
    // state.
    return (a_2) new a_2().transition(animationId);
  }

  /**
   * Returns an {@link a_2} that will perform the given
   * animation as a transition.
   *
   * @param viewAnimationFactory An animation to run on the loaded image.
   * @param <TranscodeType> The type of the resource that will be transcoded.
   */
  @NonNull
  public static <TranscodeType> a_2
      with(@NonNull f_2.a_2 viewAnimationFactory) {
    return (a_2) new a_2().transition(viewAnimationFactory);
  }

  /**
   * Returns an {@link a_2} that will perform the given
   * animation as a transition.
   *
   * @param transitionFactory An animation to run on the loaded image.
   * @param <TranscodeType> The type of the resource that will be transcoded.
   */
  @NonNull
  public static <TranscodeType> a_2
      with(@NonNull c_2 transitionFactory) {
    return (a_2) new a_2().transition(transitionFactory);
  }

  /**
   * Returns an {@link a_2} that will not transition the newly loaded
   * resource.
   *
   * @param <TranscodeType> The type of the resource that will be transcoded.
   */
  @NonNull
  public static <TranscodeType> a_2 withNoTransition() {
    return (a_2) new a_2().dontTransition();
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof check keeps other TransitionOptions subclasses unequal even when the base
    // fields match.
    return o instanceof a_2 && super.equals(o);
  }

  @Override
  public int hashCode() {
    // The superclass hash is enough because this class adds no fields of its own.
    return super.hashCode();
  }
}
