/*
 * A unit of a grade's skill tree, made of sections of skills. Its color can be reassigned, and it
 * answers whether it holds a given skill.
 */
package com.talteto.ixlmath.obveLin.model;

import java.util.List;

public class Unit2 implements ColorableItem {
    private long nodeId;
    private int order;
    private int color;
    private String name;
    private List<ObveLinNode> sections;

    @Override
    public boolean containsSkill(Skill target) {
        // True if any section's skill list contains target according to equals. Sections and their
        // skill lists must be non-null.
        return sections.stream()
                .anyMatch(section -> section.getSkills().contains(target));
    }

    @Override
    public int getColor() { return color; }

    @Override
    public long getId() { return nodeId; }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public List<ObveLinNode> getSections() {
        return sections;
    }

    @Override
    public void setColor(int skillTreeColor) {
        color = skillTreeColor;
    }
}
