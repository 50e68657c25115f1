/*
 * A Grade subtype that adds a readable list of skills, which this class never assigns.
 */
package com.talteto.ixlmath.obveLin.model;

import java.util.List;

public final class SpoSkillGrade extends Grade {
    public static final int $stable = 8;
    private List<Skill> spoSkills;

    public final List<Skill> getSpoSkills() {
        return spoSkills;
    }
}
