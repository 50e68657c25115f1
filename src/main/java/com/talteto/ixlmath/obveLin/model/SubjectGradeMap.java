/*
 * Collects, for one GradeLevel, the Grade each subject offers at that level, and answers label and
 * position queries over those subjects. Every position and every ordered list comes from
 * getSortedSubjects, which sorts the map's keys by enum declaration order. So position 0 is the
 * earliest-declared subject that has a grade here.
 */
package com.talteto.ixlmath.obveLin.model;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class SubjectGradeMap {

    String TAG = SubjectGradeMap.class.getSimpleName();
    Map<Subject, Grade> subjectToGradeMap;
    GradeLevel levelId;

    public SubjectGradeMap(GradeLevel levelId) {
        subjectToGradeMap = new HashMap<>(5);
        this.levelId = levelId;
    }

    public void addDataForSubject(Subject subject, Grade grade) {

        GradeLevel otherId = grade.getGradeLevel();
        // A grade at any other level is logged and dropped. A second grade for the same subject
        // replaces the first.
        if (!levelId.equals(otherId)) {
            Log.d(TAG, "subjectToGradeMap being added for wrong gradeId thisId=" + levelId + " newDataId=" + otherId);
            return;
        }

        subjectToGradeMap.put(subject, grade);
    }

    public String getDisplayNameForAllSubjects(boolean testPrepEnabled) {

        // The LinkedHashSet keeps subject order but drops repeated labels, so two subjects with
        // the same label show it once. Labels are joined with two spaces, a bar and two spaces.
        LinkedHashSet<String> orderedStrings = new LinkedHashSet<>();
        List<Subject> subjects = getSortedSubjects();

        for (Subject subject: subjects) {
            orderedStrings.add(getDisplayNameForSubject(subject, testPrepEnabled));
        }

        return TextUtils.join("  |  ", orderedStrings);
    }

    public String getDisplayNameForSubject(Subject subject, boolean testPrepEnabled) {
        Grade grade = subjectToGradeMap.get(subject);
        return grade == null ? "" : grade.getAbbrNavTitle(testPrepEnabled);
    }

    public long getGradeIdForSubject(Subject subject) {
        Grade grade = subjectToGradeMap.get(subject);
        // -1 means the subject has no grade in this map.
        return grade == null ? -1L : grade.getId();
    }

    public String getLetterNameForSubject(Subject subject, boolean testPrepEnabled) {
        Grade grade = subjectToGradeMap.get(subject);
        return grade == null ? "" : grade.getGradeLetterName(testPrepEnabled);
    }

    public List<Subject> getSortedSubjects() {
        ArrayList<Subject> sucs = new ArrayList<>(subjectToGradeMap.keySet());
        Collections.sort(sucs);
        return sucs;
    }

    public int getSubjectCount() {
        return subjectToGradeMap.keySet().size();
    }

    @Nullable
    public Subject getSubjectForPosition(int position) {

        List<Subject> sucs = getSortedSubjects();
        // position must be non-negative. A position at or past the subject count gives null.
        if (position < sucs.size()) {
            return sucs.get(position);
        } else {
            return null;
        }
    }

    public int getSubjectIndex(Subject subject) {
        List<Subject> subjects = getSortedSubjects();
        // -1 when the subject is absent, as List.indexOf returns.
        return subjects.indexOf(subject);
    }
}
