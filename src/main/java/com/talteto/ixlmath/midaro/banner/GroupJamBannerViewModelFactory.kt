package com.talteto.ixlmath.midaro.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.a1_2
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel

class GroupJamBannerViewModelFactory(
    val repository: GroupJamViewModel
) : a1_2.c_2() {
    /**
     * Always builds GroupJamBannerViewModel, whatever modelClass asks for, through an unchecked
     * cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        GroupJamBannerViewModel(repository) as T
}
