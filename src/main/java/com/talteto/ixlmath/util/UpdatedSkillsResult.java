/*
 * Wraps a set of Skill objects in a public, reassignable field that stores the reference it is
 * given.
 */
package com.talteto.ixlmath.util;

import com.talteto.ixlmath.obveLin.model.Skill;

import java.util.Set;

public class UpdatedSkillsResult {
    public Set<Skill> updatedSkills;

    public UpdatedSkillsResult(Set<Skill> updatedSkills) {
        this.updatedSkills = updatedSkills;
    }
}
