/*
 * Adapter for one titled section of skills in a grid. setSkills builds the list that is shown,
 * padding it with dummy skills and reordering it into column order unless it is for subject
 * navigation. It also builds the preview data from the caller's unpadded list. Binding passes each
 * skill and that shared preview data to a SkillViewHolder, which gets the action callback when it
 * is created. The column count and title color are both read inside setSkills, so change them
 * before calling it.
 */
package com.talteto.ixlmath.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.customcomponent.list.adapter.SectionAdapter;
import com.talteto.ixlmath.databinding.SkillBinding;
import com.talteto.ixlmath.obveLin.model.DummySkills;
import com.talteto.ixlmath.obveLin.model.ObveLinNode;
import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.navigation.activity.SkillActionListener;
import com.talteto.ixlmath.navigation.customcomponent.SectionProvider;
import com.talteto.ixlmath.navigation.customcomponent.SkillViewHolder;
import com.talteto.ixlmath.settings.UserSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import skillpreview.SkillPreviewData;

public class SkillSectionAdapter extends SectionAdapter implements SectionProvider {
    /**
     * getTitle returns this, and the section name comes from getTitleString instead.
     */
    public static final int NOT_FOUND = -1;
    private final LayoutInflater inflater;
    private final SkillActionListener callback;
    private final UserSettings sharedPreferencesHelper;

    /**
     * Stays null when the four-argument constructor is used, and then alwaysShowTitle is false.
     */
    private ObveLinNode skillSection;
    /**
     * The list as shown, which may include dummy padding entries. It is null until setSkills runs,
     * and then getItemCount is zero.
     */
    private List<Skill> skills;

    /**
     * Holds the ids of the unpadded skills, in the caller's order, together with the color at the
     * time of the last setSkills call.
     */
    private SkillPreviewData skillPreviewData;

    private int color;
    private int numCols;

    public SkillSectionAdapter(Context context, int numCols,
                               SkillActionListener callback, ObveLinNode section,
                               UserSettings sharedPreferences,
                               int titleColor) {
        // Sets up the inflater, column count, settings and callback first, then the title color
        // and section.
        this(context, numCols, sharedPreferences, callback);
        this.color = titleColor;
        this.skillSection = section;
    }

    public SkillSectionAdapter(Context context, int numCols, UserSettings sharedPreferences, SkillActionListener callback) {
        this.inflater = LayoutInflater.from(context);
        this.numCols = numCols;
        this.sharedPreferencesHelper = sharedPreferences;
        this.callback = callback;

    }

    @Override
    public boolean shouldHideSection() { return false; }

    @Override
    public boolean alwaysShowTitle() {
        return skillSection != null;
    }

    @Override
    public int getItemCount() {
        return skills == null ? 0 : skills.size();
    }

    public int getSkillPosition(Skill skill) {
        // Searches the padded grid-order list, so the result is a display position, and -1 when
        // the skill is absent.
        return skills.indexOf(skill);
    }

    @Override
    public int getTitle() {
        return NOT_FOUND;
    }

    @Override
    public String getTitleString() {
        return skillSection.getName();
    }
    @Override
    public int getTitleTextColor() {
        return color;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes the padded list, so a dummy skill can be loaded here.
        final Skill skill = skills.get(position);
        // TODO: get rid of false
        ((SkillViewHolder) holder).load(skill, skillPreviewData, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SkillViewHolder(
                SkillBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                callback,
                sharedPreferencesHelper
        );
    }

    /**
     * Only used by the next setSkills call; the current rows are neither re-padded nor refreshed.
     */
    public void setNumCols(int numCols) {
        this.numCols = numCols;
    }

    @Override
    public void setSkillBackgrounds(boolean isHovering, RecyclerView recyclerView) {
        for (int i = 0; i < getItemCount(); i++) {
            final SkillViewHolder viewHolder = (SkillViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                viewHolder.setSkillBackgroundColor(isHovering);
            }
        }
    }


    /**
     * Taking in the list of skills to show for this adapter (a subset of
     * a super category), pad it with dummy skills if necessary so that
     * it aligns with grid items. Subject nav rows are not padded.
     */
    public void setSkills(List<Skill> skills, boolean isSubjectNav) {
        final List<Skill> skillsWithPadding;
        if (isSubjectNav) {
            skillsWithPadding = new ArrayList(skills);
        } else {
            skillsWithPadding = new ArrayList<>();
            // Example: 5 skills in 3 columns gives rowCount = ceil(5/3) = 2 and a target of 6
            // cells. An empty list gives 0 rows and no cells.
            int rowCount = (int) Math.ceil((float) skills.size() / (float) numCols);
            int row = 0;
            int col = 0;
            while (skillsWithPadding.size() < (numCols * rowCount)) {
                // Cells are added row by row but filled from column-major indices. With 5 skills
                // and 3 columns, row 0 takes indices 0, 2, 4 and row 1 takes 1, 3 and then 5,
                // which is out of range and becomes a dummy. Reading each column top to bottom
                // then gives the original order.
                int skillIndex = col * rowCount + row;
                skillsWithPadding.add(skillIndex < skills.size() ? skills.get(skillIndex) : DummySkills.getInstance());
                col++;
                if (col == numCols) {
                    row++;
                    col = 0;
                }
            }
        }
        // A fresh list is built on every call, so this branch always runs and every call refreshes
        // the rows.
        if (skillsWithPadding != this.skills) {
            this.skills = skillsWithPadding;
            // The skills parameter shadows the field here, so the preview ids come from the
            // unpadded input with no dummy entries.
            skillPreviewData = new SkillPreviewData(skills.stream().map(Skill::getSkillId).collect(Collectors.toList()), color);
            this.notifyDataSetChanged();
        }
    }

    public void setTitleTextColor(int color) {
        // Does not rebuild the preview data or refresh the rows until setSkills runs again.
        this.color = color;
    }

}
