package com.talteto.ixlmath.usermodel;

import com.talteto.ixlmath.obveLin.model.Subject;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * A signed-in user's profile: account info, user info, practice, skill search and translation settings.
 */
public class UserProfile {
    /**
     * These values must match the accountType numbers in AccountRole, which the lookups return.
     */
    public static final int GUEST_ACCOUNT = -1;
    public static final int INSTRUCTOR_ACCOUNT = 0;
    public static final int STUDENT_ACCOUNT = 2;
    public static final int ADMIN_ACCOUNT = 4;
    public static final int FAMILY_ACCOUNT = 10;
    public static final int PARENT_ACCOUNT = 11;
    public static final int CHILD_ACCOUNT = 12;
    public static final int NULL_ACCOUNT = 100; // Returned for unrecognized role names.
    public static final String SEARCH_SETTINGS_TAG = "skillSearchSettings";

    private String ixlEdition;
    private AccountInfo accountInfo;
    private UserInfo userInfo;
    private PracticeSettings practiceSettings;
    private SkillSearchSettings skillSearchSettings;
    private MobileTranslationInfo translationSettings;

    private AccountInfo getAccountInfo() {
        return accountInfo;
    }

    /**
     * Given an int account type, return its role name, or null if it has none.
     */
    public static String getAccountRoleName(int accountType) {
        // Guest, family and null-account types also give null, as does an unknown number.
        return AccountRole.getRoleString(accountType);
    }

    /**
     * Given a role name, return the int account type, or NULL_ACCOUNT if the name is not recognized.
     */
    public static int getAccountType(String roleString) {
        // A null name matches no role and gives NULL_ACCOUNT.
        return AccountRole.getAccountType(roleString);
    }

    /**
     * Given an account type in numeric form, return its name.
     */
    public static String getAccountTypeName(int accountType) {
        // NULL_ACCOUNT (100) has no case and gives the default text.
        switch (accountType) {
            case STUDENT_ACCOUNT:
                return "Student";
            case INSTRUCTOR_ACCOUNT:
                return "Instructor";
            case GUEST_ACCOUNT:
                return "Guest";
            case ADMIN_ACCOUNT:
                return "Admin";
            case PARENT_ACCOUNT:
                return "Parent";
            case FAMILY_ACCOUNT:
                return "Family";
            case CHILD_ACCOUNT:
                return "Child";
            default:
                return "Undefined account type";
        }
    }

    /**
     * @param role The role name.
     * @return True if the role is a parent account.
     */
    public static boolean isParentRole(String role) {
        return getAccountType(role) == PARENT_ACCOUNT;
    }

    /**
     * Returns true if the role is student or child. Both share the role name "Student", which maps to the
     * student account type.
     */
    public static boolean isStudentOrChildRole(String role) {
        int accountType = getAccountType(role);
        return accountType == STUDENT_ACCOUNT || accountType == CHILD_ACCOUNT;
    }

    /**
     * @return true if the user can edit their password.
     */
    public boolean canEditPassword() {
        // Assumes accountInfo is non-null, unlike getSubscriptionStatus and isSsoOnly.
        return accountInfo.canEditPassword();
    }

    public String getAvatarUrl() {
        // Assumes userInfo is non-null; only avatarInfo may be absent here.
        AvatarInfo avatarInfo = userInfo.avatarInfo;
        return (avatarInfo != null) ? avatarInfo.avatarUrl : null;
    }

    public String getContactFirstName() {
        // Like most getters here, throws NullPointerException when userInfo is null; check
        // userInfoExists first.
        return userInfo.contactFirstName;
    }

    public String getContactFullName() {
        return userInfo.contactFullName;
    }

    public String getContactLastName() {
        return userInfo.contactLastName;
    }

    public Double getCustomerLifetimeValue() {
        return userInfo.googleConversionValue;
    }

    public String getDisplayName() {
        return userInfo.displayName;
    }

    public String getEmail() {
        return userInfo.email;
    }

    public Date getFirstFamilySubscriptionDate() {
        return userInfo.firstFamilySubscriptionDate;
    }

    public String getIxlEdition() {
        return ixlEdition;
    }

