/*
 * Turns an integer account code into one of four tracking labels (Instructor, Student, Parent or
 * Other), fixed at construction and read through getAccountType. No activity is passed to the base
 * class, so the inherited getActivity returns null.
 */
package com.talteto.ixlmath.tracking.events;

import com.talteto.ixlmath.usermodel.UserProfile;

import org.jetbrains.annotations.NotNull;

public final class AccountTypeEvent extends BaseActivityEvent {
    public static final int $stable = 0;
    @NotNull
    private final String accountType;

    // Maps the numeric account type to its tracking label.
    public AccountTypeEvent(int accountTypeCode) {
        String accountType;
        switch (accountTypeCode) {
            case UserProfile.INSTRUCTOR_ACCOUNT:
                accountType = "Instructor";
                break;
            // The explicit codes 1 and 3 to 10 share the default branch with every other unmatched
            // value, so code 5, for example, yields Other.
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                accountType = "Other";
                break;
            case UserProfile.STUDENT_ACCOUNT:
                accountType = "Student";
                break;
            case UserProfile.PARENT_ACCOUNT:
                accountType = "Parent";
                break;
        }
        this.accountType = accountType;
    }

    @NotNull
    public final String getAccountType() {
        return this.accountType;
    }
}
