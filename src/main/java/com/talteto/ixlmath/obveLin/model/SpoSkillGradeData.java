/*
 * Holds an edition string and a map from Subject to lists of SpoSkillGrade. The edition has a
 * setter, while the map is only readable and is never assigned in this class.
 */
package com.talteto.ixlmath.obveLin.model;

import java.util.List;
import java.util.Map;

public final class SpoSkillGradeData {
    public static final int $stable = 8;
    private String edition;
    private Map<Subject, List<SpoSkillGrade>> spoSkillGradesBySubject;

    public final String getEdition() {
        return this.edition;
    }

    public final Map<Subject, List<SpoSkillGrade>> getSpoSkillGradesBySubject() {
        return this.spoSkillGradesBySubject;
    }

    public final void setEdition(String edition) {
        this.edition = edition;
    }
}
