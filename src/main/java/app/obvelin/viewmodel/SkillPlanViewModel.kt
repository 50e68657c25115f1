/*
 * Holds the skill plan screen state: Compose state for the outline toggle and the chosen plan, a
 * LiveData for plan clicks and a saved scroll position.
 */
package app.obvelin.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.obveLin.model.SkillPlan
import com.talteto.ixlmath.util.LifecycleViewModel

class SkillPlanViewModel : LifecycleViewModel() {
  var showSkillPlanOutline by mutableStateOf(false)
  var selectedSkillPlan by mutableStateOf<SkillPlan?>(null)
  val planClicked = MutableLiveData<SkillPlan?>(null)
  /**
   * A value of -1 marks that no scroll position has been cached yet.
   */
  var cachedScrollPosition = INITIAL_CACHED_SCROLL_POSITION

  companion object {
    const val INITIAL_CACHED_SCROLL_POSITION = -1
  }
}
