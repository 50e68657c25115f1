/*
 * Contract a list section implements to describe its header title, color and icon, and whether it
 * shows at all.
 */
package com.talteto.ixlmath.search;

public interface SectionHeaderProvider {
    boolean alwaysShowTitle();

    int getTitle();

    String getTitleString();

    int getTitleTextColor();

    default int getTitleIcon() {
        return 0;
    }

    void setConsistentBackgroundId(int backgroundResId);

    boolean shouldHideSection();
}
