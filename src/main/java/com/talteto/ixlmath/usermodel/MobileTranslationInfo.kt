/*
 * Immutable value of language and translation settings; every field has a default, so any may be
 * omitted.
 */
package com.talteto.ixlmath.usermodel

data class MobileTranslationInfo(
    val isManualTranslationEnabled: Boolean = false,
    val isRtl: Boolean = false,
    val tapToTranslateText: String? = null,
    val englishName: String? = null,
    val languageDbInt: Int = 0,
    val isTranslationTarget: Boolean = false,
    val language: String = ""
)
