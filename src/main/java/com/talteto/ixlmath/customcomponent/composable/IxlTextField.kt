/*
 * Provides two Compose text fields, one filled and one outlined, both driven by a
 * ValidatedTextState, plus a remembered factory for that state. Each field reads state.text, sends
 * every edit to state.updateText, and looks at state.error to decide whether to show the error
 * icon, the errorText line and the error colors. rememberErrorTextFieldState builds the state once
 * and hands ValidatedTextState.Saver the same validate function so the state can be saved and
 * restored. Both fields share transparent containers and the same blue focus and orange error
 * colors.
 */
package com.talteto.ixlmath.customcomponent.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.talteto.ixlmath.R

/**
 * Filled single-line field: isRequired only appends " *" to the label, so "Email" becomes "Email
 * *". readOnly and both keyboard settings are passed straight through to TextField.
 */
@Composable
fun IxlTextField(
    state: ValidatedTextState,
    modifier: Modifier,
    label: String,
    isRequired: Boolean = false,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    TextField(
        value = state.text,
        onValueChange = { state.updateText(it) },
        modifier = modifier,
        readOnly = readOnly,
        label = {
            Text(text = if (isRequired) "$label *" else label)
        },
        trailingIcon = {
            if (state.error) {
                // The icon is composed only while state.error is true, so the trailing slot stays
                // empty otherwise.
                Icon(
                    painter = painterResource(id = R.drawable.login_error_icon),
                    contentDescription = "error",
                    tint = MaterialTheme.colorScheme.error,
                )
            }
        },
        isError = state.error,
        supportingText = {
            if (state.error) {
                // The error line uses dark_orange_2 to match the error label and indicator, while
                // the icon above is tinted with the theme's error color.
                Text(text = state.errorText, color = colorResource(id = R.color.dark_orange_2))
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            focusedLabelColor = colorResource(id = R.color.ixl_blue),
            errorLabelColor = colorResource(id = R.color.dark_orange_2),
            focusedIndicatorColor = colorResource(id = R.color.ixl_blue),
            errorIndicatorColor = colorResource(id = R.color.dark_orange_2),
            cursorColor = colorResource(id = R.color.ixl_blue),
        ),
    )
}

/**
 * Outlined field whose maxLines default is worked out from singleLine: true gives 1, false gives
 * Int.MAX_VALUE so the field keeps growing as lines are added. An explicit maxLines overrides
 * this. It has no readOnly or keyboard parameters.
 */
@Composable
fun IxlOutlinedTextField(
    state: ValidatedTextState,
    modifier: Modifier,
    label: String,
    isRequired: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
) {
    OutlinedTextField(
        value = state.text,
        onValueChange = { state.updateText(it) },
        modifier = modifier,
        label = {
            Text(text = if (isRequired) "$label *" else label)
        },
        trailingIcon = {
            if (state.error) {
                Icon(
                    painter = painterResource(id = R.drawable.login_error_icon),
                    contentDescription = "error",
                    tint = MaterialTheme.colorScheme.error,
                )
            }
        },
        isError = state.error,
        supportingText = {
            if (state.error) {
                Text(text = state.errorText, color = colorResource(id = R.color.dark_orange_2))
            }
        },
        singleLine = singleLine,
        minLines = minLines,
        maxLines = maxLines,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            focusedLabelColor = colorResource(id = R.color.ixl_blue),
            errorLabelColor = colorResource(id = R.color.dark_orange_2),
            focusedBorderColor = colorResource(id = R.color.ixl_blue),
            errorBorderColor = colorResource(id = R.color.dark_orange_2),
            cursorColor = colorResource(id = R.color.ixl_blue),
        ),
    )
}

/**
 * rememberSaveable runs the block below only when there is no remembered or restored value, so
 * later changes to initialText, validate or onUpdateText do not replace the existing state. The
 * default validate returns "" for any input.
 */
@Composable
fun rememberErrorTextFieldState(
    initialText: String,
    validate: (String) -> String = { "" },
    onUpdateText: ((String) -> Unit)? = null,
) = rememberSaveable(
    saver = ValidatedTextState.Saver(validate)
) {
    ValidatedTextState(
        initialText = initialText,
        validator = validate,
        onUpdateText = onUpdateText,
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun IxlTextFieldPreview() {
    // A single state object feeds both previewed fields, so an edit in either field shows in both.
    val state = ValidatedTextState("", validator = { "" })
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        IxlTextField(state = state, modifier = Modifier, label = "label")
        IxlOutlinedTextField(state = state, modifier = Modifier, label = "label")
    }
}
