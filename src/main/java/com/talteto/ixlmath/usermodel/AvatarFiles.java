/*
 * Public fields bundling avatar URLs and file paths, with no behavior.
 */
package com.talteto.ixlmath.usermodel;

public class AvatarFiles {
    public String smallAvatarUrl;
    public String oldPath;
    public String avatarUrl;
    public String regularFilePath;
    public String largeFilePath;
}
