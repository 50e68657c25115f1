/*
 * Turns any ready-made view into a RecyclerView row with no binding logic.
 */
package com.talteto.ixlmath.recommendations.customcomponent

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlainViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
