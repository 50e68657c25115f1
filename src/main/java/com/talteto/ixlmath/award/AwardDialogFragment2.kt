/*
 * Shows one award in a dialog and fills it in two ways: as a won prize, or as an open challenge.
 * newInstance packs the award and flags into the fragment arguments. onCreateView reads the award
 * and the accolade strings back, and onViewCreated then chooses which views to fill and make
 * visible. inflateViewBinding stores every view reference and hands the fragment to the binding.
 * The public click handlers close the swipeable dialog, switch navigation tabs, post grade-started
 * events or launch practice.
 */
package com.talteto.ixlmath.award

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.DialogFragmentDismissListener
import com.talteto.ixlmath.application.MainTab
import com.talteto.ixlmath.award.model.AwardSquare
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.AwardDialogBinding
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.navigation.PracticeLauncher
import com.talteto.ixlmath.tracking.events.GradeStartedEvent2
import com.talteto.ixlmath.util.weakReference
import tracking.TrackingSource
import java.util.Locale
import java.util.Random

class AwardDialogFragment2 : AwardFragment<AwardDialogBinding>() {

    /**
     * Assigned from the arguments in onCreateView, so onViewCreated and every click handler depend
     * on that having run first.
     */
    private lateinit var award: AwardSquare
    private var callback: DialogFragmentDismissListener? = null
    private var listener: MathAwardsActionListener? = null

    override lateinit var awardIcon: ImageView
    override lateinit var awardPracticeNow: View
    override lateinit var awardsDialogClose: ImageView
    override lateinit var awardsDialogLeftArrow: ImageView
    override lateinit var awardsDialogRightArrow: ImageView

    override var subject = Subject.MATH

    lateinit var outerLayout: RelativeLayout
    lateinit var innerLayout: RelativeLayout
    lateinit var awardTitle: TextView
    lateinit var awardName: TextView
    lateinit var awardDescription: TextView
    lateinit var awardWonDescription: TextView
    lateinit var awardWonCategory: TextView
    lateinit var awardCategory: RelativeLayout
    lateinit var awardChallengeSkill: ListView
    lateinit var awardWonChallengeSkill: ListView
    lateinit var awardUntilNextWin: TextView

    /**
     * Loaded in onCreateView and only read by randomAccolade.
     */
    private lateinit var accolades: Array<String>

    fun setCallback(callback: DialogFragmentDismissListener?) {
        this.callback = callback
    }

    fun setAwardsActionListener(listener: MathAwardsActionListener?) {
        this.listener = listener
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Loaded here, before onViewCreated runs, because the prize branch may pick an accolade
        // right away.
        accolades = resources.getStringArray(R.array.awards_accolades)
        // Get data
        val args = requireArguments()
        // The cast needs the "award" key to hold an AwardSquare, which is what newInstance stores.
        award = args.getSerializable("award") as AwardSquare

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prizes get the accolade or "Prize" title, a won description and the icon. Challenges get
        // the challenge title and one of three detail views.
        if (award.isPrize) {
            if (justRevealed) { // picks one of the accolades randomly
                awardTitle.text = randomAccolade
            } else { // always just says Prize
                awardTitle.setText(R.string.awards_prize)
            }

            awardTitle.setBackgroundResource(R.drawable.award_dialog_prize_title_background)
            setTextAndShow(awardWonDescription, award.descriptionTitle)
            showWonAward()
        } else {
            awardTitle.setText(R.string.awards_challenge)
            awardTitle.setBackgroundResource(R.drawable.award_dialog_challenge_title_background)
            setTextAndShow(awardDescription, award.descriptionTitle)

            // distinguish between type of award
            if (award.categoryId != null) {
                // A category id takes precedence over challenge skills, and the practice-now
                // button appears only when the award has neither.
                showEasyCombo()
            } else if (award.challengeSkills != null) {
                showHardCombo()
            } else {
                showPracticeNow()
            }

            // This runs after showPracticeNow, which hides the until-next-win text. A non-null
            // text makes it visible again, so changing this order changes what the user sees.
            if (award.untilNextWinText != null) {
                showUntilNextWin()
            }
        }
    }

    /**
     * Builds a new Random on each read and returns a uniform index from 0 to size minus 1. With 3
     * accolades, nextInt(3) yields 0, 1 or 2. An empty array would make nextInt throw.
     */
    private val randomAccolade: String
        get() {
            val rng = Random()
            return accolades[rng.nextInt(accolades.size)]
        }

    /**
     * A null view is skipped entirely. Otherwise only the first character is title-cased with the
     * default locale, so "master 3 skills" becomes "Master 3 skills". An empty string is still set
     * and the view is still shown.
     */
    private fun setTextAndShow(view: TextView?, text: String) {
        view?.let { it ->
            it.text = text
            if (text.isNotEmpty()) {
                val first = text[0]
                it.text = (if (first.isLowerCase()) {
                    first.titlecase(Locale.getDefault())
                } else {
                    first.toString()
                }) + text.substring(1)
            }

            it.visibility = View.VISIBLE
        }
    }

    // Easy combination
    private fun showEasyCombo() {
        val categoryId = award.getCategoryId()
        // onViewCreated only calls this when categoryId is non-null. A category the controller
        // can't find leaves the label empty but still shows it.
        val category = obveLinController.getCategory(categoryId!!)
        val description = category?.name ?: ""

        val textView = awardCategory
            .findViewById<TextView>(R.id.category_text)

        textView.text = description
        awardCategory.visibility = View.VISIBLE
    }

    // Hard combination
    private fun showHardCombo() {
        // The won-prize variant builds the same adapter but passes true as the last argument.
        val adapter = AwardSkillAdapter(activity, award.challengeSkills, skillProvider, false)
        awardChallengeSkill.adapter = adapter

        awardChallengeSkill.visibility = View.VISIBLE
    }

