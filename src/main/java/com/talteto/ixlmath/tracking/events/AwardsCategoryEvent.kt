/*
 * Base for awards-category events, which hands the grade on to GradeTrackingEvent and converts the
 * category to its tracking string once, when the event is built.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.award.model.ElaAwardsCategory
import com.talteto.ixlmath.obveLin.model.Grade

abstract class AwardsCategoryEvent(grade: Grade, category: ElaAwardsCategory) : GradeTrackingEvent(grade) {
    val awardsCategoryString: String = category.stringForTracking
}
