/*
 * Shows one stats highlight card: the fragment gets a view model through an injected factory,
 * watches its highlight info, and fills a title, subtitle, star image and background from the
 * resource ids in that info. Each update whose type is not FULLY_UPDATED first asks the parent
 * StatsHighlightFragment to reveal the highlight, then binds the views and starts the star
 * animation. injectComponent must run before the view model is first read, because the lazy
 * property uses the factory.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.BaseFragment
import com.talteto.ixlmath.diagnostic.HighlightType
import com.talteto.ixlmath.diagnostic.HighlightViewInfo
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory
import com.talteto.ixlmath.diagnostic.viewmodel.StatsHighlightViewModel
import core.base.app.dagger.component.FragmentComponent
import javax.inject.Inject

class StatsHighlightCardFragment : BaseFragment() {

    @BindView(R.id.stats_highlight_title)
    protected lateinit var highlightTitle: TextView

    @BindView(R.id.stats_highlight_subtitle)
    protected lateinit var highlightSubtitle: TextView

    @BindView(R.id.stats_highlight_image)
    protected lateinit var highlightImage: ImageView

    @BindView(R.id.stats_highlight_background)
    protected lateinit var highlightBackground: ImageView

    @Inject protected lateinit var arenaViewModelFactory: ArenaViewModelFactory

    /**
     * First read in onActivityCreated; if the factory has not been injected by then, the lateinit
     * access throws.
     */
    private val statsHighlightViewModel: StatsHighlightViewModel by lazy {
        ViewModelProviders.of(this, arenaViewModelFactory)
                .get(StatsHighlightViewModel::class.java)
    }

    override fun getLayoutRes() = R.layout.fragment_stats_highlight_card

    override fun injectComponent(component: FragmentComponent?) {
        component?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so the bound views are not touched afterwards.
        statsHighlightViewModel.highlightViewInfo.observe(viewLifecycleOwner, Observer { highlightViewInfo ->
            highlightViewInfo?.run {
                if (highlightType != HighlightType.FULLY_UPDATED) {
                    (parentFragment as StatsHighlightFragment).revealHighlight()
                    setupHighlightUI(this)
                }
            }
        })
    }

    private fun setupHighlightUI(highlightViewInfo: HighlightViewInfo) {
        val context = requireContext()
        val resources = context.resources
        with(highlightViewInfo) {
            // With no count, plain strings are used and the subtitle gets only the strand; with a
            // count such as 3, the plural form for 3 is picked and the subtitle is formatted with
            // 3 and then the strand.
            if (recsCount == null) {
                highlightTitle.text = context.getString(title)
                highlightSubtitle.text =
                        context.getString(subtitle, getStrand(context))
            } else {
                highlightTitle.text = resources.getQuantityString(title, recsCount)
                highlightSubtitle.text = resources.getQuantityString(subtitle, recsCount,
                        recsCount, getStrand(context))
            }

            val textColor = ContextCompat.getColor(context, color)
            highlightTitle.setTextColor(textColor)
            highlightSubtitle.setTextColor(textColor)
            // starRes, backgroundRes and animation must be set on any info that is not
            // FULLY_UPDATED, or these !! calls throw.
            highlightImage.setImageResource(starRes!!)
            highlightBackground.setImageResource(backgroundRes!!)
            highlightImage.startAnimation(AnimationUtils.loadAnimation(context, animation!!))
        }
    }

    companion object {
        fun newInstance() = StatsHighlightCardFragment()
    }
}
