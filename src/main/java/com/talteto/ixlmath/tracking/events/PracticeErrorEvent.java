/*
 * Describes one failed practice step: the failure kind, skill, grade, subject, account type and
 * screen orientation, all fixed at construction. The two constructors differ only in whether a
 * FragmentActivity is handed to BaseActivityEvent. The nested enum's toString() gives the short
 * camel-case label that the Crashlytics tracker writes as a breadcrumb.
 */
package com.talteto.ixlmath.tracking.events;

import com.talteto.ixlmath.obveLin.model.Grade;
import com.talteto.ixlmath.obveLin.model.Subject;

public class PracticeErrorEvent extends BaseActivityEvent {

	private final PracticeErrorType errorType;
	private final long skillId;
	private final Grade grade;
	private final Subject subject;
	private final int orientation;
	private final int accountType;

	/**
	 * The argument order is accountType then orientation, the reverse of the field declarations;
	 * two int arguments passed the wrong way round would still compile.
	 */
	public PracticeErrorEvent(androidx.fragment.app.FragmentActivity activity, PracticeErrorType type, long skillId, Grade grade, Subject subject, int accountType, int orientation) {
		super(activity);
		this.errorType = type;
		this.skillId = skillId;
		this.grade = grade;
		this.subject = subject;
		this.accountType = accountType;
		this.orientation = orientation;
	}

	public PracticeErrorEvent(PracticeErrorType type, long skillId, Grade grade, Subject subject, int accountType, int orientation) {
		super();
		this.errorType = type;
		this.skillId = skillId;
		this.grade = grade;
		this.subject = subject;
		this.accountType = accountType;
		this.orientation = orientation;
	}

	/**
	 * Returns the literal string "null" for a missing grade rather than a null reference, so
	 * callers can log it without a check.
	 */
	public String getGrade() {
		return grade == null ? "null" : grade.getGradeStringForTracking();
	}

	public com.talteto.ixlmath.obveLin.model.Subject getSubject() {
		return subject;
	}

	public PracticeErrorType getErrorType() {
		return errorType;
	}

	public int getOrientation() {
		return orientation;
	}

	public int getAccountType() { return accountType; }

	public long getSkillId () { return skillId; }

	public enum PracticeErrorType {
		CAE_LOAD_FAILED,
		DEFAULT_ERROR,
		FEEDBACK_LOAD_CARGO_FAILED,
		FEEDBACK_LOAD_FAILED,
		INVALID_SMART_SCORE,
		LOAD_CARGO_FAILED,
		NETWORK_FAILURE,
		QUESTION_CEASE_FAILED,
		QUESTION_LOAD_FAILED,
		QUESTION_LOAD_FAILED_NO_JSON,
		SERVER_MAINTENANCE,
		SETUP_LOAD_FAILED,
		SUBSCRIPTION_EXPIRED,
		SUBSCRIPTION_HOLD,
		WEB_VIEW_ERROR,
		WEB_VIEW_TIMEOUT,
		UNKNOWN;

		/**
		 * Maps each constant to a fixed label, for example FEEDBACK_LOAD_CARGO_FAILED to
		 * "FeedbackLoadCargoFailed" and DEFAULT_ERROR to "Default". UNKNOWN falls to the default
		 * branch and gives "Unknown", as would any constant added without its own case.
		 */
		@Override
		public String toString() {
			switch (this) {
				case LOAD_CARGO_FAILED:
					return "LoadCargoFailed";
				case QUESTION_LOAD_FAILED:
					return "QuestionLoadFailed";
				case QUESTION_LOAD_FAILED_NO_JSON:
					return "QuestionLoadFailedNoJSON";
				case QUESTION_CEASE_FAILED:
					return "QuestionCeaseFailed";
				case NETWORK_FAILURE:
					return "NetworkFailure";
				case SERVER_MAINTENANCE:
					return "ServerMaintenance";
				case INVALID_SMART_SCORE:
					return "InvalidSmartScore";
				case FEEDBACK_LOAD_FAILED:
					return "FeedbackLoadFailed";
				case FEEDBACK_LOAD_CARGO_FAILED:
					return "FeedbackLoadCargoFailed";
				case CAE_LOAD_FAILED:
					return "CaeLoadFailed";
				case SETUP_LOAD_FAILED:
					return "SetupLoadFailed";
				case SUBSCRIPTION_EXPIRED:
					return "SubscriptionExpired";
				case WEB_VIEW_TIMEOUT:
					return "WebViewTimeout";
				case WEB_VIEW_ERROR:
					return "WebViewError";
				case SUBSCRIPTION_HOLD:
					return "SubscriptionHold";
				case DEFAULT_ERROR:
					return "Default";
				default:
					return "Unknown";
			}
		}
	}
}
