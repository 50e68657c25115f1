/*
 * Public pair of regular and small avatar URLs, copied by SubAccount.update.
 */
package com.talteto.ixlmath.usermodel;

public class AvatarInfo {
    public String smallAvatarUrl;
    public String avatarUrl;
}
