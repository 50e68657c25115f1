/*
 * Maps the selected filter to its SubjectMode; the filter must be non-null when this runs.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import com.talteto.ixlmath.diagnostic.model.SubjectMode
import com.talteto.ixlmath.subjectfilter.SubjectFilter

internal val subjectModeMapper: (SubjectFilter?) -> SubjectMode = {
    SubjectMode.fromFilter(it!!)
}
