/*
 * Holds the navigation state of the skill browser: the sorted list of visible subjects, the
 * current subject, the selected dropdown option and any skill reached through a deep link.
 * Construction loads the subjects and then resets, which picks the default subject and its default
 * dropdown option. Bus events either re-run that default choice or clear the deep-link flag.
 * setDeeplinkInfo overrides the choice with a subject, grade and skill taken from a link. Screens
 * observe the two LiveData streams for the selected option and the deep-linked skill.
 */
package app.obvelin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.customcomponent.SkillTreeItem
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.GradeLevel
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.EmptyHolder
import com.talteto.ixlmath.util.EmptyStub
import com.squareup.otto.Subscribe

class ObveLinViewModel(
  private val obveLinController: ObveLinController,
  private val sharedPreferencesHelper: UserSettings,
  private val skillProvider: SkillRepository,
  private val crashlytics: FirebaseCrashlytics
) : ViewModel() {
  /**
   * True while a deep link drives the selection, which stops grade-update events from replacing
   * the linked subject and option.
   */
  var fromDeeplink = false
  private lateinit var subject: Subject
  var subjects: ArrayList<Subject> = ArrayList()
    private set
  var selectedSkillId = -1L

  private val _deeplinkedSkill = MutableLiveData<Skill?>()
  private val _selectedNavigationOption = MutableLiveData<SkillTreeItem>()

  private val visibleSubjects: ArrayList<Subject>
    get() = subjects

  /**
   * setupSubjects must run first because the fallback in updateDefaultSubject reads subjects, and
   * indexing that list while it is still empty would throw.
   */
  init {
    setupSubjects()
    resetViewModel()
  }

  private fun setupSubjects() {
    val subjectsList = ArrayList<Subject>()
    val subjectSet = sharedPreferencesHelper.visibleSubjects
    subjectSet.sort()
    subjectsList.addAll(subjectSet)
    subjects = subjectsList
  }

  /**
   * When the saved default subject is not among the visible ones, this logs the mismatch, records
   * a non-fatal report and falls back to the first entry of the sorted subjects list. The local
   * visibleSubjects is the settings value, while this.visibleSubjects is that sorted list.
   */
  private fun updateDefaultSubject() {
    val visibleSubjects = sharedPreferencesHelper.visibleSubjects
    val subject = if (visibleSubjects.contains(sharedPreferencesHelper.defaultSubject)) {
      sharedPreferencesHelper.defaultSubject
    } else {
      crashlytics.log("Default subject tried to set to ${sharedPreferencesHelper.defaultSubject}")
      crashlytics.log("Instead set subject to ${this.visibleSubjects[0]}")

      crashlytics.log("Account type is ${sharedPreferencesHelper.accountType}")
      crashlytics.recordException(Throwable("Default subject does not exist in grade tree controller"))

      this.visibleSubjects.first()
    }

    setSubject(subject!!)
    val option = skillProvider.getDefaultNavigationOptionForTab(this.subject)
    if (option != null) switchNavigationDropdownOption(option)
  }

  val deeplinkedSkill: LiveData<Skill?> get() = _deeplinkedSkill

  val selectedNavigationDropdownOption: LiveData<SkillTreeItem> get() = _selectedNavigationOption

  /**
   * Mastery is raised only when the score equals exactly 100, so a missing score or a score of 99
   * leaves it alone.
   */
  fun increaseMasteryIfNecessary(skill: Skill) {
    skill.skillScoreData.let { skillData ->
      if (skillData != null && skillData.score == MASTERED_SCORE) {
        skillProvider.increaseMastery(skill)
      }
    }
  }

  @Subscribe
  @Suppress("UNUSED_PARAMETER")
  fun onDefaultGradeUpdated(event: EmptyHolder) {
    if (!fromDeeplink) {
      updateDefaultSubject()
    }
  }

  @Subscribe
  @Suppress("UNUSED_PARAMETER")
  fun onSwitchUserRefreshed(event: EmptyStub) {
    fromDeeplink = false
  }

  fun resetDeeplinkedSkill() {
    _deeplinkedSkill.value = null
  }

  fun resetViewModel() {
    selectedSkillId = -1L
    updateDefaultSubject()
    _deeplinkedSkill.value = null
    fromDeeplink = false
  }

  /**
   * A gradeId of -1 means the grade most recently seen for the subject is used. An unreadable
   * subject name clears the flag and returns before the grade or skill changes.
   */
  fun setDeeplinkInfo(gradeName: String?, gradeId: Long, selectedSkillId: Long) {
    fromDeeplink = true
    val subject = Subject.fromStringRepresentation(gradeName)
    if (subject == null) {
      fromDeeplink = false
      return
    }
    setSubject(subject)

    val currentGrade = if (gradeId == -1L) {
      obveLinController.getRecentSeenGradeForSubject(subject)
    } else {
      obveLinController.getGrade(gradeId, subject)
    }
    currentGrade?.let { switchNavigationDropdownOption(it) }

    this.selectedSkillId = selectedSkillId
    _deeplinkedSkill.value = skillProvider.getSkill(selectedSkillId)
  }

  fun switchNavigationDropdownOption(option: SkillTreeItem) {
    if (option is Grade) {
      obveLinController.notifySeenGradeForSubject(option.subject, option.gradeLevel)
    }
    _selectedNavigationOption.value = option
  }

  /**
   * The grade level is marked as seen even when no grade matches it, and in that case the selected
   * option stays as it was.
   */
  fun switchNavigationDropdownOption(gradeLevel: GradeLevel, subject: Subject) {
    obveLinController.notifySeenGradeForSubject(subject, gradeLevel)
    obveLinController.getGradeFromGradeLevelAndSubject(gradeLevel, subject)
      ?.let { grade -> _selectedNavigationOption.value = grade }
  }

  private fun setSubject(subject: Subject) {
    this.subject = subject
  }

  companion object {
    private const val MASTERED_SCORE = 100
  }
}
