/*
 * Base for benchmark dialogs: it places them in the benchmark fragment container and reads the
 * benchmark view model from the host activity.
 */
package com.talteto.ixlmath.diagnostic.fragment

import androidx.databinding.ViewDataBinding
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel
import com.talteto.ixlmath.practice.dialog.PracticeDialogFragment

abstract class BenchmarkFragment <T : ViewDataBinding> : PracticeDialogFragment<T>() {

    override val targetContainerId: Int
        get() = R.id.benchmark_fragment_container

    val benchmarkViewModel: BenchmarkViewModel?
        get() = (activity as BasePracticeActivity<*>).basePracticeViewModel as? BenchmarkViewModel
}
