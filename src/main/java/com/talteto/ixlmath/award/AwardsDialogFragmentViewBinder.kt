/*
 * Wires an AwardsDialogFragment to its layout. bind returns a Binding whose constructor uses the
 * Finder to look up each required view in source, stores it in the fragment's fields, and attaches
 * click, item-click and long-click listeners that forward to the fragment's handler methods. The
 * five views that get listeners are also kept in Binding's own fields so unbind can detach those
 * listeners later. unbind may run once per bind, and a second call throws.
 */
package com.talteto.ixlmath.award

import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

class `AwardsDialogFragment$$ViewBinder` : ViewBinder<AwardsDialogFragment> {
  /**
   * Each call builds a fresh Binding, so every bind needs its own unbind on the Unbinder it
   * returns.
   */
  override fun bind(finder: Finder, target: AwardsDialogFragment, source: Any): Unbinder =
      Binding(target, finder, source)

  private class Binding(
    target: AwardsDialogFragment,
    finder: Finder,
    source: Any
  ) : Unbinder {
    // Nullable so that unbind can clear it; null marks this binding as already released.
    private var target: AwardsDialogFragment? = target

    // These view fields exist only so unbind can reach the views again; the fragment's own fields
    // hold the same views.
    private var awardCategoryView: View? = null

    private var awardWonChallengeSkillView: View? = null

    private var awardChallengeSkillView: View? = null

    private var awardIconView: View? = null

    private var awardPracticeNowView: View? = null

    init {
      // findRequiredViewAsType fails when the id is missing from source or the view is not of the
      // given class; the quoted text names the field in that error.
      target.outerLayout = finder.findRequiredViewAsType(source, R.id.award_dialog_outer_layout,
          "field 'outerLayout'", RelativeLayout::class.java)
      target.innerLayout = finder.findRequiredViewAsType(source, R.id.award_dialog_inner_layout,
          "field 'innerLayout'", RelativeLayout::class.java)
      target.awardTitle = finder.findRequiredViewAsType(source, R.id.award_title, "field 'awardTitle'", TextView::class.java)
      target.awardDescription = finder.findRequiredViewAsType(source, R.id.award_description, "field 'awardDescription'", TextView::class.java)
      target.awardWonDescription = finder.findRequiredViewAsType(source, R.id.award_won_description, "field 'awardWonDescription'", TextView::class.java)
      target.awardWonCategory = finder.findRequiredViewAsType(source, R.id.award_won_category, "field 'awardWonCategory'", TextView::class.java)
      // The untyped view is fetched once so that the same lookup serves both castView for the
      // typed fragment field and the listener. The description names both because each depends on
      // the view being there.
      var view: View = finder.findRequiredView(source, R.id.award_category, "field 'awardCategory' and method 'onAwardCategoryClick'")
      target.awardCategory = finder.castView(view, R.id.award_category, "field 'awardCategory'")
      awardCategoryView = view
      // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
      view.setOnClickListener(object : DebouncingOnClickListener() {
        // target here is the constructor parameter, not the nullable field, so this listener keeps
        // hold of the fragment until unbind removes it.
        override fun doClick(v: View) = target.onAwardCategoryClick(v)
      })
      view = finder.findRequiredView(source, R.id.award_won_challenge_skill, "field 'awardWonChallengeSkill' and method 'onItemClick'")
      target.awardWonChallengeSkill = finder.castView(view, R.id.award_won_challenge_skill, "field 'awardWonChallengeSkill'")
      awardWonChallengeSkillView = view
      (view as AdapterView<*>).setOnItemClickListener(object : AdapterView.OnItemClickListener {
        // The parent, view, position and id are dropped because the fragment's onItemClick takes
        // no arguments.
        override fun onItemClick(parent: AdapterView<*>?, clickedView: View?, position: Int, id: Long) = target.onItemClick()
      })
      view = finder.findRequiredView(source, R.id.award_challenge_skill, "field 'awardChallengeSkill' and method 'onAwardChallengeSkillItemClick'")
      target.awardChallengeSkill = finder.castView(view, R.id.award_challenge_skill, "field 'awardChallengeSkill'")
      awardChallengeSkillView = view
      (view as AdapterView<*>).setOnItemClickListener(object : AdapterView.OnItemClickListener {
        // Unlike the list above, this one passes all four AdapterView arguments through.
        override fun onItemClick(parent: AdapterView<*>?, clickedView: View?, position: Int, id: Long) = target.onAwardChallengeSkillItemClick(parent, clickedView, position, id)
      })
      target.awardUntilNextWin = finder.findRequiredViewAsType(source, R.id.award_until_next_win_text, "field 'awardUntilNextWin'", TextView::class.java)
      view = finder.findRequiredView(source, R.id.award_dialog_icon, "field 'awardIcon' and method 'onAwardDialogIconLongClick'")
      target.awardIcon = finder.castView(view, R.id.award_dialog_icon, "field 'awardIcon'")
      awardIconView = view
      view.setOnLongClickListener(object : View.OnLongClickListener {
        // The fragment's Boolean is returned unchanged, so it decides whether the long press is
        // consumed.
        override fun onLongClick(v: View?): Boolean = target.onAwardDialogIconLongClick()
      })
      target.awardName = finder.findRequiredViewAsType(source, R.id.award_name, "field 'awardName'", TextView::class.java)
      view = finder.findRequiredView(source, R.id.award_practice_now, "field 'awardPracticeNow' and method 'onAwardPracticeNowClick'")
      target.awardPracticeNow = finder.castView(view, R.id.award_practice_now, "field 'awardPracticeNow'")
      awardPracticeNowView = view
      view.setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(v: View) = target.onAwardPracticeNowClick()
      })
      target.awardsDialogLeftArrow = finder.findRequiredViewAsType(source, R.id.awards_dialog_left_arrow, "field 'awardsDialogLeftArrow'", ImageView::class.java)
      target.awardsDialogRightArrow = finder.findRequiredViewAsType(source, R.id.awards_dialog_right_arrow, "field 'awardsDialogRightArrow'", ImageView::class.java)
      target.awardsDialogClose = finder.findRequiredViewAsType(source, R.id.awards_dialog_close, "field 'awardsDialogClose'", ImageView::class.java)
    }

    override fun unbind() {
      // The check throws on a second unbind, because the first one set target to null at the end.
      val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
      // Each view that received a listener in init has that listener removed and its stored
      // reference dropped. This releases the listeners' hold on the fragment. The fragment's own
      // view fields stay set.
      awardCategoryView?.setOnClickListener(null)
      awardCategoryView = null
      (awardWonChallengeSkillView as AdapterView<*>?)?.setOnItemClickListener(null)
      awardWonChallengeSkillView = null
      (awardChallengeSkillView as AdapterView<*>?)?.setOnItemClickListener(null)
      awardChallengeSkillView = null
      awardIconView?.setOnLongClickListener(null)
      awardIconView = null
      awardPracticeNowView?.setOnClickListener(null)
      awardPracticeNowView = null

      // This is set last, after every listener is detached, so any later unbind fails the check
      // above.
      this.target = null
    }
  }
}
