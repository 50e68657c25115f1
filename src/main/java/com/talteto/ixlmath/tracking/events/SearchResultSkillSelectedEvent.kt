/*
 * Skill event with the fixed name "Search_Result_Skill_Selected"; subject and grade come from
 * SkillEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class SearchResultSkillSelectedEvent(skill: Skill) : SkillEvent(skill) {
    override val eventName: String get() = "Search_Result_Skill_Selected"
}
