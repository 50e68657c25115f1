package com.talteto.ixlmath.suggestedSkills.adapter

import android.content.res.Configuration
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.model.SuggestedAssessment
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Set the icon for the banner (snapshot or screener icon)
 *
 * @param assessments The [List] of [SuggestedAssessment]s that will affect what image will be displayed
 */
fun ImageView.setFromYourTeacherBannerIcon(assessments: List<SuggestedAssessment>) {
  // Null types are dropped before the set is built, so an empty or all-null list shows the
  // snapshot icon.
  setImageResource(BenchmarkBannerType.fromPriorityAssessmentTypes(assessments.map { it.type }.filterNotNull().toSet()).resId)
}

/**
 * Set the due date labels for the banner
 *
 * @param assessments The [List] of [SuggestedAssessment]s that will affect what text will be displayed
 */
fun TextView.setFromYourTeacherBannerText(assessments: List<SuggestedAssessment>) {
  /**
   * Local extension to get a [String] from the given string resource id using this view's context
   */
  fun @receiver:StringRes Int.toStringRes(): String = context.getString(this)

  // Determine whether the spacer should be '&nbsp;|&nbsp;' or a <br/> based on orientation
  val spacer = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
    "&nbsp;|&nbsp;"
  } else {
    "<br/>"
  }

  // The label for 'Due'
  val dueBy = context.getString(R.string.fyt_priority_assessments_banner_text_due_by)

  // Build the text to set it on the TextView
  text = HtmlCompat.fromHtml(
    // Sort the list of assessments
    assessments.sorted().joinToString(spacer) { assessment ->
      // Determine what the assessment name is -- using scheduledBenchmarkType if it exists, otherwise using either type
      val assessmentName = assessment.scheduledBenchmarkType?.let {
        // The scheduled benchmark name wins even when assessmentType is also set.
        it.stringResId.toStringRes()
      } ?: run {
        // Falls back to assessmentType, then to subject name plus type name joined by a
        // non-breaking space. Either missing part becomes R.string.empty_string.
        assessment.assessmentType?.let {
          it.stringResId.toStringRes()
        } ?: run {
          "${context.getString(assessment.subject?.tabDisplayNameRes ?: R.string.empty_string)}&nbsp;${context.getString(
            assessment.type?.stringResId ?: R.string.empty_string
          )}"
        }
      }

      // Format the date based on a given format
      val formattedDate = SimpleDateFormat(context.getString(R.string.fyt_priority_assessments_banner_date_format)).format(Date(assessment.endDate))

      // Return the full text
      "<strong>$assessmentName</strong>&nbsp;$dueBy&nbsp;$formattedDate"
    },
    HtmlCompat.FROM_HTML_MODE_LEGACY
  )
}
