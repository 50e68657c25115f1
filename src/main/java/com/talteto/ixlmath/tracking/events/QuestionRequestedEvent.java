/*
 * Holds the context of a question request: skill, account type, orientation, subject, grade,
 * edition, screen width and height, and phone flag, all stored as given. The two constructors
 * match except that one also passes a FragmentActivity to the base class. The Crashlytics tracker
 * reads getSkillId() to update its skill ID key.
 */
package com.talteto.ixlmath.tracking.events;

import com.talteto.ixlmath.obveLin.model.Grade;
import com.talteto.ixlmath.obveLin.model.Subject;

public class QuestionRequestedEvent extends BaseActivityEvent {

	private final long skillId;
	private final Subject subject;
	private final Grade grade;
	private final int orientation;
	private final float deviceWidth;
	private final float deviceHeight;
	private final String edition;
	private final int accountType;
	/**
	 * Unlike the other fields this one is not final, so code in the same package can change it
	 * after construction.
	 */
	boolean isPhone;

	public QuestionRequestedEvent(androidx.fragment.app.FragmentActivity activity, long skillId, int accountType, int orientation,
			Subject subject, Grade grade, String edition,
			float deviceWidth, float deviceHeight, boolean isPhone) {
		super(activity);
		this.skillId = skillId;
		this.accountType = accountType;
		this.orientation = orientation;
		this.subject = subject;
		this.grade = grade;
		this.edition = edition;
		this.deviceWidth = deviceWidth;
		this.deviceHeight = deviceHeight;
		this.isPhone = isPhone;
	}

	public QuestionRequestedEvent(
			long skillId, int accountType, int orientation,
			Subject subject, Grade grade, String edition,
			float deviceWidth, float deviceHeight, boolean isPhone) {
		super();
		this.skillId = skillId;
		this.accountType = accountType;
		this.orientation = orientation;
		this.subject = subject;
		this.grade = grade;
		this.edition = edition;
		this.deviceWidth = deviceWidth;
		this.deviceHeight = deviceHeight;
		this.isPhone = isPhone;
	}

	public long getSkillId() {
		return skillId;
	}

	/**
	 * Dereferences grade directly, so grade must be non-null here; there is no "null" fallback as
	 * in PracticeErrorEvent.getGrade().
	 */
	public String getGrade() {
		return grade.getGradeStringForTracking();
	}

	public int getOrientation() {
		return orientation;
	}

	public Subject getSubject() {
		return subject;
	}

	public int getAccountType() { return accountType; }

	public float getDeviceHeight() { return deviceHeight; }

	public float getDeviceWidth() { return deviceWidth; }

	public boolean isPhone () { return isPhone; }

	public String getEdition() { return edition; }
}
