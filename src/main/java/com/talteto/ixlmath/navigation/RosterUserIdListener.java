/*
 * Callback receiving the numeric id of a clicked roster user.
 */
package com.talteto.ixlmath.navigation;

public interface RosterUserIdListener {

  void onRosterUserClicked(long userId);
}
