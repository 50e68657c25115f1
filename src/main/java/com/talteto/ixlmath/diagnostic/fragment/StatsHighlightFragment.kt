/*
 * Hosts the stats highlight area. It observes highlight data and swaps a child into its container:
 * either the fully-updated fragment or a stats card. The child card calls revealHighlight. On the
 * first call this marks the highlight as revealed in the view model, posts the highlight type on
 * the bus and asks the arena activity to fade in the current fragment; later calls only make the
 * container visible again. The fragment registers on the bus in onCreate, after injection has
 * supplied it. rootView is captured during binding inflation and exposed through HasRootView.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.StatsHighlightBinding2
import com.talteto.ixlmath.diagnostic.HasRootView
import com.talteto.ixlmath.diagnostic.activity.ArenaActivity
import com.talteto.ixlmath.diagnostic.model.DiagnosticHighlight
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory
import com.talteto.ixlmath.diagnostic.viewmodel.StatsHighlightViewModel
import com.talteto.ixlmath.tracking.events.HighlightTypeEvent
import com.squareup.otto.Bus
import javax.inject.Inject

class StatsHighlightFragment : InjectingDataBindingFragment<StatsHighlightBinding2>(),
    HasRootView {

    @Inject
    protected lateinit var arenaViewModelFactory: ArenaViewModelFactory

    @Inject
    lateinit var bus: Bus

    /**
     * Set in inflateViewBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var rootView: ViewGroup

    private val statsHighlightViewModel: StatsHighlightViewModel by lazy {
        ViewModelProviders.of(this, arenaViewModelFactory).get(StatsHighlightViewModel::class.java)
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bus.register(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each non-null emission replaces the current child, so the shown child follows the latest
        // highlight.
        statsHighlightViewModel.highlightViewInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                showStatsHighlightFragment(it)
            }
        }
    }

    override fun inflateViewBinding(container: ViewGroup?): StatsHighlightBinding2 {
        val viewBinding = StatsHighlightBinding2.inflate(layoutInflater)
        this.rootView = viewBinding.statsHighlightFragmentContainer
        return viewBinding
    }

    private fun showStatsHighlightFragment(highlightViewInfo: DiagnosticHighlight) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // isFullyUpToDate picks both the child fragment and its tag. replace removes whatever
        // child the container held before.
        fragmentTransaction.replace(R.id.stats_highlight_fragment_container,
            if (highlightViewInfo.isFullyUpToDate) FullyUpdatedHighlightFragment.newInstance()
            else StatsCardFragment.newInstance(),
            if (highlightViewInfo.isFullyUpToDate) FULLY_UP_TO_DATE_TAG else STATS_CARD_TAG)
        fragmentTransaction.commit()
    }

    fun revealHighlight() {
        // The flag is kept in the view model, which outlives configuration changes, so a
        // re-created fragment does not post the event or run the fade again.
        if (!statsHighlightViewModel.isStatsHighlightRevealed) {
            statsHighlightViewModel.isStatsHighlightRevealed = true
            // If the highlight type has no value yet, no event is posted, but the activity fade
            // still runs.
            statsHighlightViewModel.highlightType.value?.let {
                bus.post(HighlightTypeEvent(it))
            }
            (activity as ArenaActivity).fadeOldAndShowCurrentFragment()
        } else {
            // Already revealed once, so just show the container again
            rootView.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val FULLY_UP_TO_DATE_TAG = "FULLY_UP_TO_DATE"
        private const val STATS_CARD_TAG = "STATS_CARD"
    }
}
