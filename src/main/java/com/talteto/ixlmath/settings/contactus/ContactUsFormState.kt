/*
 * Bundles the contact form's current field values with callbacks that write each edit back, so the
 * form UI can be driven by one plain value. The companion builder copies every field from
 * ContactUsViewModel and wires each callback to the matching update method. Edits therefore flow
 * from the UI into the view model, and reach the UI again through a newly built state.
 */
package com.talteto.ixlmath.settings.contactus

/**
 * Field values are read once at construction, so a later edit is only seen through a new instance.
 * Name, username and phone default to empty text with no-op callbacks, so callers may leave them
 * out.
 */
class ContactUsFormState(
    val role: String?,
    val onRoleChange: (String) -> Unit,
    val isStudent: Boolean = false,
    val isParent: Boolean = false,
    val area: String,
    val onAreaChange: (String) -> Unit,
    val email: String,
    val onEmailChange: (String) -> Unit,
    val description: String,
    val onDescriptionChange: (String) -> Unit,
    val onSubmitClicked: (Boolean) -> Unit,
    val name: String = "",
    val onNameChange: (String) -> Unit = {},
    val username: String = "",
    val onUsernameChange: (String) -> Unit = {},
    val phone: String = "",
    val onPhoneChange: (String) -> Unit = {},
) {
    companion object {
        /**
         * The view model fields are Compose state, so calling this during composition makes those
         * reads recompose the caller when a field changes, which produces a fresh snapshot.
         * onSubmitClicked passes its flag straight through.
         */
        fun from(contactUsViewModel: ContactUsViewModel): ContactUsFormState {
            return ContactUsFormState(
                role = contactUsViewModel.role,
                onRoleChange = { role ->
                    contactUsViewModel.updateRole(role)
                },
                isStudent = contactUsViewModel.isStudent,
                isParent = contactUsViewModel.isParent,
                area = contactUsViewModel.area,
                onAreaChange = { area -> contactUsViewModel.updateArea(area) },
                email = contactUsViewModel.email,
                onEmailChange = { email ->
                    contactUsViewModel.updateEmail(email)
                },
                description = contactUsViewModel.description,
                onDescriptionChange = { description ->
                    contactUsViewModel.updateDescription(description)
                },
                onSubmitClicked = { contactUsViewModel.onSubmitClicked(it) },
                name = contactUsViewModel.name,
                onNameChange = { name -> contactUsViewModel.updateName(name) },
                username = contactUsViewModel.username,
                onUsernameChange = { username ->
                    contactUsViewModel.updateUsername(username)
                },
                phone = contactUsViewModel.phone,
                onPhoneChange = { phone -> contactUsViewModel.updatePhone(phone) },
            )
        }
    }
}
