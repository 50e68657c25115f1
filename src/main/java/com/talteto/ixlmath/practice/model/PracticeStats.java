/*
 * Immutable snapshot of a learner's scores and flags that can travel through an Android Parcel.
 * writeToParcel writes five ints and then three boolean bytes, and the private constructor reads
 * them back in that same order. The only constructor is private, so instances arrive by
 * deserialization or through CREATOR.
 */
package com.talteto.ixlmath.practice.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PracticeStats implements Parcelable {
    private final int problemsAttempted;
    private final int score;
    private final int highScore;
    private final int totalPtsForGrade;
    private final int totalPossiblePtsForGrade;
    private final boolean updateTotalPtsWhenScoreChanges;
    private final boolean lastCorrect;
    private final boolean prizesToReveal;

    public int getHighScore() {
        return highScore;
    }

    public int getProblemsAttempted() {
        return problemsAttempted;
    }

    public int getScore() {
        return score;
    }

    public int getTotalPossiblePtsForGrade() {
        return totalPossiblePtsForGrade;
    }

    public int getTotalPtsForGrade() {
        return totalPtsForGrade;
    }

    public boolean hasPrizesToReveal() {
        return prizesToReveal;
    }

    public boolean isLastCorrect() {
        return lastCorrect;
    }

    /**
     * Mastery means a score of exactly 100; 99 or anything above 100 returns false.
     */
    public boolean isMastered() {
        return getScore() == 100;
    }

    public boolean isUpdateTotalPtsWhenScoreChanges() {
        return updateTotalPtsWhenScoreChanges;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.problemsAttempted);
        dest.writeInt(this.score);
        dest.writeInt(this.highScore);
        dest.writeInt(this.totalPtsForGrade);
        dest.writeInt(this.totalPossiblePtsForGrade);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.updateTotalPtsWhenScoreChanges ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lastCorrect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.prizesToReveal ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads must follow the exact order of writeToParcel. Adding a field to only one of them
     * shifts every later value; for example, score would be read into highScore.
     */
    private PracticeStats(Parcel in) {
        this.problemsAttempted = in.readInt();
        this.score = in.readInt();
        this.highScore = in.readInt();
        this.totalPtsForGrade = in.readInt();
        this.totalPossiblePtsForGrade = in.readInt();
        // Any nonzero byte is read as true.
        this.updateTotalPtsWhenScoreChanges = in.readByte() != 0;
        this.lastCorrect = in.readByte() != 0;
        this.prizesToReveal = in.readByte() != 0;
    }

    /**
     * Android uses this field to rebuild instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<PracticeStats> CREATOR = new Parcelable.Creator<PracticeStats>() {
        @Override
        public PracticeStats createFromParcel(Parcel source) {
            return new PracticeStats(source);
        }

        @Override
        public PracticeStats[] newArray(int size) {
            return new PracticeStats[size];
        }
    };
}
