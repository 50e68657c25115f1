/*
 * Builds the end-of-benchmark dialog from its data-bound layout. It wires the advance button to
 * the hosting arena activity. When the view model asks for it, it also turns part of the continue
 * text into a tappable link. The view model comes from the base fragment's lookup on the host
 * activity and can be null, so each use either falls back to a default or is skipped. Both the
 * button and the link dismiss the dialog after calling into the activity or the view model.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.BenchmarkCompletedDialogBinding
import com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivity
import com.talteto.ixlmath.practice.dialog.DialogUtils

class BenchmarkContinueDialog : BenchmarkFragment<BenchmarkCompletedDialogBinding>() {

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun inflateViewBinding(viewGroup: ViewGroup?): BenchmarkCompletedDialogBinding {
        val view = BenchmarkCompletedDialogBinding.inflate(layoutInflater)
        view.viewModel = benchmarkViewModel
        val advanceButton = view.advanceButton
        // With no benchmark view model, the activity is told there are no more priority
        // assessments (false). The dialog is dismissed only after the activity has been notified.
        advanceButton.setOnClickListener {
            (activity as? BenchmarkArenaActivity)?.onEndOfBenchmarkButtonPressed(
                benchmarkViewModel?.hasMorePriorityAssessments ?: false)
            dismiss()
        }
        // Comparing with true treats a null view model as "no popover", so the layout's own text
        // stays unchanged.
        if (benchmarkViewModel?.showContinueDiagnosingPopover() == true) {
            context?.let { context ->
                val localizedContext = DialogUtils.getLocalContext(benchmarkViewModel, context)
                val text = localizedContext.getString(R.string.continue_benchmark)
                val highlightedTextString = localizedContext.getString(R.string.highlighted_text)
                val spannableString = SpannableString(text)
                // Tapping the highlighted part of the text continues the benchmark
                val onClickHighlightedText = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        benchmarkViewModel?.continueBenchmark()
                        dismiss()
                    }

                    // Keeps the colour that super applies when the fragment is detached at draw
                    // time; otherwise it drops the link underline and uses sky_60.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        this@BenchmarkContinueDialog.context?.let {
                            ds.color = it.getColor(R.color.sky_60)
                        }
                    }
                }
                // Both strings come from the same localized context, so the search runs in one
                // locale. For example, a 12-character text with the highlight at index 5 and
                // length 4 gets a span over indices 5 to 9, end exclusive. If the highlight is not
                // found (-1), the text shows with no link.
                val highlightTextIndex = text.indexOf(highlightedTextString)
                if (highlightTextIndex != -1) spannableString.setSpan(onClickHighlightedText,
                    highlightTextIndex,
                    highlightTextIndex + highlightedTextString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val continueText = view.continueText
                continueText.text = spannableString
                // Without LinkMovementMethod the TextView would not pass taps on to the
                // ClickableSpan.
                continueText.movementMethod = LinkMovementMethod.getInstance()
                continueText.textAlignment = View.TEXT_ALIGNMENT_CENTER
                continueText.gravity = Gravity.CENTER
            }
        }
        return view

    }

}
