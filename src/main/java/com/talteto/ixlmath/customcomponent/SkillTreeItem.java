/*
 * Describes an item with an id and a tracking string. It exposes a skill tree's size and finds
 * positions by tree id or by Skill, along with a Subject and a NavigationTab.
 */
package com.talteto.ixlmath.customcomponent;

import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.obveLin.model.Subject;

import org.jetbrains.annotations.NotNull;

public interface SkillTreeItem {
    public long getId();
    @NotNull
    public String stringForTracking();
    public int getSkillTreeSize();
    public int findPositionForSkillTreeId(long skillTreeId);
    public int findSkillTreePositionForSkill(@NotNull Skill skill);
    public Subject getSubject();
    public NavigationTab getNavigationTab();
}
