/*
 * Renders the Contact Us form screen with Jetpack Compose and reports field edits and submit
 * attempts back to a ContactUsFormState. The first ContactUsContent builds that state from the
 * view model and hands both to the second, which keeps one ValidatedTextState per field, seeded
 * from the form state and wired to its change callbacks. Fields that can fail validation record
 * their vertical offset in the scrolling column as they are laid out. On submit, the four
 * validated fields are checked, the view scrolls to one failing field, and the outcome goes to
 * onSubmitClicked. ContactUsDescription and ContactUsEditText render single parts of the form.
 */
package com.talteto.ixlmath.settings.contactus.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource

import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.composable.ValidatedTextState
import com.talteto.ixlmath.customcomponent.composable.IxlGreenButton
import com.talteto.ixlmath.customcomponent.composable.IxlOutlinedTextField
import com.talteto.ixlmath.customcomponent.composable.IxlTextField
import com.talteto.ixlmath.customcomponent.composable.rememberErrorTextFieldState
import com.talteto.ixlmath.extensions.smoothScrollTo
import com.talteto.ixlmath.settings.contactus.ContactUsFormState
import com.talteto.ixlmath.settings.contactus.ContactUsViewModel
import com.talteto.ixlmath.util.EmailValidator
import com.talteto.ixlmath.views.SimpleTopAppBar

import kotlin.math.roundToInt

/**
 * Entry point used with a real view model: it derives the form state from it and also passes the
 * view model on, because the submit button's enabled flag is read from the view model directly.
 */
@Composable
fun ContactUsContent(
    contactUsViewModel: ContactUsViewModel,
    onBackPressed: () -> Unit,
) {
    ContactUsContent(
        contactUsViewData = ContactUsFormState.from(contactUsViewModel),
        contactUsViewModel = contactUsViewModel,
        onBackPressed = onBackPressed
    )
}

/**
 * The view model is nullable so the preview can run without one; with null, the submit button is
 * always disabled because isSubmitEnabled falls back to false.
 */
