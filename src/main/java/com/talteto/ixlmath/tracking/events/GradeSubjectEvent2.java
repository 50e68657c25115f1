/*
 * Bundles grade, subject, account type code, orientation, edition and tracking source into one
 * event. Every field is set once in the constructor, and the activity stays null. Only the grade
 * getter transforms its value.
 */
package com.talteto.ixlmath.tracking.events;

import tracking.TrackingSource;
import com.talteto.ixlmath.obveLin.model.Grade;
import com.talteto.ixlmath.obveLin.model.Subject;

public class GradeSubjectEvent2 extends BaseActivityEvent {
    private final int accountType;
    private final String edition;
    private final Grade grade;
    private final int orientation;
    private final TrackingSource source;
    private final Subject subject;

    public GradeSubjectEvent2(Grade grade, Subject subject, int accountType, int orientation, String edition, TrackingSource source) {
        this.grade = grade;
        this.subject = subject;
        this.accountType = accountType;
        this.orientation = orientation;
        this.edition = edition;
        this.source = source;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getEdition() {
        return edition;
    }

    /**
     * Converts the stored Grade to its tracking string. A null grade yields the text "null" rather
     * than a null reference, while getEdition, getSource and getSubject can still return null.
     */
    public String getGrade() {
        return grade == null ? "null" : grade.getGradeStringForTracking();
    }

    public int getOrientation() {
        return orientation;
    }

    public TrackingSource getSource() {
        return source;
    }

    public Subject getSubject() {
        return subject;
    }
}
