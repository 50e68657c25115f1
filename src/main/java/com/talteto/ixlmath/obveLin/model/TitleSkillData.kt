/*
 * Pairs an optional title with an optional skill, flagging coming-soon entries.
 */
package com.talteto.ixlmath.obveLin.model

data class TitleSkillData(val title: String?, val skill: SkillPlanSkill?, val isComingSoonSkill: Boolean = false)
