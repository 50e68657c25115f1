/*
 * Fills a spinner with the integers 0 through max, so max 4 gives five items, 0 to 4, and an
 * item's position equals its value.
 */
@file:JvmName("SpinnerUtilsKt")

package com.talteto.ixlmath.practice.adapter

import android.widget.ArrayAdapter
import android.widget.Spinner
import com.talteto.ixlmath.R

fun Spinner.setupSpinner(max: Int) {
    val adapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, (0..max).toList())
    this.adapter = adapter
}
