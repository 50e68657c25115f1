/*
 * Shows a swipeable pager of skill previews, and turns a "practice now" press into a result and a
 * practice launch. Setup happens in onNewIntent: it looks up the skill by id, builds the adapter
 * from an optional list of section ids, selects the skill's page and attaches a page-change
 * listener. That listener reports swipes, closes and arrow presses back to this activity. Opening
 * and swiping post tracking events on the bus, and the back, close and practice paths all clear
 * the pager's listeners before finishing.
 */
package com.talteto.ixlmath.navigation.activity

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.customcomponent.SwipeableDialogListener
import com.talteto.ixlmath.customcomponent.SwipeablePageChangeListener
import com.talteto.ixlmath.databinding.ActivitySkillPreviewBinding
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.navigation.PracticeLauncher
import com.talteto.ixlmath.navigation.SkillPreviewListener
import com.talteto.ixlmath.navigation.adapter.SkillFragmentPagerAdapter
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.tracking.events.SkillPreviewOpenedEvent
import com.talteto.ixlmath.tracking.events.SkillPreviewSwipedEvent
import tracking.TrackingSource

class SkillPreviewActivity : BaseActivity<ActivitySkillPreviewBinding>(), SwipeableDialogListener, SkillPreviewListener {

    protected lateinit var skillPreviewPager: ViewPager

    private lateinit var skillPreviewPagerAdapter: SkillFragmentPagerAdapter
    private lateinit var skill: Skill
    /**
     * Defaults to true and is replaced by the intent extra; the adapter and the practice launch
     * both receive it.
     */
    private var showSkillCodes = true

    companion object {
        const val SKILL_PREVIEW_SECTION_LIST = "skillPreviewSectionList"
        const val SHOW_SKILL_CODES = "showSkillCodesKey"
    }

    /**
     * Removes every page-change listener on the pager, including those added in onNewIntent,
     * before finishing.
     */
    private fun clearListenersAndFinish() {
        skillPreviewPager.clearOnPageChangeListeners()
        finish()
    }

    override val sourceForTracking: TrackingSource = TrackingSource.CONTENT_NAV

    override fun injectComponent(component: ActivityComponent?) {
        if (component != null) {
            component.inject(this)
        }
    }

    override fun inflateViewBinding(): ActivitySkillPreviewBinding {
        val binding = ActivitySkillPreviewBinding.inflate(layoutInflater)
        skillPreviewPager = binding.skillPreviewPager
        return binding
    }

    /*
    Disables the progress bar loading state
     */
    override fun setupProgressBarBinding(binding: ActivitySkillPreviewBinding) {
        progressBar = null
    }

    override fun isPortraitOnly(): Boolean =
            resources.getBoolean(R.bool.skill_preview_activity_portrait_only)

    override fun onBackPressed() {
        onSwipeableDialogClosed()
    }

    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        // The launch intent goes through the same path as later intents, so all setup lives in
        // onNewIntent.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // onNewIntent could be called with no intent (this field is nullable)
        if (intent == null) {
            return
        }

        // A missing skillId extra looks up id 0. On a null result nothing below runs, so on a
        // first launch skill and the adapter stay unassigned.
        val skill = skillProvider.getSkill(intent.getLongExtra("skillId", 0))
        if (skill == null) {
            return
        }

        // Check for a list of sections to show. If none is provided, just use the provided skill.
        var sections = intent.getLongArrayExtra(SKILL_PREVIEW_SECTION_LIST)?.map {
            skillProvider.getSkill(it)
        }?.filterNotNull()
                ?.filter { !it.isDisabled } ?: listOf(skill)

        this.skill = skill
        showSkillCodes = intent.getBooleanExtra(SHOW_SKILL_CODES, true)

        // The default is a color resource id, not a resolved color value.
        val color = intent.getIntExtra("Skill_Color", R.color.dark_blue_2)
        skillPreviewPagerAdapter = SkillFragmentPagerAdapter(supportFragmentManager, sections, color, showSkillCodes)
        skillPreviewPager.adapter = skillPreviewPagerAdapter
        skillPreviewPager.currentItem = skillPreviewPagerAdapter.getItemPosition(skill)
        // Each onNewIntent call adds one more listener; they are removed only in
        // clearListenersAndFinish.
        skillPreviewPager.addOnPageChangeListener(SwipeablePageChangeListener(skillPreviewPager, this))
        // Post skill preview opened event to the bus
        bus.post(SkillPreviewOpenedEvent(skill))
    }

    /**
     * The event always carries the skill from the intent, not the skill at position.
     */
    override fun onPageChanged(position: Int) {
        // Posts skill preview swiped event to the bus
        bus.post(SkillPreviewSwipedEvent(skill))
    }

    override fun onSkillPreviewLoaded(skillId: Long, error: Boolean) {
        skillPreviewPagerAdapter.skillPreviewLoaded(skillId, error)
    }

    override fun onSkillPreviewPracticeNowPressed(skillId: Long) {
        // The !! throws if the provider returns null for this id.
        val selectedSkill = skillProvider.getSkill(skillId)!!
        val returnIntent = Intent()
        returnIntent.putExtra("skillId", skillId)
        // Result code 501 carries the chosen skillId back to the caller.
        setResult(501, returnIntent)

        clearListenersAndFinish()
        PracticeLauncher.startPracticeActivity(this, selectedSkill, TrackingSource.SKILL_PREVIEW, showSkillCodes)
    }

    override fun onSwipeableDialogClosed() {
        clearListenersAndFinish()
        overridePendingTransition(R.anim.quick_fade_in, R.anim.quick_fade_out)
    }

    override fun onSwipeableDialogLeftArrowPressed() {
        // ViewPager clamps the item to the valid range, so pressing at the first or last page does
        // not go out of bounds.
        skillPreviewPager.currentItem = skillPreviewPager.currentItem - 1
    }

    override fun onSwipeableDialogRightArrowPressed() {
        skillPreviewPager.currentItem = skillPreviewPager.currentItem + 1
    }
}
