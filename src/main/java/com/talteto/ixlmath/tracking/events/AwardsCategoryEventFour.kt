/*
 * Awards-category event with no fields of its own; its data comes from AwardsCategoryEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.award.model.ElaAwardsCategory
import com.talteto.ixlmath.obveLin.model.Grade

class AwardsCategoryEventFour(grade: Grade, category: ElaAwardsCategory) : AwardsCategoryEvent(grade, category)
