/*
 * Java callers reach the extension below as a static method, DiagnosticTitles.setDiagnosticTitle,
 * with the TextView as its first argument.
 */
@file:JvmName("DiagnosticTitles")

package com.talteto.ixlmath.diagnostic.activity

import android.widget.TextView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.util.ViewUtils

fun TextView.setDiagnosticTitle(
    isSnapshot: Boolean,
    firstNonCompletedSubject: Subject?
) {
    if (isSnapshot) {
        text = if (ViewUtils.isTablet(context)) {
            // With no subject, the empty_string resource is used; a blank name from any source
            // makes the title empty rather than a partly filled template.
            val subjectName = context.getString(firstNonCompletedSubject?.tabDisplayNameRes ?: R.string.empty_string)
            if (subjectName.isBlank()) {
                ""
            } else {
                context.getString(R.string.snapshot_arena_tablet_title, subjectName)
            }
        } else {
            // Phone snapshot titles do not name a subject.
            context.getString(R.string.snapshot_arena_phone_title)
        }
    } else {
        setText(R.string.arena_title)
    }
}
