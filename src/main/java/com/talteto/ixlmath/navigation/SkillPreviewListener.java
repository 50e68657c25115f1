package com.talteto.ixlmath.navigation;

/**
 * Both callbacks identify the skill by its numeric id.
 */
public interface SkillPreviewListener {

  /**
   * Called when a skill preview is (un)successfully loaded.
   */
  void onSkillPreviewLoaded(long skillId, boolean success);

  /**
   * Called when the practice now button of a skill preview is pressed.
   */
  void onSkillPreviewPracticeNowPressed(long skillId);
}
