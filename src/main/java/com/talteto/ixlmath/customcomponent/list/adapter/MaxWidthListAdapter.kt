/*
 * Measures the widest of the subclass's display strings by passing them, with the dropdown item's
 * root cast to TextView, to the inherited getMaxWidth overload.
 */
package com.talteto.ixlmath.customcomponent.list.adapter

import android.widget.TextView
import com.talteto.ixlmath.databinding.ItemSelectGradeDropdownBinding

abstract class MaxWidthListAdapter : BaseListAdapter() {

    fun getMaxWidth(binding: ItemSelectGradeDropdownBinding): Int =
        getMaxWidth(binding.root as TextView, getDisplayStrings())

    abstract fun getDisplayStrings(): List<String>
}
