/*
 * Maps font names held as strings to enum constants. getEnum returns the constant whose font
 * matches the given name exactly, and a null or unknown name gives ROBOTO_REGULAR.
 */
package com.talteto.ixlmath.customcomponent

enum class CustomFont(val font: String) {
    BALOOBHAI_EXTRA_BOLD("BalooBhai-ExtraBold"),
    BALOOBHAI_REGULAR("BalooBhai-Regular"),
    IXLWEBFONT("IXLWebFont"),
    OPENSANS_SEMIBOLD("OpenSans-SemiBold"),
    ROBOTO_BOLD("Roboto-Bold"),
    ROBOTO_ITALIC("Roboto-Italic"),
    ROBOTO_MEDIUM("Roboto-Medium"),
    ROBOTO_LIGHT("Roboto-Light"),
    ROBOTO_REGULAR("Roboto-Regular");

    companion object {
        fun getEnum(font: String?): CustomFont = font?.let { values().find { it.font == font } } ?: ROBOTO_REGULAR
    }
}
