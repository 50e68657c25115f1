/*
 * Parcelable summary shown after a skill session: prize text, mastery message, correct count, time
 * spent in milliseconds, and a nested PracticeStats. writeToParcel and the private constructor
 * must handle the fields in the same order: string, parcelable, string, int, long.
 */
package com.talteto.ixlmath.practice.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SkillSummaryResult implements Parcelable {
    private final String prizeText;
    private final PracticeStats practiceStats;
    private final String masteryMessage;
    private final int problemsCorrect;
    private final long timeSpentMS;

    public String getMasteryMessage() {
        return this.masteryMessage;
    }

    public PracticeStats getPracticeStats() {
        return this.practiceStats;
    }

    public String getPrizeText() {
        return this.prizeText;
    }

    public int getProblemsCorrect() {
        return this.problemsCorrect;
    }

    public long getTimeSpentMS() {
        return this.timeSpentMS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prizeText);
        // writeParcelable records the nested object's class along with its data, so the reader can
        // rebuild the right type.
        dest.writeParcelable(this.practiceStats, flags);
        dest.writeString(this.masteryMessage);
        dest.writeInt(this.problemsCorrect);
        dest.writeLong(this.timeSpentMS);
    }

    private SkillSummaryResult(Parcel in) {
        this.prizeText = in.readString();
        // Reads with PracticeStats' own class loader so that its CREATOR can be found.
        this.practiceStats = in.readParcelable(PracticeStats.class.getClassLoader());
        this.masteryMessage = in.readString();
        this.problemsCorrect = in.readInt();
        this.timeSpentMS = in.readLong();
    }

    public static final Parcelable.Creator<SkillSummaryResult> CREATOR = new Parcelable.Creator<SkillSummaryResult>() {
        @Override
        public SkillSummaryResult createFromParcel(Parcel source) {
            return new SkillSummaryResult(source);
        }

        @Override
        public SkillSummaryResult[] newArray(int size) {
            return new SkillSummaryResult[size];
        }
    };
}
