/*
 * Immutable score record for one skill at one timestamp, with value equality over all four fields.
 */
package com.talteto.ixlmath.obveLin.model;

import java.util.Objects;

public class SkillScore {
    public static final int MASTERED_SMART_SCORE = 100;
    private final long skillId;
    private final int score;
    private final int attempt;
    private final long timestampForScore;

    public SkillScore(long skillId, int score, int attempt, long timestampForScore) {
        this.skillId = skillId;
        this.score = score;
        this.attempt = attempt;
        this.timestampForScore = timestampForScore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // SkillScore even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        SkillScore that = (SkillScore) o;
        return skillId == that.skillId
                && score == that.score
                && attempt == that.attempt
                && timestampForScore == that.timestampForScore;
    }

    public int getAttempt() {
        return attempt;
    }

    public int getScore() {
        return score;
    }

    public long getSkillId() {
        return skillId;
    }

    public long getTimestampForScore() {
        return timestampForScore;
    }

    /**
     * Hashes the same four fields that equals compares, so equal scores share a hash code and
     * behave consistently as HashMap keys or HashSet elements.
     */
    @Override
    public int hashCode() {
        return Objects.hash(skillId, score, attempt, timestampForScore);
    }

    /**
     * True when attempt is above zero or the score is exactly 100. For example, score 40 with
     * attempt 1 returns true, score 100 with attempt 0 returns true, and score 99 with attempt 0
     * returns false.
     */
    public boolean isMastered() {
        return attempt > 0 || score == MASTERED_SMART_SCORE;
    }
}
