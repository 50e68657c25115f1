/*
 * Immutable pair of a version number string and a skills hash string, both set only in the
 * constructor.
 */
package com.talteto.ixlmath.obveLin.model;

public class SkillsVersion {
    private final String versionNumber;
    private final String skillsHash;

    public SkillsVersion(String versionNumber, String skillsHash) {
        this.versionNumber = versionNumber;
        this.skillsHash = skillsHash;
    }

    public String getSkillsHash() {
        return skillsHash;
    }

    public String getVersionNumber() {
        return versionNumber;
    }
}
