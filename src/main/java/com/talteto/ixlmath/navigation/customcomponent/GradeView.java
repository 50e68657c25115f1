/*
 * A relative layout that exposes its grade icon child, through the Highlightable interface, as the
 * element to highlight.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talteto.ixlmath.R;

import javax.annotation.Nullable;

public class GradeView extends RelativeLayout implements Highlightable {

    @BindView(R.id.grade_icon)
    CustomHighlightedImageView gradeIcon;

    public GradeView(Context context) {
        super(context);
    }

    public GradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until the XML children are inflated; a GradeView built in code never
        // reaches this, so gradeIcon stays null and getHighlightElement returns null.
        ButterKnife.bind(this);
    }

    @Override
    @Nullable
    public CustomHighlightedImageView getHighlightElement() {
        return gradeIcon;
    }
}
