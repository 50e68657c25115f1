/*
 * Wraps the Material 3 Card as a clickable white card whose resting elevation comes from the
 * md_shadow_elevation dimension resource, passing the caller's modifier, click handler and column
 * content straight through.
 */
package com.talteto.ixlmath.customcomponent.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.talteto.ixlmath.R

@Composable
fun IxlCard(modifier: Modifier, onClick: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(id = R.dimen.md_shadow_elevation)),
        content = content

    )
}
