/*
 * Shows a titled statistic as a vertical layout inflated from its binding, with a title text and a
 * value text inside a background box. The constructor reads the box background, the title color
 * (white by default), the title text and the value color (black by default) from the view's XML
 * attributes. setTitle and setValue change the texts afterwards.
 */
package com.talteto.ixlmath.practice.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.databinding.SkillSummaryStatBinding;

public class SkillSummaryStatView extends LinearLayout {

    private LinearLayout valueBackground;
    private TextViewWithTypeface titleTextView;
    private TextViewWithTypeface valueTextView;

    public SkillSummaryStatView(Context context) {
        // Delegates through the three-argument constructor, which does all of the inflation and
        // attribute reading.
        this(context, null);
    }

    public SkillSummaryStatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkillSummaryStatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        // attachToParent is true, so the inflated views become children of this layout.
        SkillSummaryStatBinding binding = SkillSummaryStatBinding.inflate(LayoutInflater.from(context), this, true);
        valueBackground = binding.skillSummaryStatValueContainer;
        titleTextView = binding.skillSummaryStatTitle;
        valueTextView = binding.skillSummaryStatValue;

        // defStyle is passed as the default style attribute, so a theme attribute can supply
        // values that the XML leaves out.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SkillSummaryStatView, defStyle, 0);
        try {
            //background for the value box
            valueBackground.setBackground(typedArray.getDrawable(R.styleable.SkillSummaryStatView_statValueBackground));

            //color of the title text
            int titleTextColor = typedArray.getColor(R.styleable.SkillSummaryStatView_statTitleColor, Color.WHITE);
            titleTextView.setTextColor(titleTextColor);
            titleTextView.setText(typedArray.getString(R.styleable.SkillSummaryStatView_statTitle));


            //color of the value text
            int valueTextColor = typedArray.getColor(R.styleable.SkillSummaryStatView_statValueColor, Color.BLACK);
            valueTextView.setTextColor(valueTextColor);

        } finally {
            // Recycled in finally so the TypedArray is released even when reading an attribute
            // throws.
            typedArray.recycle();
        }
    }

    public void setTitle(String title) {
        if (titleTextView != null) {
            titleTextView.setText(title);
            // Redraws and relayouts because a longer or shorter text can change the view's size.
            invalidate();
            requestLayout();
        }
    }

    public void setValue(String value) {
        if (valueTextView != null) {
            valueTextView.setText(value);
            invalidate();
            requestLayout();
        }
    }

}
