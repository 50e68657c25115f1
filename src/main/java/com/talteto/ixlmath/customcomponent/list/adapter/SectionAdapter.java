package com.talteto.ixlmath.customcomponent.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talteto.ixlmath.search.SectionHeaderProvider;

/**
 * This class is a list adapter that allows specific sections to be segregated into groups with
 * section titles for each specific group.
 *
 */

public abstract class SectionAdapter extends BaseListAdapter implements SectionHeaderProvider {

    /**
     * 0 means no wrapper, and createListItemView then returns the row unchanged.
     */
    private int consistentBackgroundId = 0;

    /**
     * Whether this section should be hidden.
     *
     * @return true if this section should be hidden, otherwise false.
     */
    @Override
    public abstract boolean shouldHideSection();

    /**
     * Name of View string representing the current view.
     *
     * @return String name for view
     */
    @Override
    public abstract String getTitleString();

    @Override
    public abstract int getTitle();

    @Override
    public abstract int getTitleTextColor();


    /**
     * Whether to always show this section's title.
     */
    @Override
    public boolean alwaysShowTitle() {
        return false;
    }

    /**
     * A consistent background to maintain between sections. This is an inflatable resource that
     * should be big enough to contain the created view as a child and maintain the same off screen
     * size in all cases.
     *
     * @param resourceId resource to consistently inflate and add this items view to as a child
     */
    @Override
    public void setConsistentBackgroundId(int resourceId) {
        this.consistentBackgroundId = resourceId;
    }

    /**
     * The wrapper is inflated against parent for its layout params but is not attached. The row is
     * added as the wrapper's child, so the row must not already have a parent or addView throws.
     */
    protected View createListItemView(View row, ViewGroup parent) {
        if (consistentBackgroundId != 0) {
            ViewGroup consistentView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(consistentBackgroundId, parent, false);
            consistentView.addView(row);
            return consistentView;
        }
        return row;
    }

}
