/*
 * Shows the preferences screen's top bar with a back button that calls the caller's onBackPressed,
 * inside a Box that reserves space below the bar.
 */
package com.talteto.ixlmath.settings.preferences.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.talteto.ixlmath.R
import com.talteto.ixlmath.views.SimpleTopAppBar

/**
 * A Box that draws shadow below the SimpleTopAppBar for the preferences
 */
@Composable
fun PrefsPage(onBackPressed: () -> Unit,
              titleId: Int) {

    // Only the bottom edge is padded, by the top_bar_shadow_elevation dimension, so the bar stays
    // flush at the top and sides with that space left free beneath it.
    Box(modifier = Modifier.padding(
        start = 0.dp,
        top = 0.dp,
        end = 0.dp,
        bottom = dimensionResource(R.dimen.top_bar_shadow_elevation)),
        contentAlignment = Alignment.TopStart) {
        SimpleTopAppBar(
            titleId = titleId,
            useBackButton = true,
            onBackClick = { onBackPressed() })
    }


}
