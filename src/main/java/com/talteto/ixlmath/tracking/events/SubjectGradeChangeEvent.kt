/*
 * Activity event that records a new grade string for a subject, which may be null.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Subject

class SubjectGradeChangeEvent(val subject: Subject?, val newGrade: String) : BaseActivityEvent()
