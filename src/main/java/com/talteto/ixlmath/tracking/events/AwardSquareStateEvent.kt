/*
 * Adds an award square's integer state to an awards-category event, passing the grade and category
 * to AwardsCategoryEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.award.model.ElaAwardsCategory
import com.talteto.ixlmath.obveLin.model.Grade

class AwardSquareStateEvent(grade: Grade, val awardSquareState: Int, awardsCategory: ElaAwardsCategory) :
        AwardsCategoryEvent(grade, awardsCategory)
