/*
 * Shows one stats highlight card. It observes highlight data from its view model. For each
 * highlight that is not of the fully-updated type, it first asks the parent StatsHighlightFragment
 * to reveal itself and then fills in the title, subtitle, colours, images and star animation. The
 * view references are captured in inflateViewBinding, which runs before the observer is attached
 * in onActivityCreated. The view model is created lazily from the injected factory, so injection
 * has to run before its first use.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentStatsHighlightCardBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticHighlight
import com.talteto.ixlmath.diagnostic.model.HighlightType
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory
import com.talteto.ixlmath.diagnostic.viewmodel.StatsHighlightViewModel
import javax.inject.Inject

class StatsCardFragment : InjectingDataBindingFragment<FragmentStatsHighlightCardBinding>() {

    @Inject
    protected lateinit var arenaViewModelFactory: ArenaViewModelFactory

    protected lateinit var highlightTitle: TextView
    protected lateinit var highlightSubtitle: TextView
    protected lateinit var highlightBackground: ImageView
    protected lateinit var highlightImage: ImageView

    /**
     * Scoped to this fragment and created on first access in onActivityCreated, once injection has
     * supplied the factory.
     */
    private val statsHighlightViewModel: StatsHighlightViewModel by lazy {
        ViewModelProviders.of(this, arenaViewModelFactory).get(StatsHighlightViewModel::class.java)
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Because the observer is bound to the view lifecycle, it stops receiving updates once
        // this fragment's view is destroyed.
        statsHighlightViewModel.highlightViewInfo.observe(viewLifecycleOwner) {
            if (it != null && it.highlightType != HighlightType.FULLY_UPDATED) {
                (parentFragment as StatsHighlightFragment).revealHighlight()
                setupHighlightUI(it)
            }
        }
    }

    override fun inflateViewBinding(container: ViewGroup?): FragmentStatsHighlightCardBinding {
        val viewBinding = FragmentStatsHighlightCardBinding.inflate(layoutInflater)
        this.highlightTitle = viewBinding.statsHighlightTitle
        this.highlightSubtitle = viewBinding.statsHighlightSubtitle
        this.highlightBackground = viewBinding.statsHighlightBackground
        this.highlightImage = viewBinding.statsHighlightImage
        return viewBinding
    }

    private fun setupHighlightUI(diagnosticHighlightViewInfo: DiagnosticHighlight) {
        val context = requireContext()
        val resources = context.resources
        // A null recsCount selects plain strings. A count selects plural strings, and that count
        // both picks the plural form and fills the first format argument, with the strand as the
        // second. For example, recsCount 3 picks the "other" form in English and formats it with 3
        // and the strand.
        diagnosticHighlightViewInfo.recsCount.let { recsCount ->
            if (recsCount == null) {
                highlightTitle.text = context.getString(diagnosticHighlightViewInfo.title)
                highlightSubtitle.text = context.getString(diagnosticHighlightViewInfo.subtitle,
                    diagnosticHighlightViewInfo.getStrand(context))
            } else {
                highlightTitle.text =
                    resources.getQuantityString(diagnosticHighlightViewInfo.title, recsCount)
                highlightSubtitle.text = resources.getQuantityString(diagnosticHighlightViewInfo.subtitle,
                    recsCount,
                    recsCount,
                    diagnosticHighlightViewInfo.getStrand(context))
            }
            val color = ContextCompat.getColor(context, diagnosticHighlightViewInfo.color)
            highlightTitle.setTextColor(color)
            highlightSubtitle.setTextColor(color)
            // Any highlight shown here needs its star, background and animation resources set. A
            // null throws NullPointerException, and by then the text and colours have already been
            // applied.
            highlightImage.setImageResource(diagnosticHighlightViewInfo.starRes!!)
            highlightBackground.setImageResource(diagnosticHighlightViewInfo.backgroundRes!!)
            highlightImage.startAnimation(AnimationUtils.loadAnimation(context,
                diagnosticHighlightViewInfo.animation!!))
        }
    }

    companion object {
        fun newInstance() = StatsCardFragment()
    }
}
