/*
 * A RecyclerView that lays its items out in a grid, using either a fixed span count from a styled
 * attribute or one computed from the view's width when a minimum span width is set. The
 * constructor reads the attributes, builds the layout manager, computes spans when a minimum width
 * is set, and adds an item decoration that spreads horizontal spacing across columns and puts
 * vertical spacing above every row except the first. onLayout recomputes the spans when the bounds
 * change. computeSpans and refresh both replace the layout manager through initLayoutMgr, and the
 * decoration reads that manager and spanCount again on every pass.
 */
package com.talteto.ixlmath.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import kotlin.math.roundToInt

/**
 * Grid display of recycler view items.  Use the span count attribute for a fixed number of spans
 * (default 1) or [spanMinWidth] to compute [spanCount] from the available width in a responsive
 * layout.  Specify horizontal/vertical spacing for margins between span columns and rows.
 */
class GridRecyclerView(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * The decoration reads this value on every pass, so after setting it call refresh to give the
     * layout manager the same count.
     */
    var spanCount: Int
    val spanMinWidth: Float
    val vSpacing: Int
    val hSpacing: Int
    val verticalScrollingEnabled: Boolean

    init {
        context.obtainStyledAttributes(attrs, R.styleable.GridRecyclerView).let { a ->
            spanCount = a.getInt(R.styleable.GridRecyclerView_gridSpanCount, 1).coerceAtLeast(1)
            spanMinWidth = a.getDimension(R.styleable.GridRecyclerView_spanMinWidth, 0f)
            vSpacing = a.getDimension(R.styleable.GridRecyclerView_vSpacing, 0f).roundToInt()
            hSpacing = a.getDimension(R.styleable.GridRecyclerView_hSpacing, 0f).roundToInt()
            verticalScrollingEnabled = a.getBoolean(
                R.styleable.GridRecyclerView_verticalScrollingEnabled,
                true
            )

            // This must run before computeSpans and the decoration, because both cast
            // layoutManager to GridLayoutManager.
            initLayoutMgr()
            // Before the first layout the width is usually 0, which gives 1 span here. onLayout
            // corrects this once a size is known.
            if (spanMinWidth > 0.0f) {
                computeSpans()
            }

            if (vSpacing > 0 || hSpacing > 0) {
                addItemDecoration(
                    object : ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: State
                        ) {
                            parent.getChildAdapterPosition(view).let { pos ->
                                if (hSpacing > 0) {
                                    // For example, with hSpacing 12 and 3 spans, index 0 gets left
                                    // 0 and right 8, index 1 gets 4 and 4, and index 2 gets 8 and
                                    // 0. Each gap between columns then totals 12, and the outer
                                    // edges get none.
                                    val spanIdx = gridLayoutManager.spanSizeLookup.getSpanIndex(
                                        pos,
                                        spanCount
                                    )
                                    outRect.left = (hSpacing * spanIdx) / spanCount
                                    outRect.right =
                                        hSpacing - ((spanIdx + 1) * hSpacing) / spanCount
                                }
                                if (vSpacing > 0) {
                                    // Row 0 gets no top offset, so spacing appears only between
                                    // rows.
                                    gridLayoutManager.spanSizeLookup.getSpanGroupIndex(
                                        pos,
                                        spanCount
                                    ).let { row ->
                                        if (row > 0) {
                                            outRect.top = vSpacing
                                        }
                                    }
                                }
                            }
                        }
                    }
                )
            }

            // The decoration uses the fields copied above, not the TypedArray, so recycling here
            // is fine.
            a.recycle()
        }
    }

    // n columns fit when n * spanMinWidth + (n - 1) * hSpacing is at most the available width
    private fun computeSpans() {
        if (isInEditMode) return
        // For example, width 1000 with no margins, spanMinWidth 300 and hSpacing 20 gives (1000 +
        // 20) / 320 = 3.18, which truncates to 3. Three columns need 940 of the 1000 available.
        // Margins count only when layoutParams is a MarginLayoutParams.
        spanMinWidth.let { itemW ->
            ((width - ((layoutParams as? MarginLayoutParams)?.leftMargin ?: 0)) -
                    ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) + hSpacing) /
                    (itemW + hSpacing)
        }.toInt().coerceAtLeast(1).let { span ->
            if (span != spanCount) {
                // The manager is rebuilt only when the count changes, not on every layout pass.
                spanCount = span
                initLayoutMgr()
            }
        }
    }

    /**
     * This throws ClassCastException if layoutManager has been replaced with a manager that is not
     * a GridLayoutManager.
     */
    private val gridLayoutManager: GridLayoutManager
        get() = (layoutManager as GridLayoutManager)

    private fun initLayoutMgr() {
        if (spanCount < 1) {
            throw IllegalArgumentException("Value $spanCount must be greater than zero")
        }

        // Each call installs a new manager that replaces the previous one.
        layoutManager = object : GridLayoutManager(context, spanCount) {
            override fun canScrollVertically(): Boolean {
                // When verticalScrollingEnabled is false, a vertical grid does not scroll
                // vertically.
                return super.canScrollVertically() && verticalScrollingEnabled
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Spans are recomputed only when the bounds changed and a minimum span width was given.
        if (changed && spanMinWidth > 0.0f) {
            computeSpans()
        }
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * Reinitializes the layout manager; use after changing [spanCount].
     */
    fun refresh() = initLayoutMgr()
}
