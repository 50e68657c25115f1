/*
 * Holds collapsed and expanded sizes plus a layout weight, and rewrites its own
 * LinearLayout.LayoutParams from them whenever one of these or the expanded flag changes. Every
 * setter and setViewExpanded go through updateLayoutParams, so after each call the params match
 * the current state. setViewExpanded can also animate the change through a transition on the
 * parent.
 */
package com.talteto.ixlmath.practice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.transition.TransitionManager;

/*
    Container inside a LinearLayout that switches between collapsed and expanded widths and heights.
    The expanded state is passed in by the parent.
     */

public class ExpandableView extends RelativeLayout {

    /**
     * By default the collapsed width is zero and the weight is 1, so in a horizontal LinearLayout
     * the collapsed width comes entirely from the weight share.
     */
    private int collapsedHeight        = LayoutParams.WRAP_CONTENT;
    private int expandedHeight         = LayoutParams.WRAP_CONTENT;
    private int collapsedWidth         = 0;
    private int expandedWidth          = LayoutParams.WRAP_CONTENT;
    private float layoutWeight         = 1.0F;
    private boolean isExpanded          = false;

    public ExpandableView(Context context) {
        super(context);
        init();
    }

    public ExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        updateLayoutParams();
    }

    private void updateLayoutParams() {
        int width = isExpanded ? expandedWidth : collapsedWidth;
        int height = isExpanded ? expandedHeight : collapsedHeight;
        float weight = layoutWeight;
        LinearLayout.LayoutParams layoutParams;
        // If there are no params yet, as during construction, or they are of another type, new
        // LinearLayout params replace them. Existing ones are edited in place and then set again
        // so the view is laid out anew.
        if(!(getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            layoutParams = new LinearLayout.LayoutParams(width, height, weight);
        } else {
            layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.weight = weight;
        }
        setLayoutParams(layoutParams);
    }

    int getCollapsedHeight() {
        return collapsedHeight;
    }

    int getCollapsedWidth() {
        return collapsedWidth;
    }

    int getExpandedHeight() {
        return expandedHeight;
    }

    int getExpandedWidth() {
        return expandedWidth;
    }

    float getLayoutWeight() {
        return layoutWeight;
    }

    void setCollapsedHeight(int collapsedHeight) {
        this.collapsedHeight = collapsedHeight;
        updateLayoutParams();
    }

    void setCollapsedWidth(int collapsedWidth) {
        this.collapsedWidth = collapsedWidth;
        updateLayoutParams();
    }

    void setExpandedHeight(int expandedHeight) {
        this.expandedHeight = expandedHeight;
        updateLayoutParams();
    }

    void setExpandedWidth(int expandedWidth) {
        this.expandedWidth = expandedWidth;
        updateLayoutParams();
    }

    void setLayoutWeight(float layoutWeight) {
        this.layoutWeight = layoutWeight;
        updateLayoutParams();
    }

    /**
     * The transition starts before the next layout pass runs, so it captures the old bounds and
     * animates to the new ones; with animate true the parent must be a ViewGroup for the cast.
     */
    public void setViewExpanded(boolean expanded, boolean animate) {
        isExpanded = expanded;
        updateLayoutParams();
        if (animate) {
            TransitionManager.beginDelayedTransition((ViewGroup) getParent());
        }
        requestLayout();
    }
}