@Composable
fun ContactUsContent(
    contactUsViewData: ContactUsFormState,
    contactUsViewModel: ContactUsViewModel?,
    onBackPressed: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Name, username and phone get no validator and are not checked in submitCallback, so they can
    // be submitted empty.
    val nameState = rememberErrorTextFieldState(initialText = contactUsViewData.name, onUpdateText = contactUsViewData.onNameChange)
    val usernameState = rememberErrorTextFieldState(initialText = contactUsViewData.username, onUpdateText = contactUsViewData.onUsernameChange)
    val phoneState = rememberErrorTextFieldState(initialText = contactUsViewData.phone, onUpdateText = contactUsViewData.onPhoneChange)

    // Vertical positions of the validated fields, used to scroll to the first invalid one on submit
    var emailYPosition by remember { mutableStateOf(0f) }

    // The message is resolved here, during composition, so the validate lambda only captures a
    // plain String; each validator in this function returns its message on failure and an empty
    // string on success.
    val emailErrorText = stringResource(R.string.contact_us_invalid_email_message)
    val emailState = rememberErrorTextFieldState(
        initialText = contactUsViewData.email,
        validate = { text ->
            when {
                // An empty address and a malformed one produce the same message, so the user
                // cannot tell them apart.
                text.isEmpty() -> emailErrorText
                EmailValidator.isInvalidEmail(text) -> emailErrorText
                else -> ""
            }
        },
        onUpdateText = contactUsViewData.onEmailChange
    )

    var roleYPosition by remember { mutableStateOf(0f) }

    val roleDropdownErrorText = stringResource(R.string.contact_us_no_role_message)
    // Index 0 of the role list acts as the "nothing chosen" entry, so the array must hold at least
    // one item.
    val roleList = stringArrayResource(R.array.role_list).asList()
    // A null or empty saved role starts the dropdown on roleList[0]; for example, a fresh form
    // shows the first entry and fails validation until another role is picked.
    val roleDropdownState = rememberErrorTextFieldState(
        initialText = if (contactUsViewData.role.isNullOrEmpty()) roleList[0] else contactUsViewData.role,
        validate = { text -> if (text == roleList[0]) roleDropdownErrorText else "" },
        onUpdateText = contactUsViewData.onRoleChange
    )

    var areaYPosition by remember { mutableStateOf(0f) }

    val areaDropdownErrorText = stringResource(R.string.contact_us_no_area_message)
    // Parents get a different area list; validation always compares against index 0 of whichever
    // list is shown.
    val areaList = if (contactUsViewData.isParent) {
        stringArrayResource(R.array.contact_us_areas_parent).asList()
    } else {
        stringArrayResource(R.array.contact_us_areas).asList()
    }
    val areaDropdownState = rememberErrorTextFieldState(
        initialText = contactUsViewData.area.ifEmpty { areaList[0] },
        validate = { text -> if (text == areaList[0]) areaDropdownErrorText else "" },
        onUpdateText = contactUsViewData.onAreaChange
    )

    // Like the other positions, this stays 0f until the first layout pass, so a submit before
    // layout would scroll to the top.
    var descriptionYPosition by remember { mutableStateOf(0f) }

    // Description
    val descriptionErrorText = stringResource(R.string.contact_us_no_description_message)
    val descriptionState = rememberErrorTextFieldState(
        initialText = contactUsViewData.description,
        validate = { text -> if (text.isEmpty()) descriptionErrorText else "" },
        onUpdateText = contactUsViewData.onDescriptionChange
    )

    // All four validators run before any check so every invalid field shows its error at once, not
    // just the first one.
    val submitCallback: () -> Unit = {
        emailState.validate()
        roleDropdownState.validate()
        areaDropdownState.validate()
        descriptionState.validate()

        focusManager.clearFocus()

        val isInvalid = emailState.error ||
            roleDropdownState.error ||
            areaDropdownState.error ||
            descriptionState.error

        if (roleDropdownState.error) {
            // Only one field is scrolled to, in the order role, email, area, description, which is
            // their order on screen; if email and description both fail, the view scrolls to
            // emailYPosition. roundToInt turns the float offset into the whole pixel value the
            // scroll state needs, e.g. 812.6f becomes 813.
            coroutineScope.smoothScrollTo(state = scrollState, roleYPosition.roundToInt())
        } else if (emailState.error) {
            coroutineScope.smoothScrollTo(state = scrollState, emailYPosition.roundToInt())
        } else if (areaDropdownState.error) {
            coroutineScope.smoothScrollTo(state = scrollState, areaYPosition.roundToInt())
        } else if (descriptionState.error) {
            coroutineScope.smoothScrollTo(state = scrollState, descriptionYPosition.roundToInt())
        }

        contactUsViewData.onSubmitClicked(isInvalid)
        if (!isInvalid) {
            // After a submit that passes validation, the button is disabled through the view
            // model; nothing in this function enables it again.
            contactUsViewModel?.submitEnabled?.value = false
        }
    }

    MaterialTheme {
        Scaffold(
            topBar = {
                SimpleTopAppBar(
                    titleId = R.string.action_contact_us,
                    true,
                    onBackClick = { onBackPressed() }
                )
            }
        ) { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.TopCenter
            ) {
                // Children report positionInParent relative to this Column, which is the content
                // that verticalScroll moves, so their y values can be used directly as scroll
                // offsets.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(
                            top = dimensionResource(R.dimen.contact_us_margin_top),
                            start = dimensionResource(R.dimen.contact_us_margin_left),
                            end = dimensionResource(R.dimen.contact_us_margin_right),
                            bottom = dimensionResource(R.dimen.contact_us_bottom_padding)
                        )
                ) {
                    ContactUsDropdown(
                        roleDropdownState,
                        roleList,
                        stringResource(R.string.contact_us_role),
                        Modifier.onGloballyPositioned {
                            with(it.positionInParent()) {
                                roleYPosition = this.y
                            }
                        },
                        true
                    )

                    // Students do not see the name and phone fields, which moves the later fields
                    // up; their recorded positions change on the next layout.
                    if (!contactUsViewData.isStudent) {
                        ContactUsEditText(
                            state = nameState,
                            label = stringResource(R.string.contact_us_name),
                            focusManager = focusManager
                        )
                    }

                    ContactUsEditText(
                        state = usernameState,
                        label = stringResource(R.string.contact_us_username),
                        focusManager = focusManager
                    )

                    ContactUsEditText(
                        state = emailState,
                        label = stringResource(R.string.contact_us_email),
                        focusManager = focusManager,
                        modifier = Modifier.onGloballyPositioned {
                            with(it.positionInParent()) {
                                emailYPosition = this.y
                            }
                        },
                        keyboardType = KeyboardType.Email,
                        isRequired = true
                    )

                    if (!contactUsViewData.isStudent) {
                        ContactUsEditText(
                            state = phoneState,
                            label = stringResource(R.string.contact_us_phone),
                            focusManager = focusManager,
                            keyboardType = KeyboardType.Phone
                        )
                    }

                    ContactUsDropdown(
                        areaDropdownState,
                        areaList,
                        stringResource(R.string.contact_us_area),
                        Modifier.onGloballyPositioned {
                            with(it.positionInParent()) {
                                areaYPosition = this.y
                            }
                        },
                        true
                    )

                    ContactUsDescription(
                        descriptionState = descriptionState,
                        modifier = Modifier.onGloballyPositioned {
                            with(it.positionInParent()) {
                                descriptionYPosition = this.y
                            }
                        },
                    )

                    // SpaceBetween puts the required-fields note at the start and the submit
                    // button at the end of the same row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.contact_us_required_top_margin)),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(text = stringResource(R.string.contact_us_required))

                        // observeAsState starts from false until the LiveData emits, and a null
                        // view model also yields false, so the button begins disabled in both
                        // cases.
                        val isSubmitEnabled =
                            contactUsViewModel?.submitEnabled?.observeAsState(false)?.value ?: false

                        IxlGreenButton(
                            modifier = Modifier.wrapContentSize(),
                            stringResource(id = R.string.contact_us_submit),
                            isSubmitEnabled,
                            onClick = submitCallback,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun ContactUsContentPreview() {
    // Preview with an empty form state and no view model, so the submit button appears disabled.
    ContactUsContent(
        contactUsViewData = ContactUsFormState("", {}, false, false, "", {}, "", {}, "", {}, {}),
        contactUsViewModel = null,
        onBackPressed = {},
    )
}

/**
 * Draws the required description label, marked by an appended " *", above a multi-line outlined
 * field; the caller's modifier only affects the label.
 */
@Composable
fun ContactUsDescription(descriptionState: ValidatedTextState, modifier: Modifier = Modifier) {
    Text(
        text = "${stringResource(R.string.contact_us_description)} *",
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.contact_us_label_left_margin),
                top = dimensionResource(id = R.dimen.contact_us_element_spacing),
                bottom = dimensionResource(R.dimen.contact_us_label_bottom_margin)
            ),
        color = colorResource(R.color.gray_3)
    )

    IxlOutlinedTextField(
        state = descriptionState,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        label = stringResource(R.string.contact_us_description_hint),
        true,
        false,
        15,
        15,
    )
}

/**
 * Single-line field whose keyboard Next action moves focus down to the next focusable element, so
 * the user can step through the form from the keyboard. The caller's modifier is applied before
 * fillMaxWidth and the 10dp vertical padding.
 */
@Composable
fun ContactUsEditText(
    state: ValidatedTextState,
    label: String,
    focusManager: FocusManager,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    isRequired: Boolean = false
) {
    IxlTextField(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        label = label,
        state = state,
        isRequired = isRequired,
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(focusDirection = FocusDirection.Down) }
        )
    )
}
