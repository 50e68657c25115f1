/*
 * Inflates the parent practice banner and wires its switch-user text so that a tap asks the
 * hosting practice activity to show the sub-account fragment. Both constructors inflate the same
 * layout and attach the same listener, and they differ only in whether attributes are passed.
 */
package com.talteto.ixlmath.practice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talteto.ixlmath.databinding.ParentPracticeBannerBinding
import com.talteto.ixlmath.practice.activity.PracticeActivity

class ParentPracticeBannerView : LinearLayout {

    private var viewParentPracticeBannerBinding: ParentPracticeBannerBinding

    constructor(context: Context) : super(context) {
        val binding = ParentPracticeBannerBinding.inflate(LayoutInflater.from(context), this, true)

        // The context is cast only when the text is tapped, so hosting the banner outside
        // PracticeActivity fails at that tap, not when the banner is built.
        binding.switchUserTextview.setOnClickListener { (context as PracticeActivity).showSubAccountFragment() }
        viewParentPracticeBannerBinding = binding

    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val binding = ParentPracticeBannerBinding.inflate(LayoutInflater.from(context), this, true)

        binding.switchUserTextview.setOnClickListener { (context as PracticeActivity).showSubAccountFragment() }
        viewParentPracticeBannerBinding = binding
    }
}
