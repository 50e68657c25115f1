/*
 * Shows subject filters only with more than one filter and outside SETUP; a null list counts as
 * zero filters.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import com.talteto.ixlmath.diagnostic.model.DiagnosticState
import com.talteto.ixlmath.subjectfilter.SubjectFilter

internal val showSubjectFiltersCombiner: (List<SubjectFilter>?, DiagnosticState?) -> Boolean = { filters, state ->
    (filters?.size ?: 0) > 1 && state != DiagnosticState.SETUP
}
