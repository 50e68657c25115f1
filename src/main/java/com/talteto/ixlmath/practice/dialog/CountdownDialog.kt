/*
 * Fills three image views with countdown drawables named after the feedback's countdownName,
 * falling back to the shiny set. It then chains two one-second steps: the first slides 3 out and 2
 * in, the second slides 2 out and 1 in. The view binding captures the image views before
 * onViewCreated builds and starts the sequence. When the whole set ends, the dialog dismisses
 * itself and advances the view model. The sequence is built only when there is no saved state, so
 * a recreated dialog never replays it or advances on its own.
 */
package com.talteto.ixlmath.practice.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.application.DataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.DialogCountdownBinding
import com.talteto.ixlmath.practice.PracticeViewModel
import com.talteto.ixlmath.practice.activity.PracticeActivity
import java.util.Locale

/** Non-cancelable dialog that plays a 3-2-1 countdown and then advances the practice.
 */
class CountdownDialog :
    DataBindingFragment<DialogCountdownBinding>(),
    PracticeDialog {

    /**
     * Null when the view model is not a PracticeViewModel. The activity cast itself throws
     * if the host is not a BasePracticeActivity.
     */
    private val viewModel: PracticeViewModel? by lazy {
        (activity as BasePracticeActivity<*>).basePracticeViewModel as? PracticeViewModel
    }
    /**
     * Read once on first use; "shiny" is used when there is no view model, feedback or name.
     */
    private val style: String by lazy { viewModel?.feedback?.value?.countdownName ?: "shiny" }

    private lateinit var countdownImageView1: ImageView
    private lateinit var countdownImageView2: ImageView
    private lateinit var countdownImageView3: ImageView
    private var dialogTitle: TextView? = null

    /**
     * Both switch steps share these two animations, which countdownImages loads before the set
     * starts.
     */
    lateinit var slideIn: Animation
    lateinit var slideOut: Animation

    val animatorSet: AnimatorSet = AnimatorSet()

    private fun countdownImages() {
        // Names are the style plus a digit, so "shiny" gives shiny3, shiny2 and shiny1;
        // getIdentifier returns 0 when no drawable has that name.
        val drawableStyle = style.lowercase(Locale.getDefault())
        var countdown3 = resources.getIdentifier(
            drawableStyle + 3,
            "drawable", requireActivity().packageName
        )
        var countdown2 = resources.getIdentifier(
            drawableStyle + 2,
            "drawable", requireActivity().packageName
        )
        var countdown1 = resources.getIdentifier(
            drawableStyle + 1,
            "drawable", requireActivity().packageName
        )
        // If any one of the three is missing, all three switch to the shiny set, so the digits
        // never mix styles.
        if (countdown3 == 0 || countdown2 == 0 || countdown1 == 0) {
            countdown3 = resources.getIdentifier(
                "shiny3",
                "drawable", requireActivity().packageName
            )
            countdown2 = resources.getIdentifier(
                "shiny2",
                "drawable", requireActivity().packageName
            )
            countdown1 = resources.getIdentifier(
                "shiny1",
                "drawable", requireActivity().packageName
            )
        }

        slideIn = AnimationUtils.loadAnimation(activity, R.anim.challenge_slide_in)
        slideOut = AnimationUtils.loadAnimation(activity, R.anim.challenge_slide_out)

        countdownImageView3.setImageDrawable(resources.getDrawable(countdown3))
        countdownImageView2.setImageDrawable(resources.getDrawable(countdown2))
        countdownImageView1.setImageDrawable(resources.getDrawable(countdown1))

        // Both dismissing and advancing happen here, so they run once the whole set ends, not
        // after each step.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                dialog?.dismiss()
                viewModel?.advance()
            }
        })

        // Each step lasts 1000 ms and the set starts after a 1000 ms delay, so 3 is replaced at 1
        // s, 2 at 2 s, and the end listener fires at about 3 s.
        animatorSet.playSequentially(switchViews(countdownImageView3,
            countdownImageView2, ANIMATION_DURATION),
            switchViews(countdownImageView2, countdownImageView1,
                ANIMATION_DURATION))
        animatorSet.startDelay = ANIMATION_DURATION.toLong()
        animatorSet.start()
    }

    private fun switchViews(oldView: View, newView: View,
                            animationDuration: Int): Animator {
        // ofInt(0, 0) animates no value; it only serves as a timed step whose start hook swaps the
        // two views.
        val anim = ValueAnimator.ofInt(0, 0)
            .setDuration(animationDuration.toLong())
        anim.addListener(CountdownDialogSwitchListener(oldView, newView))
        return anim
    }

    private inner class CountdownDialogSwitchListener(private val oldView: View?,
                                                      private val newView: View?) : AnimatorListenerAdapter() {
        /**
         * The swap runs when a step starts, not when it ends, so each new digit appears at the
         * beginning of its second.
         */
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            oldView?.startAnimation(slideOut)
            oldView?.visibility = View.INVISIBLE
            newView?.startAnimation(slideIn)
            newView?.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Set here so back presses and outside taps cannot close it mid-countdown.
        isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Cancelling a started set also delivers onAnimationEnd to its listeners, so pausing
        // mid-countdown still dismisses and advances.
        animatorSet.cancel()
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            countdownImages()
        }
    }

    override fun show(activity: BasePracticeActivity<*>, tag: String) {
        val manager = activity.supportFragmentManager
        show(manager, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets it be shown after the activity has saved its state, at the
        // cost of losing the add if the activity is then restored.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun inflateViewBinding() : DialogCountdownBinding {
        val dialogBinding = DialogCountdownBinding.inflate(layoutInflater)
        // Throws IllegalArgumentException unless the host is a PracticeActivity, even though the
        // view model lookup only needs a BasePracticeActivity.
        require(activity is PracticeActivity)
        countdownImageView3 = dialogBinding.practiceCountdownImage3
        countdownImageView2 = dialogBinding.practiceCountdownImage2
        countdownImageView1 = dialogBinding.practiceCountdownImage1
        dialogTitle = dialogBinding.dialogTitle

        return dialogBinding
    }

    /**
     * Needs no injected dependencies, so this is left empty.
     */
    override fun injectComponent(component: ActivityComponent) {
    }

    companion object {
        private const val ANIMATION_DURATION = 1000
    }
}
