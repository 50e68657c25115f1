/*
 * Shows a full-screen popup that lists skill recommendations from a view model shared with the
 * host activity, and starts practice on the card the user picks. inflateViewBinding gives that
 * view model to the layout, attaches a RecommendationsAdapter over its recommendations LiveData
 * and registers an observer that redraws the list on each change. Every exit goes through
 * dismissWithFadeout: the close button, a backdrop tap and each card tap. It fades the root out,
 * dismisses, and only then runs any follow-up action, such as starting practice and posting a
 * tracking event on the bus. inflateViewBinding reads the injected fields, so injectComponent has
 * to run first or the lateinit reads throw.
 */
package com.talteto.ixlmath.recommendations.inskill

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.application.DataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.InskillRecommendationsBinding
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.practice.activity.InSkillRecsViewModel
import com.talteto.ixlmath.practice.activity.InSkillRecsViewModelFactory
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.ReturnToOriginalSkillEvent
import com.talteto.ixlmath.tracking.events.SkillTappedEvent
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.ViewUtils
import com.squareup.otto.Bus
import javax.inject.Inject
import tracking.TrackingSource

class InSkillRecommendationsDialog : DataBindingFragment<InskillRecommendationsBinding>() {

    @Inject
    protected lateinit var skillProvider: SkillRepository

    @Inject
    protected lateinit var inSkillRecommendationsViewModelFactory: InSkillRecsViewModelFactory

    @Inject
    protected lateinit var picassoHelper: PicassoHelper

    @Inject
    protected lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    protected lateinit var bus: Bus

    /**
     * Scoped to the activity, so every fragment of that activity asking for this type gets one
     * shared instance; the injected factory is used only when none exists yet.
     */
    protected val viewModel: InSkillRecsViewModel by activityViewModels {
        inSkillRecommendationsViewModelFactory
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    /**
     * Dismissing on pause means the popup is gone when the user comes back to the activity.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        ViewUtils.fadeInView(binding.popupRoot)
    }

    /**
     * actionCB runs in the fade-out's completion callback, right after dismiss(), so follow-up
     * work starts only once the popup has faded; with a null actionCB the dialog just closes.
     */
    fun dismissWithFadeout(actionCB: (() -> Unit)? = null) {
        ViewUtils.fadeOutView(binding.popupRoot) {
            this@InSkillRecommendationsDialog.dismiss()
            actionCB?.invoke()
        }
    }

    /**
     * The return event is posted only when startPracticeWithSkill gives back a non-null skill
     * entity.
     */
    fun returnToOriginalSkill() {
        dismissWithFadeout {
            (activity as BaseActivity<*>)
                .startPracticeWithSkill(viewModel.returnToOriginalSkillId, TrackingSource.LEAVE_ISR)
                ?.let { skillEntity ->
                    bus.post(ReturnToOriginalSkillEvent(skillEntity))
                }
        }
    }

    fun startPractice(recommendation: Recommendation) {
        // StartPracticeAction implements () -> Unit, so it can be passed as the fade-out action.
        dismissWithFadeout(StartPracticeAction(recommendation, this))
    }

    private class StartPracticeAction(
        private val recommendation: Recommendation,
        private val dialog: InSkillRecommendationsDialog
    ) : () -> Unit {

        override fun invoke() {
            // A recommendation without a skill ends here, after the dismissal has already
            // happened.
            val skill = recommendation.skill ?: return
            val skillId = skill.skillId
            with(dialog.activity as BaseActivity<*>) {
                // SkillTappedEvent is posted only when practice starts (non-null result), and its
                // actionText is null if the view model holds no response yet.
                startPracticeWithSkill(skillId, TrackingSource.ENTER_ISR)
                    ?.let { _ ->
                        dialog.bus.post(SkillTappedEvent(recommendation, dialog.viewModel.recommendationsResponse.value?.actionText))
                    }
            }
        }
    }

    override fun inflateViewBinding(): InskillRecommendationsBinding {
        return InskillRecommendationsBinding.inflate(layoutInflater).apply {
            viewModel = this@InSkillRecommendationsDialog.viewModel
            // returnToOriginalSkillId is passed as a Long value read now, and the adapter marks
            // the card whose skillId equals it.
            with(this.recommendationsRecyclerView) {
                adapter = RecommendationsAdapter(
                    this@InSkillRecommendationsDialog,
                    this@InSkillRecommendationsDialog.viewModel.recommendations as LiveData<List<Recommendation>>,
                    picassoHelper,
                    sharedPreferencesHelper.isManualLanguageTranslationEnabled(),
                    this@InSkillRecommendationsDialog.viewModel.returnToOriginalSkillId
                )
            }
            bClose.setOnClickListener {
                dismissWithFadeout()
            }
            // Tapping the backdrop also closes the popup; taps on a card go to that card's own
            // listener instead.
            popupRoot.setOnClickListener {
                dismissWithFadeout()
            }

            (this@InSkillRecommendationsDialog.viewModel.recommendations as LiveData<List<Recommendation>>).observe(
                this@InSkillRecommendationsDialog,
                ListChangeObserver(
                    RecyclerRefresher(this)
                )
            )
        }
    }

    override fun getTheme(): Int = R.style.FullscreenDialogTheme

    /**
     * Turns a plain function into an Observer; the adapter registers its own observer on the same
     * LiveData, so a change reaches both.
     */
    private class ListChangeObserver(
        val function: (List<Recommendation>) -> Unit
    ) : Observer<List<Recommendation>> {
        override fun onChanged(value: List<Recommendation>) {
            function.invoke(value)
        }
    }

    private class RecyclerRefresher(val binding: InskillRecommendationsBinding) :
        (List<Recommendation>) -> Unit {
        /**
         * Ignores the list it is given and redraws every row, because the adapter reads list.value
         * itself when binding.
         */
        override fun invoke(recommendations: List<Recommendation>) {
            with(binding.recommendationsRecyclerView) {
                this.adapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {

        /**
         * Returns the dialog already registered under DIALOG_TAG, so repeated calls don't stack a
         * second popup; the cast expects only this class to use that tag.
         */
        fun show(fragmentMgr: FragmentManager): InSkillRecommendationsDialog {
            fragmentMgr.findFragmentByTag(DIALOG_TAG)?.run {
                return (this as InSkillRecommendationsDialog)
            }
            return InSkillRecommendationsDialog().apply {
                show(fragmentMgr, DIALOG_TAG)
            }
        }

        /**
         * The same tag is used both to find and to add the fragment.
         */
        private const val DIALOG_TAG = "InSkillRecommendationsDialog"
    }
}
