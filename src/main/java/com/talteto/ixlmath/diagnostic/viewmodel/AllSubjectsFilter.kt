/*
 * Supplies the all-subjects filter, with the dual-subject selector strings and the combined math
 * and ELA icon.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import com.talteto.ixlmath.R
import com.talteto.ixlmath.subjectfilter.DefaultSubjectFilter

class AllSubjectsFilter : DefaultSubjectFilter() {
    override val filterStringRes = R.string.diagnostic_subject_selector_dual_closed
    override val filterStringListRes = R.string.diagnostic_subject_selector_dual_open
    override val iconDrawableResList: Int? = R.drawable.ic_filter_open_math_and_ela

}
