/*
 * Public skill search options: grade and level search flags, an edition string, and searchable
 * subjects.
 */
package com.talteto.ixlmath.usermodel;

import com.talteto.ixlmath.obveLin.model.Subject;

import java.util.Map;

public class SkillSearchSettings {

    public boolean canSearchGrades;
    public boolean canSearchLevels;
    public String ixlEdition;
    public Map<Subject, String> searchableSubjects;


}
