/*
 * Describes a tab by its short and long names, a display-name string resource and a sort position.
 */
package com.talteto.ixlmath.customcomponent;

import org.jetbrains.annotations.NotNull;

public interface NavigationTab {
    @NotNull
    public String getShortName();
    @NotNull
    public String getLongName();
    public int getTabDisplayNameRes();
    public int getSortPosition();
}
