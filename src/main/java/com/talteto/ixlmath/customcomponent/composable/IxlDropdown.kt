/*
 * Renders a labelled, read-only text field that opens a menu of choices and writes the chosen
 * entry into a ValidatedTextState supplied by the caller. The field shows that state's text, and
 * the state's error flag changes the label colour, adds an error icon beside the dropdown arrow
 * and shows its error text underneath. Only whether the menu is open is kept locally, and each
 * menu pick both updates the state and closes the menu.
 */
package com.talteto.ixlmath.customcomponent.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.talteto.ixlmath.R

/**
 * Shows the dropdown filled from the role_list string array, starting from empty text and marked
 * as required, so the label gets a trailing asterisk.
 */
@Composable
fun DropdownPreview() {
    IxlDropdown(
        list = stringArrayResource(id = R.array.role_list).asList(),
        label = stringResource(id = R.string.contact_us_role),
        state = ValidatedTextState("", { "" }),
        isRequired = true)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IxlDropdown(
    list: List<String>,
    label: String,
    state: ValidatedTextState,
    modifier: Modifier = Modifier,
    isRequired: Boolean = false
) {
    // Held with remember, so the menu starts closed each time this composable enters composition.
    var expanded by remember { mutableStateOf(false) }
    // Taps on the anchor flip the flag instead of using the value the box passes in, so a second
    // tap closes an open menu.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = !expanded
        },
        modifier = modifier.padding(vertical = 10.dp)
    ) {
        // Being read-only, the field changes only through menu picks, and menuAnchor ties the
        // menu's position to this field.
        TextField(
            value = state.text,
            onValueChange = { text -> state.updateText(text) },
            modifier = modifier
                .menuAnchor(),
            readOnly = true,
            label = {
                val labelText = if (isRequired) "$label *" else label
                Text(
                    text = labelText,
                    color = if (state.error) {
                        // The label turns orange while the state reports an error, matching the
                        // colour of the supporting text below.
                        colorResource(R.color.dark_orange_2)
                    } else {
                        colorResource(R.color.gray_3)
                    }
                )
            },
            trailingIcon = {
                Row {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                    // The error icon follows the arrow in the same row, so both stay visible
                    // together.
                    if (state.error) {
                        Icon(
                            painter = painterResource(id = R.drawable.login_error_icon),
                            contentDescription = stringResource(id = R.string.error),
                            tint = MaterialTheme.colorScheme.error
                        )
                    }
                }
            },
            supportingText = {
                if (state.error) {
                    // Nothing is drawn below the field when there is no error.
                    Text(
                        text = state.errorText,
                        color = colorResource(id = R.color.dark_orange_2)
                    )
                }
            },
            isError = state.error,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                disabledTextColor = Color.Transparent,
                errorTextColor = colorResource(id = R.color.dark_orange_2),
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent
            )
        )
        // The list needs at least one entry, since the items shown start at index 1; with three
        // entries, only those at indices 1 and 2 appear, and picking one writes that string into
        // state and closes the menu.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(color = colorResource(id = R.color.white))
        ) {
            // The first entry of the list is not offered as a choice
            list.subList(1, list.lastIndex + 1).forEach { item ->
                DropdownMenuItem(text = {
                    Text(text = item)
                                        },
                    onClick = {
                        state.updateText(item)
                        expanded = false
                    }
                )
            }
        }
    }
}
