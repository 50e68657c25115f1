/*
 * Declares what is needed to draw a sticky header over a RecyclerView: which position holds the
 * header for a given row, whether a row is a header, and how to inflate, wrap, bind and shadow the
 * header view.
 */
package com.talteto.ixlmath.search;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.databinding.SearchSubjectHeaderBinding;

public interface StickyHeaderHandler {
     int getHeaderPositionForItem(int itemPosition);
     void bindHeaderData(RecyclerView.ViewHolder header, int headerPosition);
     RecyclerView.ViewHolder getViewHolder(SearchSubjectHeaderBinding searchSubjectHeader);
     boolean isHeader(int itemPosition);
     void drawHeaderShadow(Canvas c, View header);

     SearchSubjectHeaderBinding inflateHeaderBinding(ViewGroup parent);
}
