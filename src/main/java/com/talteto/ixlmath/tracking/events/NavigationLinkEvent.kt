/*
 * Activity event that holds a link type, plus a grade and navigation tab that may be null.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.customcomponent.NavigationTab

class NavigationLinkEvent(val linkType: String, val grade: String?, val navigationTab: NavigationTab?): BaseActivityEvent()
