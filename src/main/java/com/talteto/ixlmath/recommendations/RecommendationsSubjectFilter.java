package com.talteto.ixlmath.recommendations;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.subjectfilter.DefaultSubjectFilter;

/**
 * Subject filter whose labels use the "all" recommendation strings instead of the inherited ones.
 */
public final class RecommendationsSubjectFilter extends DefaultSubjectFilter {
  /**
   * Local field for filter string resource.
   */
  private final int filterStringRes;

  /**
   * Local field for filter string list resource.
   */
  private final int filterStringListRes;

  /**
   * {@link RecommendationsSubjectFilter} constructor.
   */
  public RecommendationsSubjectFilter() {
    // Both ids are fixed here and never change, so every instance reports the same resources.
    super();
    this.filterStringRes = R.string.recommendation_filter_all_text;
    this.filterStringListRes = R.string.recommendation_filter_all_list_text;
  }

  /**
   * Returns the specific filter string list resource id for this SubjectFilter.
   *
   * @return the filter string list resource id.
   */
  @Override
  public int getFilterStringListRes() {
    return filterStringListRes;
  }

  /**
   * Returns the specific filter string resource id for this SubjectFilter.
   *
   * @return the filter string resource id.
   */
  @Override
  public int getFilterStringRes() {
    return filterStringRes;
  }
}
