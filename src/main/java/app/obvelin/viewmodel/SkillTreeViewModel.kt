/*
 * Tracks which subject the skill tree shows and the tree data loaded for it. It also answers
 * lookups for the grade or skill plan to open and for the recycler view to use. Lookups go through
 * the controller using selectedSubject, so setSubject must be called before getObveLin or
 * getRecyclerViewRes give tree-specific answers.
 */
package app.obvelin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.SkillTreeItem
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.ObveLin
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.settings.UserSettings

class SkillTreeViewModel(
  private val obveLinController: ObveLinController,
  private val skillProvider: SkillRepository,
  sharedPreferencesHelper: UserSettings
) : ViewModel() {

  private var _obveLin: ObveLin? = null
  /**
   * _obveLin stays null until setSubject is called, even though a subject is already set here.
   */
  var selectedSubject: Subject = sharedPreferencesHelper.defaultSubject
    private set
  var lastPosition = RecyclerView.NO_POSITION
  var navigationDropdownOptionId = 0L

  private val lastSeenGrade: Grade?
    get() = obveLinController.getRecentSeenGradeForSubject(selectedSubject)

  fun getObveLin(): ObveLin? = _obveLin

  /**
   * Prefers the last grade seen for the selected subject and falls back to the most recent skill
   * plan, returning null if neither exists.
   */
  fun getMostRecentNavigationDropdownOption(): SkillTreeItem? {
    return lastSeenGrade
      ?: skillProvider.getMostRecentSkillPlan()
  }

  /**
   * Maps the grade's level to the matching grade of the selected subject and returns the id of
   * that grade's recent skill tree ancestor. It returns -1 when the level info, the grade or the
   * ancestor is missing.
   */
  fun getRecentSkillAncestorId(grade: Grade): Long {
    obveLinController.getGradeLevelInfo(grade.gradeLevel) ?: return -1L

    val currentGradeId =
      obveLinController.getGradeLevelInfo(grade.gradeLevel)?.getGradeIdForSubject(selectedSubject)
        ?: -1L
    val currentGrade = obveLinController.getGrade(currentGradeId, selectedSubject)

    return if (currentGrade != null) {
      val skillAncestor =
        obveLinController.getRecentSkillTreeAncestorForGrade(selectedSubject, currentGrade)
      skillAncestor?.id ?: -1L
    } else {
      -1L
    }
  }

  /**
   * When no tree is loaded, the plain skill list view id is returned.
   */
  fun getRecyclerViewRes() = if (_obveLin?.hasUnits() == true) {
    R.id.unit_skill_recycler_view
  } else {
    R.id.skill_recycler_view
  }

  fun setSubject(subject: Subject) {
    selectedSubject = subject
    _obveLin = obveLinController.obveLinMap[subject]
  }
}
