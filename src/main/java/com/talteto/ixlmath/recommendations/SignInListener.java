package com.talteto.ixlmath.recommendations;

/**
 * Listener for sign-in click events.
 */
public interface SignInListener {

  /**
   * A single abstract method, so a lambda or method reference can implement it.
   */
  void onSignInClicked();
}
