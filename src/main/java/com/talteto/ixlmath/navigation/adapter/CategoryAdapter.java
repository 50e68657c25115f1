/*
 * Supplies list item views for categories, each showing an icon loaded from a URL over a coloured
 * background, plus the category's full name. getView inflates a CategoryView the first time,
 * stores a ViewHolder in its tag, and reuses both when the list passes back a recycled view. The
 * item width and the choice between the full and the small icon are set at construction, and
 * setCategorySize changes the width later and redraws the items.
 */
package com.talteto.ixlmath.navigation.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.c.a.Category;
import com.talteto.ixlmath.g.PicassoHelper;
import com.talteto.ixlmath.navigation.customcomponent.CategoryView;
import com.talteto.ixlmath.navigation.customcomponent.CustomHighlightedImageView;

import java.util.List;

public class CategoryAdapter extends ArrayAdapter<Category> {
    private PicassoHelper picassoHelper;
    private int categorySize;
    /**
     * Chooses between the full icon URL and the small one for every item.
     */
    private boolean isHighDensity;
    private LayoutInflater inflater;

    public CategoryAdapter(FragmentActivity context, List<Category> values, PicassoHelper picassoHelper, int categorySize, boolean isHighDensity) {
        super(context, R.layout.item_category, values);
        this.picassoHelper = picassoHelper;
        this.categorySize = categorySize;
        this.isHighDensity = isHighDensity;
        inflater = context.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        CategoryView categoryView;
        if (convertView == null) {
            // The root of item_category must be a CategoryView, or this cast throws.
            categoryView = (CategoryView) inflater.inflate(R.layout.item_category, parent, false);
            viewHolder = new ViewHolder(categoryView);
            categoryView.setTag(viewHolder);
        } else {
            // A recycled view comes back with the ViewHolder that was stored when it was inflated.
            viewHolder = (ViewHolder) convertView.getTag();
            categoryView = (CategoryView) convertView;
        }
        Category category = getItem(position);
        // A null item skips all binding, and the view is returned as it is.
        if (category != null) {
            categoryView.setCategoryId(category.getId());
            categoryView.setMinimumWidth(categorySize);
            categoryView.setClipChildren(false);
            ImageView icon = viewHolder.icon;
            // The background view in the layout must be a CustomHighlightedImageView, because
            // setColor is only reachable through this cast.
            CustomHighlightedImageView background = (CustomHighlightedImageView) viewHolder.background;
            TextView text = viewHolder.text;

            String iconURL;
            if (isHighDensity) {
                iconURL = category.getIconURL();
            } else {
                iconURL = category.getSmallIconURL();
            }
            picassoHelper.prependBaseUrlAndLoad(iconURL).into(icon);
            background.setMinimumWidth(categorySize);
            background.setColor(category.getColor());

            text.setText(category.getFullName());
        }
        return categoryView;
    }

    public void setCategorySize(int categorySize) {
        this.categorySize = categorySize;
        // Makes the list rebuild its visible items, so getView applies the new minimum width.
        notifyDataSetChanged();
    }

    static class ViewHolder {

        @BindView(R.id.category_icon)
        ImageView icon;
        @BindView(R.id.category_icon_background)
        ImageView background;
        @BindView(R.id.category_text)
        TextView text;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
