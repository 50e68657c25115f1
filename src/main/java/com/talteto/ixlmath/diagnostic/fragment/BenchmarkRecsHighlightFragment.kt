/*
 * Shows a highlight with a count of recommended skills and a strand name, in a title and a
 * subtitle, in Spanish when asked. newInstance packs the highlight and a Spanish flag into the
 * fragment arguments, which the framework keeps when it re-creates the fragment.
 * inflateViewBinding captures the two text views. onViewCreated then reads the arguments back and
 * fills both texts from plural resources. The texts use the normal context or a Spanish-locale
 * one.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.BenchmarkRecsHighlightBinding
import com.talteto.ixlmath.diagnostic.model.BenchmarkRecommendationsHighlight
import com.talteto.ixlmath.viewbinding.LocaleSpanish

class BenchmarkRecsHighlightFragment : InjectingDataBindingFragment<BenchmarkRecsHighlightBinding>() {

    /**
     * Both views are assigned in inflateViewBinding, so they must not be read before the view is
     * inflated or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var title: TextViewWithTypeface
    lateinit var subtitle: TextViewWithTypeface

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and above the typed getParcelable is used; on older versions the untyped call
        // is cast with as?, which yields null for a value of another type; a fragment with no
        // arguments also gives null.
        val recsHighlight: BenchmarkRecommendationsHighlight? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(RECOMMENDATIONS_HIGHLIGHT_TAG, BenchmarkRecommendationsHighlight::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(RECOMMENDATIONS_HIGHLIGHT_TAG) as? BenchmarkRecommendationsHighlight
            }
        }
        // Stays the fragment's own context unless the Spanish flag was stored as true; a missing
        // flag reads as false.
        var localContext = context
        if (arguments?.getBoolean(SPANISH_ENABLED_TAG) == true) {
            // Resolve the strings against a Spanish-locale copy of the current configuration
            val configuration = Configuration(context?.resources?.configuration).apply {
                setLocale(LocaleSpanish)
            }
            // Only the returned context resolves resources in Spanish; the fragment's own
            // configuration is left as it was.
            localContext = context?.createConfigurationContext(configuration)
        }
        recsHighlight?.let {
            val numRecs = it.numRecs
            val strand = it.strand
            // If either value is null, neither text is set and the views keep whatever the layout
            // shows.
            if (numRecs != null && strand != null) {
                // numRecs picks the plural form, so in English 1 selects the "one" string and 3
                // selects "other".
                title.text = localContext?.resources?.getQuantityString(
                    R.plurals.benchmark_recs_highlight_title,
                    numRecs
                )
                // numRecs is passed twice: first as the quantity that selects the form, then as
                // the first format argument; strand is the second, so numRecs 3 fills %1 with 3
                // and %2 with the strand.
                subtitle.text = localContext?.resources?.getQuantityString(
                    R.plurals.benchmark_recs_highlight_subtitle,
                    numRecs,
                    numRecs,
                    strand
                )
            }
        }
    }

    override fun inflateViewBinding(container: ViewGroup?): BenchmarkRecsHighlightBinding {
        // Inflated without the container, so the container parameter is not used here.
        val root = BenchmarkRecsHighlightBinding.inflate(layoutInflater)
        title = root.benchmarkRecsHighlightTitle
        subtitle = root.benchmarkRecsHighlightSubtitle
        return root
    }

    companion object {
        private const val RECOMMENDATIONS_HIGHLIGHT_TAG = "recs_highlight"
        private const val SPANISH_ENABLED_TAG = "is_spanish"
        /**
         * The only public key here; the two argument keys above stay private to newInstance and
         * onViewCreated.
         */
        const val BENCHMARK_RECS_HIGHLIGHT_FRAGMENT_TAG = "BENCHMARK_RECS_HIGHLIGHT_FRAGMENT"
        fun newInstance(recsHighlight: BenchmarkRecommendationsHighlight, isSpanish: Boolean) =
            BenchmarkRecsHighlightFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(RECOMMENDATIONS_HIGHLIGHT_TAG, recsHighlight)
                    putBoolean(SPANISH_ENABLED_TAG, isSpanish)
                }
            }
    }
}
