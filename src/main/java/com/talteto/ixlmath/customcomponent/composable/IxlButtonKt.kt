/*
 * Provides a green Material 3 button and a preview of it. IxlGreenButton creates a remembered
 * interaction source, hands it to Button and also watches it, so the pressed state that Button
 * reports picks the container colour on the next recomposition. The label text is always white
 * from resources, and enabled defaults to true.
 */
package com.talteto.ixlmath.customcomponent.composable

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talteto.ixlmath.R

@Preview
@Composable
fun IxlButtonPreview() {
    // The click handler is empty; the preview only renders the resting, unpressed look.
    IxlGreenButton(
        modifier = Modifier.wrapContentSize(),
        label = "Testing",
        onClick = { }
    )
}

@Composable
fun IxlGreenButton(modifier: Modifier, label: String, enabled: Boolean = true, onClick: () -> Unit) {
    // This is remembered so the same source lives across recompositions; a new one each time would
    // lose the pressed state that Button reports.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Darker green while the button is held down
    val containerColor = if (isPressed) {
        colorResource(id = R.color.button_green_pressed)
    } else {
        colorResource(id = R.color.button_green)
    }
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
        elevation = ButtonDefaults.elevatedButtonElevation(),
        interactionSource = interactionSource
    ) {
        Text(text = label, color = colorResource(id = R.color.white))
    }
}
