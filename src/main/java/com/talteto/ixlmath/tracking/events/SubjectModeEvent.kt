/*
 * Activity event that wraps one SubjectMode value as it was passed in.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.diagnostic.model.SubjectMode

class SubjectModeEvent(val subjectMode: SubjectMode) : BaseActivityEvent()
