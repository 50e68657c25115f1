/*
 * Looks up a QuestionChoiceFragment's view fields by resource id and loads one dimension into it,
 * then clears those fields on request. bind gets Resources from the Finder's Context for the
 * source and passes everything to a Binding, whose init does all lookups at once. The caller keeps
 * the returned Unbinder and may call unbind only once, after which the fragment's view fields are
 * null again.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.content.res.Resources
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface

class `QuestionChoiceFragment$$ViewBinder` : ViewBinder<QuestionChoiceFragment> {
    override fun bind(finder: Finder, target: QuestionChoiceFragment, source: Any): Unbinder {
        // Resources are fetched here because Binding's init reads the one dimension value along
        // with the views.
        val resources = finder.getContext(source).resources
        return Binding(target, finder, source, resources)
    }

    // choiceAreaMarginBottom is a protected field that is set from the same package
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private class Binding(target: QuestionChoiceFragment, finder: Finder, source: Any, resources: Resources) : Unbinder {
        /**
         * Nullable so unbind can mark itself finished; it is non-null only from construction until
         * the first unbind.
         */
        private var target: QuestionChoiceFragment? = target

        override fun unbind() {
            // A second unbind finds target already null and throws instead of passing silently.
            if (this.target == null) {
                throw IllegalStateException("Bindings already cleared.")
            } else {
                val target = this.target!!
                target.questionChoiceRoot = null
                target.leftQuestionContainer = null
                target.rightQuestionContainer = null
                target.title = null
                target.questionChoiceArea = null
                target.leftStrand = null
                target.rightStrand = null
                target.titleAndChoice = null
                // choiceAreaMarginBottom is not reset, since it holds a pixel count rather than a
                // view.
                target.leftQuestionWebviewContainer = null
                target.rightQuestionWebviewContainer = null
                // Releasing the fragment reference also arms the guard above for any later call.
                this.target = null
                return
            }
        }

        init {
            // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the
            // view is not of the given class. Because assignments run in order, a failure part way
            // leaves earlier fields set.
            target.questionChoiceRoot = finder.findRequiredViewAsType(source, R.id.question_choice_root, "field \'questionChoiceRoot\'", ConstraintLayout::class.java)
            target.leftQuestionContainer = finder.findRequiredViewAsType(source, R.id.left_question_container, "field \'leftQuestionContainer\'", CardView::class.java)
            target.rightQuestionContainer = finder.findRequiredViewAsType(source, R.id.right_question_container, "field \'rightQuestionContainer\'", CardView::class.java)
            target.title = finder.findRequiredViewAsType(source, R.id.title_text, "field \'title\'", TextViewWithTypeface::class.java)
            target.questionChoiceArea = finder.findRequiredViewAsType(source, R.id.question_choice_area, "field \'questionChoiceArea\'", LinearLayout::class.java)
            target.leftStrand = finder.findRequiredViewAsType(source, R.id.left_strand, "field \'leftStrand\'", TextViewWithTypeface::class.java)
            target.rightStrand = finder.findRequiredViewAsType(source, R.id.right_strand, "field \'rightStrand\'", TextViewWithTypeface::class.java)
            target.titleAndChoice = finder.findRequiredViewAsType(source, R.id.title_and_choice, "field \'titleAndChoice\'", RelativeLayout::class.java)
            target.leftQuestionWebviewContainer = finder.findRequiredViewAsType(source, R.id.left_question_webview_container, "field \'leftQuestionWebviewContainer\'", RelativeLayout::class.java)
            target.rightQuestionWebviewContainer = finder.findRequiredViewAsType(source, R.id.right_question_webview_container, "field \'rightQuestionWebviewContainer\'", RelativeLayout::class.java)
            // Converts the dimension to whole pixels for the current density, e.g. 16dp on a
            // density of 2.0 gives 32.
            target.choiceAreaMarginBottom = resources.getDimensionPixelSize(R.dimen.choice_area_margin_bottom)
        }
    }
}
