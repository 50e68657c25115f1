/*
 * Shows a screen of six star images that bounce up and down forever while a title, picked by the
 * view model, fades in above them. inflateViewBinding must run first, because it assigns the
 * lateinit views that onActivityCreated then uses to observe the title resource and start each
 * star's animation. Each star gets three ObjectAnimators that restart one another through
 * listeners, so the loop runs with no repeat count. All animators are kept in starAnimators, which
 * onHiddenChanged pauses or resumes and onDestroyView tears down.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentCrunchingDataBinding
import com.talteto.ixlmath.diagnostic.HasRootView
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory
import com.talteto.ixlmath.diagnostic.viewmodel.CrunchingDataViewModel
import com.talteto.ixlmath.util.ViewUtils
import javax.inject.Inject
import kotlin.random.Random

class CrunchingDataFragment : InjectingDataBindingFragment<FragmentCrunchingDataBinding>(), HasRootView {

    /**
     * Returns the layout assigned in inflateViewBinding, so reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    override val rootView: View
        get() = crunchDataScreen

    @field:Inject
    protected lateinit var arenaViewModelFactory: ArenaViewModelFactory
    protected lateinit var crunchingDataTitle: TextView
    protected lateinit var bouncingStars: List<ImageView>
    protected lateinit var crunchDataScreen: ConstraintLayout

    /**
     * Lazy because resources need an attached context. The star moves between -bounceRange/2 and
     * +bounceRange/2 around its vertical offset.
     */
    private val bounceRange by lazy { resources.getDimensionPixelSize(R.dimen.crunching_data_star_bounce_range) }
    private val starTopOffset by lazy { resources.getDimensionPixelSize(R.dimen.crunching_data_star_top_offset) }
    private val starAnimators = mutableSetOf<Animator>()
    /**
     * Lazy so the factory is read only on first use, which must come after injectComponent has
     * filled arenaViewModelFactory.
     */
    private val crunchingDataViewModel by lazy {
        ViewModelProviders.of(this, arenaViewModelFactory).get(CrunchingDataViewModel::class.java)
    }

    /**
     * Builds a fall from the given start to the bottom of the range, shifted by verticalOffset.
     */
    private fun createDownAnimation(
        starView: View,
        verticalOffset: Int,
        initialTranslationY: Float,
        speed: Float
    ): Animator {
        return ObjectAnimator.ofFloat(
            starView,
            View.TRANSLATION_Y,
            initialTranslationY + verticalOffset,
            bounceRange / 2f + verticalOffset
        ).apply {
            interpolator = AccelerateInterpolator()
            // The duration is the remaining distance divided by speed, so a partial fall keeps the
            // pace of a full one. For example, with bounceRange 100 the speed is 200/1500 ≈ 0.133
            // px/ms, and a start at 20 gives (50-20)/0.133 ≈ 225 ms.
            duration = ((bounceRange / 2f - initialTranslationY) / speed).toLong()
        }
    }

    private fun createUpAnimation(
        starView: View,
        verticalOffset: Int,
        initialTranslationY: Float,
        speed: Float
    ): Animator {
        return ObjectAnimator.ofFloat(
            starView,
            View.TRANSLATION_Y,
            initialTranslationY + verticalOffset,
            (bounceRange / 2f) * -1 + verticalOffset
        ).apply {
            interpolator = DecelerateInterpolator()
            // The distance runs from the start up to -bounceRange/2. With bounceRange 100 and a
            // start at 50 this is 100/0.133 ≈ 750 ms, so a full lap is about 1500 ms plus the
            // hang.
            duration = ((initialTranslationY + bounceRange / 2f) / speed).toLong()
        }
    }

    private fun startBounceAnimation(starView: View, verticalOffset: Int) {
        // random initial offset
        val initialTranslationY = Random.nextFloat() * bounceRange - (bounceRange / 2f)
        starView.translationY = initialTranslationY

        // speed at which one full lap (down and up) takes about BOUNCE_LAP_DURATION_MS
        val speed = bounceRange * 2f / BOUNCE_LAP_DURATION_MS

        // animation down from the random start
        val downFromRandomStart =
            createDownAnimation(starView, verticalOffset, initialTranslationY, speed)
        // animation down from the top, after a short hang
        val downFromTop = createDownAnimation(starView, verticalOffset, (bounceRange / 2f) * -1, speed).apply {
            // startDelay applies every time downFromTop is started, so the hang happens on each
            // lap. The first fall from the random start has no hang.
            startDelay = BOUNCE_HANG_TIME
        }
        // animation up
        val up = createUpAnimation(starView, verticalOffset, bounceRange / 2f, speed)
        // chain the animations through listeners
        listOf(downFromRandomStart, downFromTop).forEach {
            // Both falls share a single up animator, which is safe because only one fall runs at a
            // time.
            it.addListener(UpBounceListener(up)) // after falling, bounce back up
        }
        up.addListener(DownBounceListener(downFromTop)) // after rising, fall down again
        // start chain of events
        downFromRandomStart.start()
        // All three animators per star are kept, 18 for six stars, so the lifecycle methods can
        // reach ones that are idle between laps.
        starAnimators.addAll(listOf(downFromRandomStart, up, downFromTop))
    }

    /**
     * Restarts the rise whenever a fall ends. Android also calls onAnimationEnd after a cancel, so
     * the listener must be removed before cancelling.
     */
    class UpBounceListener(private val upAnimator: Animator) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            upAnimator.start()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    class DownBounceListener(private val downAnimator: Animator) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            downAnimator.start()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    override fun injectComponent(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val resource = crunchingDataViewModel.crunchingDataResource
        resource.observe(viewLifecycleOwner) {
            // The observed value is a string resource id. A resource that resolves to empty hides
            // the title, and INVISIBLE keeps its layout space.
            if (resources.getString(it).isNotEmpty()) {
                crunchingDataTitle.setText(it)
                ViewUtils.fadeInIfNeeded(crunchingDataTitle)
            } else {
                crunchingDataTitle.visibility = View.INVISIBLE
            }
        }

        // Starts a new set of animators each time this runs and adds them to starAnimators.
        bouncingStars.forEach {
            // subtract half the image height so the offset marks the center of the star
            startBounceAnimation(it, starTopOffset - it.drawable.intrinsicHeight / 2)
        }
    }

    override fun onDestroyView() {
        starAnimators.forEach {
            // Listeners are removed before cancel, because cancel triggers onAnimationEnd, which
            // would otherwise start the next animator in the chain.
            it.removeAllListeners()
            it.cancel()
        }
        // Clearing the set drops the references, so a recreated view starts with a fresh set.
        starAnimators.clear()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            starAnimators.forEach {
                it.pause()
            }
        } else {
            starAnimators.forEach {
                it.resume()
            }
        }
        super.onHiddenChanged(hidden)
    }

    override fun inflateViewBinding(container: ViewGroup?): FragmentCrunchingDataBinding {
        val crunchingDataBinding = FragmentCrunchingDataBinding.inflate(layoutInflater)
        /* Assign UI elements */
        crunchingDataTitle = crunchingDataBinding.crunchingDataTitle
        crunchDataScreen = crunchingDataBinding.crunchDataScreen
        bouncingStars = listOf(
            crunchingDataBinding.star1,
            crunchingDataBinding.star2,
            crunchingDataBinding.star3,
            crunchingDataBinding.star4,
            crunchingDataBinding.star5,
            crunchingDataBinding.star6
        )
        /* Configure */
        container?.apply {
            // Forces the host container to be visible and fully opaque, in case it was left hidden
            // or faded.
            visibility = View.VISIBLE
            alpha = 1f
        }
        return crunchingDataBinding
    }

    companion object {
        /**
         * Creates a new instance of CrunchingDataFragment
         */
        fun newInstance(): CrunchingDataFragment {
            return CrunchingDataFragment()
        }

        // in ms - length of about one lap completing
        private const val BOUNCE_LAP_DURATION_MS = 1500f
        // in ms - pause at the top before falling again
        private const val BOUNCE_HANG_TIME = 100L
    }
}
