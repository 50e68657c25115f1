package com.talteto.ixlmath.obveLin.model

/** Stores the position of a skill, as a section position and skill position */
data class SkillPositionPath(var sectionPos: Int?, var skillPos: Int?)
