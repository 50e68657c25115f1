package com.talteto.ixlmath.settings.preferences.compose

import androidx.compose.ui.platform.ComposeView

/**
 * Helper that sets the content of a preferences screen
 */
object PrefsComposeHelper {

    /**
     * Sets the PrefsPage as the content of the given ComposeView
     */
    fun setContent(composeView: ComposeView,
                   onBackPressed : () -> Unit,
                   titleId : Int) {
        // Replaces any content already set on this view, so PrefsPage becomes its only composable.
        composeView.setContent {
            PrefsPage(onBackPressed,titleId)
        }
    }
}
