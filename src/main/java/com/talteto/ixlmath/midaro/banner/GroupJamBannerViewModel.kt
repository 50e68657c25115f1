/*
 * Holds the banner's UI state for data binding, with the collapsed flag and y position stored in
 * the GroupJamViewModel repository rather than here. setCollapsed writes both the LiveData and the
 * repository, and updateCollapsed re-reads the repository value.
 */
package com.talteto.ixlmath.midaro.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel
import com.talteto.ixlmath.util.LifecycleViewModel
import app.midaro.participant.GroupJamInvitation

class GroupJamBannerViewModel(
    private val repository: GroupJamViewModel
) : LifecycleViewModel() {
    /**
     * Exposed read-only; only setCollapsed changes it, and its initial value comes from the
     * repository.
     */
    val collapsed: LiveData<Boolean> = MutableLiveData(repository.bannerCollapsed)
    val joinEnabled = MutableLiveData(true)
    val jamsList = repository.currentJamInvitations
    val bannerVisible = MutableLiveData(!jamsList.isEmpty())
    val joinedJamRoomInfo = repository.joinedJamRoomInfo

    var bannerY: Float
        get() = repository.bannerY
        set(value) {
            repository.bannerY = value
        }

    fun joinJam(invite: GroupJamInvitation) {
        // Disabled until the repository's completion callback re-enables it, which blocks repeated
        // joins while one is pending.
        joinEnabled.postValue(false)
        repository.joinJam(invite.roomId) {
            joinEnabled.postValue(true)
        }
    }

    fun setCollapsed(collapsed: Boolean) {
        (this.collapsed as MutableLiveData<Boolean>).value = collapsed
        repository.bannerCollapsed = collapsed
    }

    fun updateCollapsed() {
        setCollapsed(repository.bannerCollapsed)
    }
}
