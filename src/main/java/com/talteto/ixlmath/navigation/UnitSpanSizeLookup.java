package com.talteto.ixlmath.navigation;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talteto.ixlmath.customcomponent.list.ListViewType;
import com.talteto.ixlmath.navigation.adapter.SectionedSearchAdapter;

/**
 * Span sizes for a grid over a SectionedSearchAdapter: section headers and footers fill a whole
 * row, and every other item takes one column. With numCols 3, a header occupies its own row and
 * items sit three per row beneath it.
 */
public class UnitSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

  private final SectionedSearchAdapter unitAdapter;
  private final int numCols;

  public UnitSpanSizeLookup(SectionedSearchAdapter unitAdapter, int numCols) {
    this.unitAdapter = unitAdapter;
    this.numCols = numCols;
  }

  @Override
  public int getSpanSize(int position) {
    // Depends on the adapter's integer view types mapping back through ListViewType.fromInt.
    ListViewType adapterItemViewType = ListViewType.fromInt(unitAdapter
         .getItemViewType(position));

    if (adapterItemViewType == ListViewType.SECTION_FOOTER ||
        adapterItemViewType == ListViewType.SECTION_HEADER) {
      return numCols;
    } else {
      return 1;
    }
  }
}
