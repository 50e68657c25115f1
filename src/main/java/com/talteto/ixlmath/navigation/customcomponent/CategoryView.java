/*
 * A RelativeLayout for one category that carries a category id and exposes its icon background as
 * the Highlightable element, so touch code can darken and restore it. Its child views are bound in
 * onFinishInflate, so both fields stay null until the view has been inflated from XML.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talteto.ixlmath.R;

import javax.annotation.Nullable;

/**
 * represents an individual category
 */
public class CategoryView extends RelativeLayout implements Highlightable {

    /**
     * Stays null if the inflated layout lacks category_icon_background; getHighlightElement then
     * returns null.
     */
    @Nullable
    @BindView(R.id.category_icon_background)
    CustomHighlightedImageView categoryIconBackground;

    @Nullable
    @BindView(R.id.category_icon)
    ImageView categoryIcon;

    private long categoryId;

    public CategoryView(Context context) {
        super(context);
    }

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public long getCategoryId() {
        return categoryId;
    }

    @Override
    public @Nullable CustomHighlightedImageView getHighlightElement() {
        return categoryIconBackground;
    }

    /**
     * Requires an inflated layout with a category_icon child, because categoryIcon is dereferenced
     * without a null check.
     */
    public Drawable getIconDrawable() {
        return categoryIcon.getDrawable();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding comes after super.onFinishInflate so the inflated children are already attached
        // and can be looked up by id.
        ButterKnife.bind(this);
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
}
