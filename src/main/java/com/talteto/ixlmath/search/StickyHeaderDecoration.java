/*
 * Draws a section header pinned to the top of a RecyclerView, over its items. On each frame,
 * onDrawOver takes the adapter position of the first child and asks the handler for that item's
 * header position. It then inflates and binds a fresh header view and measures it with
 * fixLayoutSize. It either draws the header at the top or, when another header row touches its
 * bottom edge, shifts it up so the next header seems to push it away. The last header drawn stays
 * in currentHeader, where isOnBanner hit-tests touches against it.
 */
package com.talteto.ixlmath.search;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.databinding.SearchSubjectHeaderBinding;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Supplies header lookup, inflation, binding and shadow drawing to the decoration.
     */
    private final StickyHeaderHandler stickyHeaderAdapter;
    private View currentHeader;
    /**
     * Measured height of the last header laid out; fixLayoutSize writes it and getChildInContact
     * reads it, so layout must come first in each frame.
     */
    private int stickyHeaderHeight;

    public StickyHeaderDecoration(StickyHeaderHandler stickyHeaderAdapter) {
        this.stickyHeaderAdapter = stickyHeaderAdapter;
    }

    @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);


        View topChild = parent.getChildAt(0);
        if(topChild == null){
            return;
        }

        // A child with no adapter position, such as one being removed, yields NO_POSITION, and
        // then nothing is drawn.
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int headerPosition = stickyHeaderAdapter.getHeaderPositionForItem(topChildPosition);
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }

        currentHeader = getHeaderViewForItem(headerPosition, parent);
        // Must run before getChildInContact, since it sets stickyHeaderHeight and gives the header
        // the bottom edge used as the contact point.
        fixLayoutSize(parent, currentHeader);
        int contactPoint = currentHeader.getBottom();
        View childInContact = getChildInContact(parent, contactPoint, headerPosition);

        // Only a header row reaching into the sticky header pushes it up; ordinary items scroll
        // underneath.
        if (childInContact != null && stickyHeaderAdapter.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, currentHeader, childInContact);
            return;
        }

        drawHeader(c, currentHeader);
    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        c.translate(0, 0);
        stickyHeaderAdapter.drawHeaderShadow(c, header);
        header.draw(c);
        c.restore();
    }

    private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
        // Lines up the header's bottom with the next header's top: a next top of 30 and a height
        // of 48 give -18, so the header spans -18 to 30. No shadow is drawn in this case.
        float totalTranslationY = nextHeader.getTop() - currentHeader.getHeight();
        c.save();
        c.translate(0, totalTranslationY);
        currentHeader.draw(c);
        c.restore();
    }

    private View getChildInContact(RecyclerView parent, int contactPoint, int currentHeaderPos) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int adjust = 0;
            // Other header rows are judged as if they were as tall as the sticky header: a sticky
            // height of 48 and a row height of 40 give an adjust of 8, so a row spanning 5 to 45
            // counts as reaching 53 and touches contact point 48.
            if (currentHeaderPos != parent.getChildAdapterPosition(child) && stickyHeaderAdapter.isHeader(parent.getChildAdapterPosition(child))) {
                adjust = stickyHeaderHeight - child.getHeight();
            }

            if ((child.getTop() > 0 ? child.getBottom() + adjust : child.getBottom()) > contactPoint) {
                if (child.getTop() <= contactPoint) {
                    // This child overlaps the contactPoint
                    childInContact = child;
                    break;
                }
            }
        }

        return childInContact;
    }

    /**
     * Properly measures and layouts the top sticky header.
     * @param parent ViewGroup: RecyclerView in this case.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {

        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // The header takes the list's width, but its height is left unspecified so it gets its
        // natural height. getChildMeasureSpec then subtracts padding and applies the header's
        // layout params, which must be set.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);

        view.layout(0, 0, view.getMeasuredWidth(), stickyHeaderHeight = view.getMeasuredHeight());
    }

    private View getHeaderViewForItem(int headerPosition, RecyclerView parent) {
        SearchSubjectHeaderBinding headerBinding = stickyHeaderAdapter.inflateHeaderBinding(parent);
        stickyHeaderAdapter.bindHeaderData(stickyHeaderAdapter.getViewHolder(headerBinding), headerPosition);
        return headerBinding.getRoot();
    }

    boolean isOnBanner(float x, float y) {
        if (currentHeader == null) {
            return false;
        }

        // Checks the layout bounds at the origin, not the shifted position used while the header
        // is pushed, and excludes the edges.
        return currentHeader.getLeft() < x && x < currentHeader.getRight() &&
                currentHeader.getTop() < y && y < currentHeader.getBottom();
    }
}
