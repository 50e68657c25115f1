/*
 * Immutable value wrapping a single MainTab, compared by value as a data class.
 */
package navigation

import com.talteto.ixlmath.application.MainTab

data class SwitchBottomNavigationEvent(val option: MainTab)
