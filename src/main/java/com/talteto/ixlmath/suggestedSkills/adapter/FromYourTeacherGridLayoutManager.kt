/*
 * The four-argument constructor matches the signature RecyclerView uses to build a layout manager
 * named in XML. The column count comes from an integer resource.
 */
package com.talteto.ixlmath.suggestedSkills.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.talteto.ixlmath.R

internal class FromYourTeacherGridLayoutManager(
  context: Context,
  attrs: AttributeSet,
  defStyleAttr: Int,
  defStyleRes: Int
) : GridLayoutManager(context, context.resources.getInteger(R.integer.from_your_teacher_page_num_columns))
