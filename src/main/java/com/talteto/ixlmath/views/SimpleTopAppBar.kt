/*
 * Wraps Material 3's TopAppBar. The title is the string resource titleId, and the navigation slot
 * holds a back-arrow IconButton only when useBackButton is true; tapping it calls onBackClick.
 */
package com.talteto.ixlmath.views

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talteto.ixlmath.R

/**
 * A top bar with a title and, when asked for, a back button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimpleTopAppBar(titleId: Int, useBackButton: Boolean, onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(titleId)) },
        navigationIcon = {
            if (useBackButton) {
                // When useBackButton is false this lambda emits nothing, so the bar has no
                // navigation icon.
                IconButton(onClick = onBackClick) {
                    // The content description gives screen readers a label for the arrow.
                    Icon(
                        painterResource(R.drawable.abc_ic_ab_back_material),
                        contentDescription = stringResource(R.string.abc_action_bar_up_description)
                    )
                }
            }
        }
    )
}
