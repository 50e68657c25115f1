/*
 * Base adapter for navigation lists whose rows come from a SkillTreeItem tree. The item count,
 * position lookups and navigation tab are all read from that tree. With no tree, the count is
 * zero, a position lookup gives NO_POSITION and a multi-skill lookup gives an empty set. Swapping
 * in a different tree with setNavigationDropdownOption refreshes every row. Subclasses give their
 * type and pick row colors from the two palettes through pickColor.
 */
package com.talteto.ixlmath.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.NavigationTab;
import com.talteto.ixlmath.customcomponent.SkillTreeItem;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.obveLin.model.Skill;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public abstract class NavigationAdapter extends RecyclerView.Adapter {

    /**
     * Each palette has eight entries, and pickColor wraps its index over them.
     */
    protected static final int[] CONTENT_NAV_COLORS = new int[]{
            R.color.dark_orange_2,
            R.color.dark_green_2,
            R.color.pink_2,
            R.color.teal_2_old,
            R.color.light_orange_1,
            R.color.purple_2,
            R.color.light_green_1,
            R.color.light_blue_2};

    protected static final int[] SUPERCATEGORY_BACKGROUND_COLORS = new int[]{
            R.color.dark_orange_5,
            R.color.dark_green_5,
            R.color.pink_5,
            R.color.teal_5_old,
            R.color.light_orange_5,
            R.color.purple_5,
            R.color.light_green_5,
            R.color.light_blue_5
    };

    private final Context context;
    protected LayoutInflater inflater;


    /**
     * Null means no tree is loaded, and each lookup that checks it then reports no rows.
     */
    private SkillTreeItem navigationDropdownOption;
    protected RecyclerView.RecycledViewPool skillPool = new RecyclerView.RecycledViewPool();

    private final SkillRepository skillProvider;

    public NavigationAdapter(Context context, SkillTreeItem tree, SkillRepository skillProvider) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        navigationDropdownOption = tree;
        this.skillProvider = skillProvider;
    }

    @Override
    public int getItemCount() {
        if (navigationDropdownOption == null) {
            return 0;
        }
        return navigationDropdownOption.getSkillTreeSize();
    }

    public NavigationTab getNavigationTab() {
        return navigationDropdownOption.getNavigationTab();
    }

    public int getPositionById(long skillId) {
        if (navigationDropdownOption == null) {
            return RecyclerView.NO_POSITION;
        }
        return navigationDropdownOption.findPositionForSkillTreeId(skillId);
    }

    public abstract NavigationType getType();

    /**
     * Each skill is mapped to its position in the tree, and skills with no position give null and
     * are dropped. Because the result is a set, two skills at the same position count once.
     */
    public Set<Integer> getPositionsForSkillIds(Set<Skill> skills) {
        if (navigationDropdownOption == null) {
            return new HashSet<>();
        }
        return skills.stream()
                .map(navigationDropdownOption::findSkillTreePositionForSkill)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }


    /**
     * The index wraps modulo the palette length, so index 10 with eight colors gives colorList[2]
     * and no index past the end is read.
     */
    protected int pickColor(int[] colorList, int index) {
        return context.getApplicationContext().getResources().getColor(colorList[index % colorList.length]);
    }

    public void setNavigationDropdownOption(SkillTreeItem navigationDropdownOption) {
        // Passing the same tree object again returns early and skips a full rebind.
        if (this.navigationDropdownOption == navigationDropdownOption) {
            return;
        }
        this.navigationDropdownOption = navigationDropdownOption;
        // A new tree can change every position, so the whole list is rebound.
        this.notifyDataSetChanged();
    }

    public enum NavigationType {
        SUBJECT_NAV,
        SKILL_PLAN_NAV
    }
}
