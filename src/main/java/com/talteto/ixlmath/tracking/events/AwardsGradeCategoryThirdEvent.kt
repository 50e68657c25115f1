/*
 * Awards event that passes its grade and ELA awards category unchanged to AwardsCategoryEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.award.model.ElaAwardsCategory
import com.talteto.ixlmath.obveLin.model.Grade

class AwardsGradeCategoryThirdEvent(grade: Grade, category: ElaAwardsCategory): AwardsCategoryEvent(grade, category)
