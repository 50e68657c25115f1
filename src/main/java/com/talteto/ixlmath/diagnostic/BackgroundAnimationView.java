/*
 * Operations a view exposes to fade, reveal and dismiss its background, reset card colors, and
 * learn that its views finished fading in.
 */
package com.talteto.ixlmath.diagnostic;

public interface BackgroundAnimationView {

  void changeBackgroundAlpha(float fraction);
  void revealBackground();
  void dismissBackground();
  void resetCardColors();

  void onViewsFadedIn();
}
