/*
 * Data-binding adapters for quiz screens. They choose the title and submit-button text by whether
 * the quiz is a common assessment. A null flag, or for the title a null name, leaves the view
 * unchanged.
 */
@file:JvmName("QuizViewUtilsKt")

package com.talteto.ixlmath.quizzes

import android.widget.Button
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.talteto.ixlmath.R

/**
 * Both attributes must be bound for this adapter. For example, isCommonAssessment=false with name
 * "Fractions" formats R.string.quiz_title with "Fractions".
 */
@BindingAdapter("title", "subheading")
fun TextView.setQuizTitle(isCommonAssessment: Boolean?, name: String?) {
    if (isCommonAssessment != null && name != null) {
        text = if (isCommonAssessment) {
            context.getString(R.string.common_assessment_title, name)
        } else {
            context.getString(R.string.quiz_title, name)
        }
    }
}

@BindingAdapter("isCommonAssessment")
fun Button.setSubmitButton(isCommonAssessment: Boolean?) {
    if (isCommonAssessment != null) {
        if (isCommonAssessment) {
            text = context.getString(R.string.common_assessment_submit_button_text)
            // Only horizontal padding changes. getDimension returns pixels as a float, which toInt
            // truncates, and the top and bottom padding are kept.
            val horizontalPadding =
                resources.getDimension(R.dimen.common_assessment_submit_button_padding)
                    .toInt()
            setPadding(
                horizontalPadding, paddingTop, horizontalPadding, paddingBottom
            )
        } else {
            text = context.getString(R.string.quiz_submit_button_text)
        }
    }
}
