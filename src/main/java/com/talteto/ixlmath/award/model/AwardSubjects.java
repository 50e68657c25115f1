package com.talteto.ixlmath.award.model;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.obveLin.model.Subject;

/**
 * The subject tabs of the awards screen, in tab order: math first, then ELA.
 */
public enum AwardSubjects {
    AWARDS_SUBJECT_MATH(0, R.string.tab_subject_name_math, R.drawable.icon_subject_math, Subject.MATH),
    AWARDS_SUBJECT_ELA(1, R.string.tab_subject_name_ela, R.drawable.icon_subject_language_arts, Subject.LANGUAGE_ARTS);

    private final int tabPosition;
    private final int titleTab;
    private final int iconTab;
    private final Subject subject;

    AwardSubjects(int tabPosition, int titleTab, int iconTab, Subject subject) {
        this.tabPosition = tabPosition;
        this.titleTab = titleTab;
        this.iconTab = iconTab;
        this.subject = subject;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public int getTitleTab() {
        return titleTab;
    }

    public int getIconTab() {
        return iconTab;
    }

    public Subject getSubject() {
        return subject;
    }

    /**
     * A position with no tab of its own gives ELA, as the pager shows ELA there.
     */
    public static AwardSubjects findAwardsSubjectsByPosition(int position) {
        for (AwardSubjects awardSubjects : values()) {
            if (awardSubjects.tabPosition == position) {
                return awardSubjects;
            }
        }
        return AWARDS_SUBJECT_ELA;
    }

    /**
     * True when the subject has awards, that is, when one of these entries stands for it.
     */
    public static boolean isValidAwardsSubject(Subject subject) {
        for (AwardSubjects awardSubjects : values()) {
            if (awardSubjects.subject == subject) {
                return true;
            }
        }
        return false;
    }
}
