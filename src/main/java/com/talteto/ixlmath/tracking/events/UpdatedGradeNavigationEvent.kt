/*
 * Activity event that holds the updated grade string and a new navigation tab that may be null.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.customcomponent.NavigationTab

class UpdatedGradeNavigationEvent(val updatedGrade: String, val newNavigationTab: NavigationTab?): BaseActivityEvent()
