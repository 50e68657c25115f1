/*
 * Declares an empty abstract type with no members.
 */
package com.talteto.ixlmath.settings.custompreferences;

public abstract class PreferenceMarker {
}
