/*
 * Wraps IxlDropdown so that it always fills the available width on the contact-us form. A preview
 * fills it from the role string array.
 */
package com.talteto.ixlmath.settings.contactus.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.composable.IxlDropdown
import com.talteto.ixlmath.customcomponent.composable.ValidatedTextState

@Composable
fun ContactUsDropdown(
    state: ValidatedTextState,
    list: List<String>,
    label: String,
    modifier: Modifier = Modifier,
    isRequired: Boolean = false,
) {
    // Arguments are passed by position, so their order must match IxlDropdown's parameter order.
    // The caller's modifier is extended with fillMaxWidth, so a narrower width cannot be set from
    // outside.
    IxlDropdown(
        list,
        label,
        state,
        modifier.fillMaxWidth(),
        isRequired
    )
}

@Preview
@Composable
fun ContactUsDropdownPreview() {
    val roles = stringArrayResource(id = R.array.role_list)
    ContactUsDropdown(
        state = ValidatedTextState("", { "" }),
        list = roles.asList(),
        label = stringResource(id = R.string.contact_us_role),
        isRequired = true
    )
}
