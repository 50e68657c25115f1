/*
 * Shows a single benchmark progress highlight. newInstance stores a BenchmarkCsemHighlight in the
 * arguments, and onCreateView reads it back to fill the title, pick a Lottie animation and animate
 * the progress bar. The lateinit view fields are assigned in inflateViewBinding and are only read
 * after the call to super.onCreateView. If the arguments hold no highlight, the view is returned
 * unchanged.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.airbnb.lottie.LottieAnimationView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.BenchmarkProgressHighlightBinding
import com.talteto.ixlmath.diagnostic.model.BenchmarkCsemHighlight
import com.talteto.ixlmath.diagnostic.model.PracticeMode

class BenchmarkProgressHighlightFragment : InjectingDataBindingFragment<BenchmarkProgressHighlightBinding>() {
    /* Protected Properties */
    protected lateinit var highlightImage: LottieAnimationView
    protected lateinit var highlightTitle: TextView
    protected lateinit var highlightProgressBar: ProgressBar

    /* Class Properties */
    companion object {
        const val TAG = "MathBenchmarkProgressHighlight"
        private const val CSEM_HIGHLIGHT_TAG = "highlight"

        /* Public Methods */
        fun newInstance(csemHighlight: BenchmarkCsemHighlight): BenchmarkProgressHighlightFragment {
            return BenchmarkProgressHighlightFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in onCreateView, or the highlight
                    // comes back null and nothing is filled in.
                    putParcelable(CSEM_HIGHLIGHT_TAG, csemHighlight)
                }
            }
        }
    }

    /* Private Methods */
    private fun animateProgress(from: Int, to: Int) {
        // The animator drives the bar through its "progress" property, so the values are in the
        // bar's own units. The fill runs for 2.5 seconds after a 100 ms delay, easing in and out.
        ObjectAnimator.ofInt(highlightProgressBar, "progress", from, to).apply {
            duration = 2500
            interpolator = FastOutSlowInInterpolator()
            startDelay = 100
        }.start()
    }

    private fun pickAnimation(highlight: BenchmarkCsemHighlight) {
        // A null mode is treated as RANDOM, which falls to the else branch. Any other mode besides
        // the two named ones also picks one of three animations at random on each call.
        when (highlight.highlightAnimation ?: PracticeMode.RANDOM) {
            PracticeMode.TEN_QUESTIONS -> highlightImage.setAnimation(R.raw.highlight_10_answered)
            PracticeMode.FINISH_LINE -> highlightImage.setAnimation(R.raw.highlight_finish_line)
            else -> highlightImage.setAnimation(listOf(R.raw.highlight_volume,
                    R.raw.highlight_math_tools,R.raw.highlight_geometric_shapes).random())
        }
    }

    /* Class Overrides */
    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        arguments?.getParcelable<BenchmarkCsemHighlight>(CSEM_HIGHLIGHT_TAG)?.let { csemHighlight ->
            highlightTitle.text = csemHighlight.highlightMessage
            pickAnimation(csemHighlight)
            // The title and animation are already set at this point, so a missing progress value
            // skips only the bar animation.
            if (csemHighlight.prevProgress == null || csemHighlight.currProgress == null) { return view }
            // Fractions are scaled to whole percents, so 0.42 to 0.57 animates from 42 to 57.
            // toInt truncates toward zero, so 0.999 becomes 99.
            animateProgress((csemHighlight.prevProgress!! * 100).toInt(), (csemHighlight.currProgress!! * 100).toInt())
        }

        return view
    }

    override fun inflateViewBinding(container: ViewGroup?): BenchmarkProgressHighlightBinding {
        val binding = BenchmarkProgressHighlightBinding.inflate(layoutInflater)
        highlightTitle = binding.benchmarkProgressHighlightTitle
        highlightImage = binding.benchmarkProgressHighlightAnimation
        highlightProgressBar = binding.benchmarkHighlightProgressBar

        return binding
    }
}
