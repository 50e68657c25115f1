/*
 * LiveData that starts false and declares no setter, so the filters bar stays hidden.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.LiveData

internal class ShowFiltersBarLiveData : LiveData<Boolean>(false)
