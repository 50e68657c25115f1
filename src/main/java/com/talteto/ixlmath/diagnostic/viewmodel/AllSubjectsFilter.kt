package com.talteto.ixlmath.diagnostic.viewmodel

import com.talteto.ixlmath.R
import com.talteto.ixlmath.subjectfilter.DefaultSubjectFilter

/**
 * Dual-mode filter, labelled and drawn with the combined math and ELA resources.
 */
class AllSubjectsFilter : DefaultSubjectFilter() {
    private val filterStringRes = R.string.diagnostic_subject_selector_dual_closed
    private val filterStringListRes = R.string.diagnostic_subject_selector_dual_open
    private val iconDrawableResList = R.drawable.ic_filter_open_math_and_ela

    override fun getFilterStringRes() = filterStringRes

    override fun getFilterStringListRes() = filterStringListRes

    override fun getIconDrawableResList() = iconDrawableResList

}
