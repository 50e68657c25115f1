/*
 * Shows one unit card: a header label centred over the one-based unit number, the unit title, and
 * a grid listing every section of the unit. load builds a fresh combined adapter from one skill
 * adapter per section, gives the grid a span lookup over it, and only then sizes the number
 * divider and header margins from measured text widths. removeHighlight maps a skill to a grid
 * position by counting the positions taken by earlier sections, asks the combined adapter which
 * section adapter owns that position, and clears the highlight on the matching row if it is laid
 * out. The column count is kept here and reaches section adapters and the span lookup when load
 * runs.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.databinding.ViewUnitBinding;
import com.talteto.ixlmath.obveLin.model.ObveLinNode;
import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.obveLin.model.Unit2;
import com.talteto.ixlmath.navigation.UnitSpanSizeLookup;
import com.talteto.ixlmath.navigation.activity.SkillActionListener;
import com.talteto.ixlmath.navigation.adapter.SectionedSearchAdapter;
import com.talteto.ixlmath.navigation.adapter.SkillSectionAdapter;
import com.talteto.ixlmath.settings.UserSettings;

import java.util.List;

public class UnitViewHolder extends BaseCardViewHolder {

    private final UserSettings sharedPreferencesHelper;
    /**
     * Built in the constructor but attached to the grid only in load, after its span lookup is
     * set.
     */
    private final GridLayoutManager gridLayoutManager;
    /**
     * Passed to each section adapter and the span lookup in load; setNumCols changes it for later
     * loads.
     */
    private int numCols;

    TextView unitHeader;
    TextView unitNumber;
    TextView unitTitle;
    RecyclerView skillRecyclerView;
    View numberDivider;
    View headerDivider;

    /**
     * Null until load runs and replaced by a new instance on every load; getAdapter returns it to
     * the base class's flash animation.
     */
    private SectionedSearchAdapter unitAdapter;

    public UnitViewHolder(ViewUnitBinding binding,
                          RecyclerView.RecycledViewPool viewPool,
                          int numberOfColumns,
                          UserSettings sharedPrefsHelper,
                          SkillActionListener callback) {
        super(binding.getRoot(), callback);

        inflateViewBinding(binding);

        gridLayoutManager = new GridLayoutManager(itemView.getContext(), numberOfColumns);
        skillRecyclerView.setRecycledViewPool(viewPool);

        this.numCols = numberOfColumns;
        this.sharedPreferencesHelper = sharedPrefsHelper;
    }

    /**
     * Returns the grid position where the given section starts, counting each earlier section as
     * its skill count plus two positions, or -1 if either argument is null or the section is
     * absent. Sections are matched by identity, not equals. Example: earlier sections of 3 and 4
     * skills put the third section at 3 + 2 + 4 + 2 = 11.
     */
    private int getViewHolderNumberBefore(List<ObveLinNode> sections,
                                          ObveLinNode section) {
        if(sections == null || section == null) {
            return -1;
        }

        int curCount = 0;
        for (int i = 0; i < sections.size(); i++) {
            ObveLinNode currentSection = sections.get(i);
            if(currentSection == section) {
                return curCount;
            }
            curCount += currentSection.getSkills().size() + 2;
        }
        return -1;
    }

    private void inflateViewBinding(@NonNull ViewUnitBinding binding) {
        this.unitHeader = binding.unitHeader;
        this.unitNumber = binding.unitNumber;
        this.unitTitle = binding.unitTitle;
        this.skillRecyclerView = binding.unitSkillRecyclerView;
        this.numberDivider = binding.numberDivider;
        this.headerDivider = binding.unitHeaderDivider;
    }

    private void setDividerVerticalMargin(Unit2 unit) {
        // getOrder is zero-based, so order 0 is labelled 1.
        String number = String.valueOf(unit.getOrder() + 1);
        // The first skill of the first section is measured; with no sections or skills the number
        // is its own fallback and the width difference is zero.
        String firstSkillNumber = getFirstSkillCodeFromSections(unit.getSections(), number);
        int dividerMargin = getDividerVerticalMargin(number, firstSkillNumber);

        ViewGroup.MarginLayoutParams dividerParams = (ViewGroup.MarginLayoutParams) numberDivider.getLayoutParams();
        dividerParams.setMargins(dividerMargin, 0, dividerMargin, 0);
    }

    /**
     * Puts half the number width plus the side padding on the left and pulls back half the header
     * width. Example: number width 40, padding 16 and header width 60 give 20 + 16 - 30 = 6; a
     * header wider than the number plus twice the padding gives a negative margin.
     */
    private void setUnitHeaderLeftMargin(Unit2 unit) {
        Resources resources = itemView.getContext().getResources();
        String unitHeaderText = resources.getString(R.string.unit_header_text);
        String unitNumberText = String.valueOf(unit.getOrder() + 1);

        float headerTextWidth = getStringResWidth(unitHeaderText, R.dimen.category_label_header_font_size);
        float unitNumberTextWidth = getStringResWidth(unitNumberText, R.dimen.category_card_title_font_size);
        float sidePadding = resources.getDimensionPixelSize(R.dimen.category_card_side_padding);
        float extraPadding = unitNumberTextWidth / 2;

        // center the header text under the unit number
        int leftMargin = (int) (extraPadding + sidePadding - (headerTextWidth / 2));

        int topMargin = 0;
        int rightMargin = 0;

        int bottomMargin = resources.getDimensionPixelOffset(R.dimen.unit_header_margin_bottom);

        ViewGroup.MarginLayoutParams headerParams = (ViewGroup.MarginLayoutParams) unitHeader.getLayoutParams();
        headerParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
    }

    @Override
    SectionProvider getAdapter() {
        return unitAdapter;
    }

    @Override
    View getHeaderDivider() {
        return headerDivider;
    }

    @Override
    TextView getLabel() {
        return unitNumber;
    }

    @Override
    View getLabelDivider() {
        return numberDivider;
    }

    @Override
    RecyclerView getSkillRecyclerView() {
        return skillRecyclerView;
    }

    public void load(Unit2 unit) {
        // A fresh combined adapter on every load, so sections from a previously bound unit never
        // carry over.
        unitAdapter = new SectionedSearchAdapter();

        for (ObveLinNode section : unit.getSections()) {
            // Each section gets its own adapter with the unit colour and current column count,
            // appended in section order so combined positions follow the section list.
            SkillSectionAdapter adapter = new SkillSectionAdapter(itemView.getContext(),
                    numCols,
                    callback,
                    section,
                    sharedPreferencesHelper,
                    unit.getColor());

            boolean isAccessibilityEnabled = com.talteto.ixlmath.util.ViewUtils.isAccessibilityServiceEnabled(itemView.getContext());
            adapter.setSkills(section.getSkills(), isAccessibilityEnabled);
            unitAdapter.appendAdapter(adapter);
        }

        unitHeader.setText(R.string.unit_header_text);
        unitHeader.setTextColor(unit.getColor());

        unitTitle.setText(unit.getName());
        unitTitle.setTextColor(unit.getColor());

        unitNumber.setText(String.valueOf(unit.getOrder() + 1));
        unitNumber.setTextColor(unit.getColor());

        //content description
        String cardViewContentDescriptionFormat = itemView.getResources().getString(R.string.unit_card_view);
        itemView.setContentDescription(String.format(cardViewContentDescriptionFormat, unitNumber.getText(), unitTitle.getText()));

        // The lookup is set before the manager is attached, so the first layout already uses it.
        gridLayoutManager.setSpanSizeLookup(new UnitSpanSizeLookup(unitAdapter, numCols));

        skillRecyclerView.setAdapter(unitAdapter);
        skillRecyclerView.setLayoutManager(gridLayoutManager);

        // Both margin steps derive their text from the unit's order rather than reading the views.
        setDividerVerticalMargin(unit);
        setUnitHeaderLeftMargin(unit);
    }

    @Override
    public void removeHighlight(Skill skillWithChanges) {
        // A missing skill, unit or section list leaves nothing to look up.
        if(skillWithChanges == null ||
                skillWithChanges.getUnit() == null ||
                skillWithChanges.getUnit().getSections() == null) return;

        List<ObveLinNode> obveLinNodes = skillWithChanges.getUnit().getSections();
        int numBeforeViewHolder = getViewHolderNumberBefore(obveLinNodes, skillWithChanges.getSkillSection());
        // One past the section's start is looked up in the combined adapter; when the section is
        // not found, -1 + 1 gives 0.
        int position = 1 + numBeforeViewHolder;

        // section not found
        if (position == 0) return;

        // Returns the section adapter that owns this global position; a null pair or null adapter
        // ends the search.
        Pair<SkillSectionAdapter, Integer> adapterAndLocalPosition = unitAdapter.getAdapterAndLocalPositionForGlobalPosition(position);
        if(adapterAndLocalPosition == null || adapterAndLocalPosition.first == null) {
            return;
        }

        int skillPosition = adapterAndLocalPosition.first.getSkillPosition(skillWithChanges);
        if (skillPosition == -1) return;

        // The skill's local index is added to the same offset used for the lookup. Example: a
        // section starting at 5 gives offset 6, and a skill at local index 2 gives grid position
        // 8.
        RecyclerView.ViewHolder viewHolder = skillRecyclerView.findViewHolderForAdapterPosition(position + skillPosition);

        if (viewHolder instanceof SkillViewHolder) {
            ((SkillViewHolder) viewHolder).removeHighlight();
        }
    }

    public void setNumCols(int numberOfColumns) {
        // Only the span count and stored count change; section adapters and the span lookup built
        // in load keep the count they were given until load runs again.
        gridLayoutManager.setSpanCount(numberOfColumns);
        this.numCols = numberOfColumns;
    }
}
