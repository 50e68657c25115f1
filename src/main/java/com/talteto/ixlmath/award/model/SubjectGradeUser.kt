/*
 * Bundles a subject, a grade and a nullable user id into one value.
 */
package com.talteto.ixlmath.award.model

import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.Subject

data class SubjectGradeUser(val subject: Subject, val grade: Grade, val userId: Long?)
