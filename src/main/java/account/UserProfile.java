/*
 * Adds an avatar URL and first and last names to the inherited account data, each read through a
 * final getter.
 */
package account;

public final class UserProfile extends AccountInfo {
    public static final int $stable = 0;
    private String avatarUrl;
    private String firstName;
    private String lastName;

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }
}
