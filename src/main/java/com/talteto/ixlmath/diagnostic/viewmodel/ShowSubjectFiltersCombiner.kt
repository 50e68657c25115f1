package com.talteto.ixlmath.diagnostic.viewmodel

import com.talteto.ixlmath.diagnostic.model.DiagnosticState
import com.talteto.ixlmath.subjectfilter.SubjectFilter

/**
 * Example: two filters outside SETUP give true. A null list counts as zero filters.
 */
internal val showSubjectFiltersCombiner: (List<SubjectFilter>?, DiagnosticState?) -> Boolean = { t1, t2 ->
    (t1?.size ?: 0) > 1 && t2 != DiagnosticState.SETUP
}
