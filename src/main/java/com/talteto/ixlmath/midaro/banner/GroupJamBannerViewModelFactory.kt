/*
 * Builds a GroupJamBannerViewModel around the given repository for any requested class; the
 * unchecked cast fails at use if another type is asked for.
 */
package com.talteto.ixlmath.midaro.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel

class GroupJamBannerViewModelFactory(
    val repository: GroupJamViewModel
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        GroupJamBannerViewModel(repository) as T
}
