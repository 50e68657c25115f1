/*
 * Shared predicate that accepts a grade only when its gameboard is enabled.
 */
package com.talteto.ixlmath.award

import shared.core.app.grade.model.Grade
import shared.core.app.grade.model.GradePredicate

internal object GameboardEnabledPredicate : GradePredicate {
    override fun test(grade: Grade): Boolean {
        return grade.isGameboardEnabled
    }
}
