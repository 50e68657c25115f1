/*
 * Grid layout manager whose column count comes from an integer resource; the attrs and style
 * arguments given to the constructor are not used.
 */
package com.talteto.ixlmath.award

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.talteto.ixlmath.R

class ElaGridLayoutManager @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyleAttr: Int,
  defStyleRes: Int
) :
  GridLayoutManager(
      context,
      context.resources.getInteger(R.integer.ela_awards_num_columns)
  ) {
}
