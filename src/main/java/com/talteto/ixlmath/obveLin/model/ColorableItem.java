/*
 * Contract for items that have an id, a settable color and a test for whether a given skill
 * belongs to them.
 */
package com.talteto.ixlmath.obveLin.model;

public interface ColorableItem {
    long getId();
    boolean containsSkill(Skill skill);
    int getColor();
    void setColor(int color);
}
