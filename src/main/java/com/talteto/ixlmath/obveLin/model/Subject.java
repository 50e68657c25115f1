/*
 * Enumerates the supported subjects. Each one carries a sort position, a long name equal to its
 * constant name, tab and text label string resources and an icon drawable. Static lookups turn a
 * sort position, a short name such as "ela", or the exact constant name back into a constant, and
 * return null when nothing matches. Two static maps hold the short names in both directions, and
 * getFilter makes a new subject-specific filter on every call.
 */
package com.talteto.ixlmath.obveLin.model;

import com.talteto.ixlmath.subjectfilter.LanguageArtsSubjectFilter;
import com.talteto.ixlmath.subjectfilter.MathSubjectFilter;
import com.talteto.ixlmath.subjectfilter.ScienceSubjectFilter;
import com.talteto.ixlmath.subjectfilter.SocialStudiesSubjectFilter;
import com.talteto.ixlmath.subjectfilter.SpanishSubjectFilter;
import com.talteto.ixlmath.subjectfilter.SubjectFilter;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * All possible subjects
 */


public enum Subject implements Serializable, com.talteto.ixlmath.customcomponent.NavigationTab {
    /**
     * Sort positions 0 to 4 follow declaration order, which is also the order enum compareTo uses.
     */
    MATH(0, "MATH", com.talteto.ixlmath.R.string.tab_subject_name_math, com.talteto.ixlmath.R.string.text_subject_name_math, com.talteto.ixlmath.R.drawable.icon_subject_math),
    LANGUAGE_ARTS(1, "LANGUAGE_ARTS", com.talteto.ixlmath.R.string.tab_subject_name_ela, com.talteto.ixlmath.R.string.text_subject_name_ela, com.talteto.ixlmath.R.drawable.icon_subject_language_arts),
    SCIENCE(2, "SCIENCE", com.talteto.ixlmath.R.string.tab_subject_name_science, com.talteto.ixlmath.R.string.text_subject_name_science, com.talteto.ixlmath.R.drawable.icon_subject_science),
    SOCIAL_STUDIES(3, "SOCIAL_STUDIES", com.talteto.ixlmath.R.string.tab_subject_name_social_studies, com.talteto.ixlmath.R.string.text_subject_name_social_studies, com.talteto.ixlmath.R.drawable.icon_subject_social_studies),
    SPANISH(4, "SPANISH", com.talteto.ixlmath.R.string.tab_subject_name_spanish, com.talteto.ixlmath.R.string.text_subject_name_spanish, com.talteto.ixlmath.R.drawable.icon_subject_spanish),
    ;

    /**
     * getSupportedSubjectsArray returns this array itself, so every caller shares the same
     * contents.
     */
    private static final Subject[] supportedSubjectsArray = new Subject[] { MATH, LANGUAGE_ARTS, SCIENCE, SOCIAL_STUDIES, SPANISH};
    private static final Set<Subject> supportedSubjectsSet = new HashSet<>(Arrays.asList(supportedSubjectsArray));
    /**
     * This map and shortNameToSubject are inverses. A new subject needs an entry in both, or
     * getShortName returns null for it and fromShortName cannot find it.
     */
    private static final Map<Subject, String> longToShortName = new HashMap<>();

    static {
        longToShortName.put(MATH, "math");
        longToShortName.put(LANGUAGE_ARTS, "ela");
        longToShortName.put(SCIENCE, "science");
        longToShortName.put(SOCIAL_STUDIES, "social-studies");
        longToShortName.put(SPANISH, "spanish");
    }

    private static final Map<String, Subject> shortNameToSubject = new HashMap<>();

    static {
        shortNameToSubject.put("math", MATH);
        shortNameToSubject.put("ela", LANGUAGE_ARTS);
        shortNameToSubject.put("science", SCIENCE);
        shortNameToSubject.put("social-studies", SOCIAL_STUDIES);
        shortNameToSubject.put("spanish", SPANISH);
    }

    private final int sortPosition;
    private final String longName;
    private final int tabDisplayNameRes;
    private final int textDisplayNameRes;
    private final int iconDrawable;

    Subject(int sortPosition, String longName, int tabDisplayNameRes, int textDisplayNameRes, int iconDrawable) {
        this.sortPosition = sortPosition;
        this.longName = longName;
        this.tabDisplayNameRes = tabDisplayNameRes;
        this.textDisplayNameRes = textDisplayNameRes;
        this.iconDrawable = iconDrawable;
    }

    @Nullable
    public static Subject fromInteger(int value) {
        // Linear scan over values(): 2 gives SCIENCE, and 7 matches nothing, so it gives null.
        for (Subject subject: values()) {
            if (subject.getSortPosition() == value) return subject;
        }
        return null;
    }

    public static Subject fromShortName(String shortName) {
        // The input is lowercased before lookup, so "ELA" finds LANGUAGE_ARTS. shortName must be
        // non-null, and an unknown name gives null.
        return shortNameToSubject.get(shortName.toLowerCase());
    }

    public static Subject fromSortPosition(int position) {
        return Subject.fromInteger(position);
    }

    public static Subject fromStringRepresentation(@Nullable String subjectString) {
        if (subjectString == null) return null;
        try {
            // Needs the exact constant name: "SOCIAL_STUDIES" works, but "social-studies" and
            // "Math" fall into the catch and give null.
            return Subject.valueOf(subjectString);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Subject[] getSupportedSubjectsArray() {
        return supportedSubjectsArray;
    }

    public static Set<Subject> getSupportedSubjectsSet() {
        return supportedSubjectsSet;
    }

    public static boolean isValidSubject(String name) {
        boolean result = false;
        try {
            // valueOf never returns null, so the result is true exactly when name matches a
            // constant. There is no null check here, so name must be non-null.
            Subject s = Subject.valueOf(name);
            result = s != null;
        } catch (IllegalArgumentException e) {
            // ignore this
        }
        return result;
    }

    public SubjectFilter getFilter() {
        // Builds a new filter object on every call. All five constants have a case, so the final
        // null is reached by none of them.
        switch (this) {
            case MATH: return new MathSubjectFilter();
            case LANGUAGE_ARTS: return new LanguageArtsSubjectFilter();
            case SCIENCE: return new ScienceSubjectFilter();
            case SOCIAL_STUDIES: return new SocialStudiesSubjectFilter();
            case SPANISH: return new SpanishSubjectFilter();
        }
        return null;
    }

    public int getIconDrawable() {
        return iconDrawable;
    }

    @Override
    public String getLongName() {
        return longName;
    }

    @Override
    public String getShortName() {
        // For example, SOCIAL_STUDIES gives "social-studies", from the static map.
        return longToShortName.get(this);
    }

    @Override
    public int getSortPosition() {
        return sortPosition;
    }

    @Override
    public int getTabDisplayNameRes() {
        return tabDisplayNameRes;
    }

    public int getTextDisplayNameRes() {
        return textDisplayNameRes;
    }
}
