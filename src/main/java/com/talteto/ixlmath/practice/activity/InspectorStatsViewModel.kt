/*
 * Holds four integer LiveData counters for inspector stats, each starting at 0, and the given
 * InspectorActivity, read back through a weakReference delegate.
 */
package com.talteto.ixlmath.practice.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talteto.ixlmath.util.weakReference

class InspectorStatsViewModel(_activity: InspectorActivity) : ViewModel() {
    val activity : InspectorActivity? by weakReference(_activity)

    val tokenCount = MutableLiveData(0)
    val currentStage = MutableLiveData(0)
    val stageCount = MutableLiveData(0)
    val progressToPass = MutableLiveData(0)
}