    private fun showPracticeNow() {
        awardPracticeNow.visibility = View.VISIBLE
        // INVISIBLE hides the view but keeps its layout space, unlike GONE.
        awardUntilNextWin.visibility = View.INVISIBLE
    }

    private fun showUntilNextWin() {
        val untilNextWin = award.untilNextWinText
        setTextAndShow(awardUntilNextWin, untilNextWin)
    }

    private fun showWonAward() {
        // The screen density is passed to getIconPath so the icon path matches the device.
        val density = requireActivity().resources.displayMetrics.density
        picassoHelper.prependBaseUrlAndLoad(award.getIconPath(density)).into(awardIcon)
        awardIcon.visibility = View.VISIBLE
        // Upper-cases the first character with Locale.ROOT, so "ace" becomes "Ace". A null name
        // becomes an empty string.
        val awardName = award.awardName?.let { it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1) } ?: ""
        setTextAndShow(this.awardName, awardName)

        val categoryId = award.categoryId
        if (categoryId != null) {
            obveLinController.getCategory(categoryId)?.let {
                val categoryDescription = it.name!!
                setTextAndShow(awardWonCategory, categoryDescription)
            }
        }

        if (award.challengeSkills != null) {
            showWonHardCombo()
        }
        // Redraws the outer layout after its children changed text and visibility.
        outerLayout.invalidate()
    }

    // Hard combination
    private fun showWonHardCombo() {
        val adapter = AwardSkillAdapter(activity, award.challengeSkills, skillProvider, true)
        awardWonChallengeSkill.adapter = adapter

        awardWonChallengeSkill.visibility = View.VISIBLE
    }

    fun onAwardCategoryClick() {
        swipeableDialogListener?.onSwipeableDialogClosed()
        bottomNavigationViewModel.switchBottomNavigation(MainTab.PRACTICE)
        // Opens the category only when a grade is known. Otherwise the user only lands on the
        // practice tab.
        grade?.let { bottomNavigationViewModel.switchToPracticeAllSkillsTabWithCategory(award.subject, it.gradeLevel, award.categoryId) }
    }

    fun onAwardChallengeSkillItemClick(position: Int) {
        // position indexes directly into challengeSkills. Tapping a skill that is already mastered
        // does nothing.
        val challengeSkill = award.challengeSkills.get(position)

        if (!challengeSkill.isMastered) {
            // The grade event is posted before the dialog closes and the practice activity starts.
            // If the skill provider returns null, the dialog closes without launching anything.
            grade?.let { bus.post(GradeStartedEvent2(it)) }
            swipeableDialogListener?.onSwipeableDialogClosed()
            skillProvider.getSkill(challengeSkill.skillId)?.let { PracticeLauncher.startPracticeActivity(this, it, TrackingSource.AWARDS, true) }
        }
    }

    fun onAwardChallengeWonClick() {
        swipeableDialogListener?.onSwipeableDialogClosed()
    }

    fun onAwardDialogIconLongClick(): Boolean {
        // Only student or child accounts open the other award dialog, with the same award and
        // listener. True is returned in every case, so the long click is always consumed.
        if (sharedPreferencesHelper.isStudentOrChildAccount()) {
            val dialog = AwardDialogFragment.newInstance(award)
            dialog.setAwardsActionListener(listener)
            fragmentManager?.let { dialog.show(it, null) }
        }
        return true
    }

    fun onAwardPracticeNowClick() {
        grade?.let { bus.post(GradeStartedEvent2(it)) }

        // Posts the grade event first, then delegates to practiceNowClicked.
        practiceNowClicked()
    }

    @Suppress("DEPRECATION")
    override fun inflateViewBinding(container: ViewGroup?): AwardDialogBinding {
        // Each view is cached in a field here, so the show methods can only be used after this
        // runs.
        val binding = AwardDialogBinding.inflate(layoutInflater)
        outerLayout = binding.awardDialogOuterLayout
        innerLayout = binding.awardDialogInnerLayout
        awardTitle = binding.awardTitle
        awardDescription = binding.awardDescription
        awardWonDescription = binding.awardWonDescription
        awardWonCategory = binding.awardWonCategory
        awardCategory = binding.awardCategory
        awardWonChallengeSkill = binding.awardWonChallengeSkill
        awardChallengeSkill = binding.awardChallengeSkill
        awardUntilNextWin = binding.awardUntilNextWinText
        awardName = binding.awardName
        awardIcon = binding.awardDialogIcon
        awardPracticeNow = binding.awardPracticeNow
        awardsDialogClose = binding.awardsDialogClose
        awardsDialogLeftArrow = binding.awardsDialogLeftArrow
        awardsDialogRightArrow = binding.awardsDialogRightArrow
        // The binding receives the fragment through the weakReference delegate, which gives the
        // layout access to the public click methods.
        var fragment: AwardDialogFragment2? by weakReference(this)
        binding.fragment = fragment
        return binding
    }

    companion object {
        /**
         * The award, grade id and flags go into the arguments Bundle. The listener is kept only in
         * a field, set on the new instance.
         */
        fun newInstance(award: AwardSquare, gradeId: Long, justRevealed: Boolean, showArrows: Boolean, awardsActionListener: MathAwardsActionListener?): AwardDialogFragment2 {
            val fragment = AwardDialogFragment2()

            val args = Bundle()
            args.putSerializable("award", award)
            args.putLong("gradeId", gradeId)
            args.putBoolean("justRevealed", justRevealed)
            args.putBoolean("showArrows", showArrows)

            fragment.arguments = args

            fragment.setAwardsActionListener(awardsActionListener)

            return fragment
        }
    }
}