    public String getPhone() {
        return userInfo.phone;
    }

    public SkillSearchSettings getSkillSearchSettings() {
        return skillSearchSettings;
    }

    public String getSmallAvatarUrl() {
        AvatarInfo avatarInfo = userInfo.avatarInfo;
        return (avatarInfo != null) ? avatarInfo.smallAvatarUrl : null;
    }

    public Integer getStudentGrade() {
        return userInfo.studentGrade;
    }

    public List<SubAccount> getSubAccounts() {
        return userInfo.subAccounts;
    }

    /**
     * @return The user's subregion, or null if there is no user info.
     */
    public String getSubregion() {
        return (null == userInfo) ? null : userInfo.subregion;
    }

    public Subject[] getSubscribedSubjectInfo() {
        return userInfo.subscriptionInfo;
    }

    public String getSubscriptionStatus() {
        // An empty string, not null, stands for missing account info.
        return (null != accountInfo) ? accountInfo.getSubscriptionStatus() : "";
    }

    public MobileTranslationInfo getTranslationSettings() {
        return translationSettings;
    }

    public String getUsername() {
        return userInfo.username;
    }

    /**
     * Return the visible subjects that are also supported. Unsupported subjects are removed from the
     * practice settings' map.
     *
     * @return An array of subjects.
     */
    public Subject[] getVisibleSubjects() {
        // keySet is a live view, so later calls start from the already reduced map, and a map that
        // rejects removal throws.
        Set<Subject> keySet = practiceSettings.visibleSubjects.keySet();
        keySet.retainAll(Subject.getSupportedSubjectsSet());
        // Array order follows the map's iteration order.
        return keySet.toArray(new Subject[keySet.size()]);
    }

    public boolean isAllowedPractice() {
        return practiceSettings.isAllowedPractice;
    }

    public boolean isEnableOptionalAudio() {
        return practiceSettings.isEnableOptionalAudio;
    }

    public boolean isScratchpadEnabled() {
        return practiceSettings.isScratchpadEnabled;
    }

    public boolean isShowGradeLevels() {
        return practiceSettings.isShowGradeLevels;
    }

    public boolean isShowPracticeTimer() {
        return practiceSettings.isShowPracticeTimer;
    }

    public boolean isSpanishLanguageEnabled() {
        return practiceSettings.isSpanishTranslationEnabled;
    }

    public boolean isSsoOnly() {
        // Gives false, not an exception, when accountInfo is missing.
        return accountInfo != null && accountInfo.isSsoOnly();
    }

    /**
     * @return False if there is no user info.
     */
    public boolean userInfoExists() {
        return userInfo != null;
    }

    public enum AccessLevel {
        GUEST, SUBJECT_MISSING, FULL
    }

    /**
     * Lookups scan values() in declaration order and return the first match.
     */
    private enum AccountRole {
        /**
         * A null roleString means getAccountType never returns this type.
         */
        GUEST(-1, null),
        INSTRUCTOR(0, "Teacher"),
        STUDENT(2, "Student"),
        ADMIN(4, "Administrator"),
        FAMILY(10, null),
        PARENT(11, "Parent"),
        /**
         * Shares "Student" with STUDENT, which is declared first, so getAccountType("Student")
         * always gives STUDENT_ACCOUNT; CHILD is reached only by number.
         */
        CHILD(12, "Student"),
        NULL(100, null);

        private final int accountType;
        private final String roleString;

        AccountRole(int accountType, String roleString) {
            this.accountType = accountType;
            this.roleString = roleString;
        }

        public static int getAccountType(String roleName) {
            for (AccountRole role : values()) {
                // Checking for null first skips roles without a name and makes a null roleName
                // match nothing.
                if (role.roleString != null && role.roleString.equals(roleName)) {
                    return role.accountType;
                }
            }
            return NULL_ACCOUNT;
        }

        public static String getRoleString(int accountType) {
            for (AccountRole role : values()) {
                if (accountType == role.accountType) {
                    return role.roleString;
                }
            }
            // Unknown numbers give null, the same as types whose role name is null.
            return null;
        }
    }
}
