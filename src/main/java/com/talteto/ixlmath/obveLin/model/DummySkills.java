/*
 * Holds one shared placeholder Skill. isDummySkill compares by identity, so only that exact
 * instance counts, never an equal copy.
 */
package com.talteto.ixlmath.obveLin.model;

public class DummySkills {
    private static final Skill INSTANCE = new Skill();

    public static Skill getInstance() {
        return INSTANCE;
    }

    public static boolean isDummySkill(Skill skill) {
        return skill == INSTANCE;
    }
}
