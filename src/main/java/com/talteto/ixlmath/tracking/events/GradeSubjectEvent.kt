/*
 * Activity event that pairs a grade string with a subject, which may be null.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Subject

class GradeSubjectEvent(val grade: String, val subject: Subject?): BaseActivityEvent()
