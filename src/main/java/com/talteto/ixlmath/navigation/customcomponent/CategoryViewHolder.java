/*
 * Shows one category card: a coloured letter and title above a grid of skills, with a divider
 * under the letter whose side margins come from measured text widths. The constructor binds the
 * views, gives the inner list a grid layout, one skill adapter kept for the holder's whole life,
 * and the shared recycled view pool. load then fills the card from a Category and hands its skills
 * to that same adapter. The base class reaches the letter, dividers, grid and adapter through the
 * overridden getters for its flash animation and margin maths, while removeHighlight and
 * setNumCols act on the grid already loaded.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.databinding.CategoryViewBinding;
import com.talteto.ixlmath.obveLin.model.Category;
import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.navigation.activity.SkillActionListener;
import com.talteto.ixlmath.navigation.adapter.SkillSectionAdapter;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.ViewUtils;

public class CategoryViewHolder extends BaseCardViewHolder {

    /**
     * Created once in the constructor and reused by every load; getAdapter hands it to the base
     * class, whose flash animation switches the skill backgrounds through it.
     */
    private final SkillSectionAdapter adapter;

    TextView categoryLetter;
    TextView categoryTitle;
    RecyclerView skillRecyclerView;
    View letterDivider;
    View headerDivider;

    public CategoryViewHolder(CategoryViewBinding binding,
                              RecyclerView.RecycledViewPool viewPool,
                              int numberOfColumns,
                              UserSettings sharedPrefsHelper,
                              SkillActionListener callback) {
        super(binding.getRoot(), callback);

        // Views must be bound before the grid is configured, because skillRecyclerView is null
        // until this runs.
        inflateViewBinding(binding);
        skillRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), numberOfColumns));

        adapter = new SkillSectionAdapter(itemView.getContext(), numberOfColumns, sharedPrefsHelper, callback);
        skillRecyclerView.setAdapter(adapter);
        // Sharing the pool lets skill row views be reused across different category cards.
        skillRecyclerView.setRecycledViewPool(viewPool);
    }

    private void inflateViewBinding(CategoryViewBinding binding) {
        this.categoryLetter = binding.categoryLetter;
        this.categoryTitle = binding.categoryTitle;
        this.skillRecyclerView = binding.skillRecyclerView;
        this.letterDivider = binding.letterDivider;
        this.headerDivider = binding.headerDivider;
    }

    private void setDividerVerticalMargin(Category category) {
        String letter = category.getCategoryLetter();
        // Falling back to the letter itself when there are no skills makes the width difference
        // zero, so the margin is just the divider padding minus its default width, halved.
        String firstSkillCode = getFirstSkillCodeFromSkills(category.getSkills(), letter);

        int letterDividerVerticalMargin = getDividerVerticalMargin(letter, firstSkillCode);

        ViewGroup.MarginLayoutParams dividerParams = (ViewGroup.MarginLayoutParams) letterDivider.getLayoutParams();
        // Only the left and right margins are set; top and bottom are forced to zero.
        dividerParams.setMargins(letterDividerVerticalMargin, 0, letterDividerVerticalMargin, 0);
    }

    @Override
    SectionProvider getAdapter() {
        return adapter;
    }

    @Override
    View getHeaderDivider() {
        return headerDivider;
    }

    @Override
    TextView getLabel() {
        return categoryLetter;
    }

    @Override
    View getLabelDivider() {
        return letterDivider;
    }

    @Override
    RecyclerView getSkillRecyclerView() {
        return skillRecyclerView;
    }

    public void load(Category category) {
        categoryLetter.setText(category.getCategoryLetter());
        categoryLetter.setTextColor(category.getColor());

        categoryTitle.setText(category.getName());
        categoryTitle.setTextColor(category.getColor());

        setDividerVerticalMargin(category);

        //content description
        String cardViewContentDescriptionFormat = itemView.getResources().getString(R.string.category_card_view);
        // The format receives the letter first and the title second.
        itemView.setContentDescription(String.format(cardViewContentDescriptionFormat, categoryLetter.getText(), categoryTitle.getText()));

        // Accessibility state is read on every load, so a change in the service is picked up the
        // next time the card is bound.
        boolean isAccessibilityEnabled = ViewUtils.isAccessibilityServiceEnabled(itemView.getContext());
        adapter.setTitleTextColor(category.getColor());
        adapter.setSkills(category.getSkills(), isAccessibilityEnabled);
    }

    @Override
    public void removeHighlight(Skill skillWithChanges) {
        if (skillWithChanges == null) return;

        // A result of -1 means this card's adapter does not hold the skill, so there is nothing to
        // clear.
        int skillPosition = adapter.getSkillPosition(skillWithChanges);
        if (skillPosition == -1) return;

        // This returns null when the row is not currently laid out, and the instanceof test below
        // then skips it.
        RecyclerView.ViewHolder viewHolder = skillRecyclerView.findViewHolderForAdapterPosition(skillPosition);

        if (viewHolder instanceof SkillViewHolder) {
            ((SkillViewHolder) viewHolder).removeHighlight();
        }
    }

    public void setHeaderFontSize(float sizePx) {
        // Pixel units keep the size exactly as given, without scaling by density or the user's
        // font scale.
        categoryLetter.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        categoryTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void setNumCols(int numberOfColumns) {
        // The cast relies on the GridLayoutManager installed in the constructor still being in
        // place.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) skillRecyclerView.getLayoutManager();
        gridLayoutManager.setSpanCount(numberOfColumns);
        skillRecyclerView.setLayoutManager(gridLayoutManager);

        // The adapter also receives the count so it stays in step with the grid's span count.
        adapter.setNumCols(numberOfColumns);
    }


}
