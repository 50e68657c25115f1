/*
 * Holds a node's id, name, order and skills; only name and skills are readable, and this class
 * assigns none of them.
 */
package com.talteto.ixlmath.obveLin.model;

import java.util.List;

public class ObveLinNode {
    private long nodeId;
    private String name;
    private int order;
    private List<Skill> skills;

    public String getName() {
        return name;
    }

    public List<Skill> getSkills() {
        return skills;
    }
}
