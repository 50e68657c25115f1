package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

/** Posted when the practice stats show the skill mastered. */
class PracticeMasteredEvent(val skill: Skill) : BaseActivityEvent()
