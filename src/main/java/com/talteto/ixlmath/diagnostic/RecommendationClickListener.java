/*
 * Callback that receives a clicked Skill and a doGoToSkillTree flag.
 */
package com.talteto.ixlmath.diagnostic;

import com.talteto.ixlmath.obveLin.model.Skill;

public interface RecommendationClickListener {
  void onRecommendationClicked(Skill skill, boolean doGoToSkillTree);
}
