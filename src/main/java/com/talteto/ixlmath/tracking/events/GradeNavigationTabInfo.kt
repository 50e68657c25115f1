/*
 * Activity event pairing a grade with an optional navigation tab; unlike
 * trackGradeNavigationTabGroup, the grade here cannot be null.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.customcomponent.NavigationTab

class GradeNavigationTabInfo(
    val grade: String,
    navigationTab: NavigationTab?
) : BaseActivityEvent() {
    val navigationTab: NavigationTab? = navigationTab
}
