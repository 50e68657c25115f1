package com.talteto.ixlmath.customcomponent.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.list.ListViewType;
import com.talteto.ixlmath.customcomponent.list.SkillPreviewViewHolder;
import com.talteto.ixlmath.databinding.SkillPreviewListItemBinding;
import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.search.SearchMode;

import java.util.List;

import listener.SkillClickedListener;

/**
 * Section adapter that lists skills under the recent-practice header, with every row a SKILL_VIEW
 * bound to a SkillPreviewViewHolder. The section hides itself when the list is null or empty. A
 * click reports the skill with SearchMode.RECENT_PRACTICE. setSkills replaces the list and
 * refreshes every row.
 */
public class SkillListAdapter extends SectionAdapter {


    List<Skill> skills;
    SkillClickedListener clickListener;

    private final boolean spanishTranslationEnabled;
    private final boolean showGradeLevels;
    private int titleTextColor;

    public SkillListAdapter(List<Skill> skills, SkillClickedListener listener,
                            boolean spanishTranslationCurrentStrand, boolean showGradeLevels, int titleTextColor) {
        this.skills = skills;
        this.clickListener = listener;
        this.spanishTranslationEnabled = spanishTranslationCurrentStrand;
        this.showGradeLevels = showGradeLevels;
        this.titleTextColor = titleTextColor;
    }

    /**
     * Return null if outside range
     *
     * @return the skill at this position.
     */
    private Skill getItem(int position) {
        // A null list, or a position at or past the end, gives null instead of an exception.
        if (skills != null && position < skills.size()) {
            return skills.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        int count = skills != null ? skills.size() : 0;

        return count;
    }

    @Override
    public long getItemId(int position) {
        Skill item = getItem(position);
        // Uses the skill id widened to long, or -1 when no skill is at that position.
        return item != null ? (long) item.getSkillId() : -1;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, so onCreateViewHolder needs only the SKILL_VIEW case.
        return ListViewType.SKILL_VIEW.getIntConstant();
    }

    @Override
    public int getTitle() {
        return R.string.search_recent_practice_header;
    }

    @Override
    public int getTitleIcon() {
        return R.drawable.recent_skills_icon;
    }

    @Override
    public int getTitleTextColor() {
        return titleTextColor;
    }

    @Override
    public String getTitleString() {
        // No string title is given; getTitle supplies a string resource id instead.
        return null;
    }

    @Override
    public boolean alwaysShowTitle() {
        return true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((SkillPreviewViewHolder) holder, position);
    }

    public void setSkills(List<Skill> skills) {
        this.skills = skills;
        notifyDataSetChanged();
    }

    @Override
    public boolean shouldHideSection() {
        // getItemCount is 0 for a null list as well, so both null and empty hide the section.
        return getItemCount() <= 0;
    }


    public void onBindViewHolder(SkillPreviewViewHolder holder, int position) {

        final Skill skill = getItem(position);

        // When there is no skill, the holder is left as it was and no click listener is attached.
        if (skill != null) {
            // Spanish is shown only when the skill has a translation and the adapter flag is on.
            // The last flag is true only for the final row, e.g. at position 4 of 5 skills.
            holder.setSkill(skill, skill.isSpanishTranslationAvailable() && spanishTranslationEnabled,
                    showGradeLevels, position == getItemCount() - 1);

            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read when the click happens, not when the row is
                    // bound.
                    if (clickListener != null) {
                        clickListener.onSkillClicked(skill, SearchMode.RECENT_PRACTICE);
                    }
                }
            });
        }
    }

    @Override
    public SkillPreviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ListViewType listViewType = ListViewType.fromInt(viewType);

        switch (listViewType) {
            // Any view type other than SKILL_VIEW returns null.
            case SKILL_VIEW:
                SkillPreviewListItemBinding previewBinding = SkillPreviewListItemBinding.inflate(inflater, viewGroup, false);
                holder = new SkillPreviewViewHolder(previewBinding);
                break;
            default:
                holder = null;
        }

        return (SkillPreviewViewHolder) holder;
    }
}
