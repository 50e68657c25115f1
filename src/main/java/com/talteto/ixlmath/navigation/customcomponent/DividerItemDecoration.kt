/*
 * Draws horizontal divider bars above chosen rows of a RecyclerView whose adapter is a
 * BaseListAdapter. getItemOffsets asks the adapter, row by row, whether to reserve dividerHeight
 * pixels above that row. onDraw paints a bar into that gap for each position in the adapter's
 * dividerPositions. Both lists must name the same rows, or a bar overlaps content or a gap stays
 * empty. With any other adapter, nothing is reserved or drawn.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.adapter.BaseListAdapter

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val paint: Paint = Paint()
    private val rect: RectF = RectF()
    private val paddingSide: Float
    private val dividerHeight: Int
    private val dividerColor: Int

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true

        paddingSide = context.resources.getDimension(R.dimen.list_item_dropdown_divider_padding_side)
        dividerHeight = context.resources.getDimensionPixelSize(R.dimen.list_item_dropdown_divider_height)
        dividerColor = ContextCompat.getColor(context, R.color.gray_7)
    }

    /**
     * Fills a bar that ends at yPos and is dividerHeight tall, inset by paddingSide from both
     * canvas edges. For example, a height of 2 and a yPos of 100 give a rect from y 98 to 100.
     */
    private fun drawDivider(canvas: Canvas, yPos: Int) {
        val topPosition = yPos - dividerHeight

        rect[paddingSide, topPosition.toFloat(), canvas.width - paddingSide] = yPos.toFloat()
        paint.color = dividerColor
        paint.style = Paint.Style.FILL
        canvas.drawRect(rect, paint)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapter = parent.adapter as? BaseListAdapter ?: return
        val shouldAddDivider = adapter.shouldAddDivider(parent.getChildAdapterPosition(view))
        if (shouldAddDivider) {
            outRect.top = dividerHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val adapter = parent.adapter as? BaseListAdapter ?: return
        // Positions with no bound view on screen are skipped. The bar's bottom sits at the row's
        // top edge minus its top margin.
        for (position in adapter.dividerPositions) {
            parent.findViewHolderForAdapterPosition(position)?.itemView?.let {
                val layoutParams = it.layoutParams as RecyclerView.LayoutParams
                val top = it.top - layoutParams.topMargin
                drawDivider(canvas, top)
            }
        }
    }
}
