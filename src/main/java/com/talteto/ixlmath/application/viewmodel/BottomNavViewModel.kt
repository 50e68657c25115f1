/*
 * Holds bottom-navigation state for the main tabs and turns navigation requests into event
 * streams. Callers build the visible tab list with the add methods, which keep it ordered by
 * optionPositionOnTablets, and clear it with resetBottomNavigationMenus. Each switch method wraps
 * its arguments in an event object and fires it on the matching EventLiveData for observers to
 * handle. Per-tab loading is tracked as an immutable set that is replaced on every update, so
 * observers of bottomNavLoading get a new value each time.
 */
package com.talteto.ixlmath.application.viewmodel

import com.talteto.ixlmath.application.MainTab
import com.talteto.ixlmath.navigation.NavigationTab
import com.talteto.ixlmath.obveLin.model.GradeLevel
import com.talteto.ixlmath.obveLin.model.Subject
import navigation.AllSkillsNavigationCategoryEvent
import navigation.AllSkillsNavigationGradeEvent
import navigation.NavigationArguments
import navigation.SwitchBottomNavigationEvent
import com.talteto.ixlmath.util.EventLiveData
import com.talteto.ixlmath.util.LifecycleViewModel

import androidx.lifecycle.MutableLiveData

class BottomNavViewModel : LifecycleViewModel() {
    // Fire events
    val allSkillsNavigationCategoryEvent: EventLiveData<AllSkillsNavigationCategoryEvent> = EventLiveData()
    val allSkillsNavigationGradeEvent: EventLiveData<AllSkillsNavigationGradeEvent> = EventLiveData()
    val switchBottomNavigationEvent: EventLiveData<SwitchBottomNavigationEvent> = EventLiveData()
    val topNavOption = EventLiveData<NavigationTab>()
    // State
    var deeplinkInfo: MutableLiveData<NavigationArguments?> = MutableLiveData(null)
    /**
     * A plain list rather than LiveData, so changes here notify no observers; each add re-sorts it
     * by optionPositionOnTablets.
     */
    val visibleMenu: MutableList<MainTab> = ArrayList()
    val showBottomNav = MutableLiveData(false)
    /**
     * Starts as an empty set meaning no tab is loading.
     */
    val bottomNavLoading = MutableLiveData<Set<MainTab>>(setOf<MainTab>())

    var userSwitched: Boolean = false
    var hasQuizzes: Boolean = false
    var lastOption: MainTab? = null

    /**
     * Appends every tab as given, duplicates included, then re-sorts; sortBy is stable, so tabs
     * with equal positions keep their insertion order.
     */
    fun addAllBottomNavigationMenus(menus: List<MainTab>) {
        visibleMenu.addAll(menus)
        visibleMenu.sortBy { it.optionPositionOnTablets }
    }

    fun addBottomNavigationMenu(menuToAdd: MainTab) {
        if (!visibleMenu.contains(menuToAdd)) {
            visibleMenu.add(menuToAdd)
            visibleMenu.sortBy { it.optionPositionOnTablets }
        }
    }

    fun menuContains(option: MainTab): Boolean {
        return visibleMenu.contains(option)
    }

    fun resetBottomNavigationMenus() {
        visibleMenu.clear()
    }

    fun switchBottomNavigation(option: MainTab) {
        switchBottomNavigationEvent.fireEvent(SwitchBottomNavigationEvent(option))
    }

    fun switchToPracticeAllSkillsTabWithCategory(subject: Subject, gradeLevel: GradeLevel, categoryId: Long) {
        allSkillsNavigationCategoryEvent.fireEvent(AllSkillsNavigationCategoryEvent(subject, gradeLevel, categoryId))
    }

    fun switchToPracticeAllSkillsTabWithGrade(subject: Subject, gradeLevel: GradeLevel) {
        allSkillsNavigationGradeEvent.fireEvent(AllSkillsNavigationGradeEvent(subject, gradeLevel))
    }

    /**
     * Builds a new set instead of mutating, e.g. {A} with B loading gives {A, B}, and removing a
     * tab that is not present leaves the set unchanged; if the value were null it stays null.
     * Setting value must happen on the main thread.
     */
    fun updateTabLoadingState(option: MainTab, loading: Boolean) {
        bottomNavLoading.value = if (loading) {
            bottomNavLoading.value?.plus(option)
        } else {
            bottomNavLoading.value?.minus(option)
        }
    }
}
