/*
 * Read-only state of a practice session: current question key, timing limits, stage progress
 * before and after the current stage, medal count, stats, subject and access flags. Only getters
 * are declared, so the fields must be filled by some mechanism that sets private fields directly.
 * audioEnabled and practiceLimitReached have no getter.
 */
package com.talteto.ixlmath.practice.model;

import com.talteto.ixlmath.obveLin.model.Subject;

public class PracticeSession {
    private String currentQuestionKey;
    private long initialMillis;
    /**
     * A primitive long, so it can never be null, unlike millisAllowed.
     */
    private long maxMillisPerQuestion;
    /**
     * Boxed so that null can mean there is no time limit.
     */
    private Long millisAllowed;
    private StageProgress nextStageStats;
    private int numberOfMedals;
    private String pesId;
    private PracticeStats practiceStats;
    private StageProgress prevStageStats;
    private Subject subject;
    private boolean audioEnabled;
    private boolean practiceAllowed;
    private boolean practiceLimitReached;
    private boolean removedStudent;

    public String getCurrentQuestionKey() {
        return currentQuestionKey;
    }

    public long getInitialMillis() {
        return initialMillis;
    }

    /**
     * The time a question may take, or null when it has no limit.
     */
    public Long getMillisAllowed() {
        return millisAllowed;
    }

    public long getMaxMillisPerQuestion() {
        return maxMillisPerQuestion;
    }

    public StageProgress getNextStageStats() {
        return nextStageStats;
    }

    public int getNumberOfMedals() {
        return numberOfMedals;
    }

    public String getPesId() {
        return pesId;
    }

    public PracticeStats getPracticeStats() {
        return practiceStats;
    }

    public StageProgress getPrevStageStats() {
        return prevStageStats;
    }

    public Subject getSubject() {
        return subject;
    }

    public boolean isPracticeAllowed() {
        return practiceAllowed;
    }

    public boolean isRemovedStudent() {
        return removedStudent;
    }
}
