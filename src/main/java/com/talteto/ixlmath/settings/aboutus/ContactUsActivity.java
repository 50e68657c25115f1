/*
 * A contact-support form. It prefills name, email, phone and username from sharedPreferencesHelper
 * and, on submit, checks the description, area, role and email. It then sends the form with device
 * and account details through rxApiService.contactUs. Choosing a student or child role in the role
 * dropdown clears and hides the name and phone fields. Views are cached in inflateViewBinding,
 * which must have run before onCreateWithObveLin reads them. A successful send logs memory stats
 * and a non-fatal to crashlytics, then shows a dialog that closes the screen. Failures go to a
 * warning fragment or an alert dialog, depending on the status code.
 */
package com.talteto.ixlmath.settings.aboutus;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import b.b.b.o.m;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.o0;
import com.talteto.ixlmath.application.p0;
import com.talteto.ixlmath.customcomponent.IxlDefaultButton;
import com.talteto.ixlmath.customcomponent.MaterialTextFieldView;
import com.talteto.ixlmath.settings.f_2;
import com.talteto.ixlmath.util.x;
import com.talteto.ixlmath.util.z;

import f.e0;

import i.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ContactUsActivity extends o0<b.b.b.e.e_2>
        implements p0.b_2, com.talteto.ixlmath.settings.aboutus.e_2 {

    /**
     * Fields emptied and hidden when the selected role is student or child; onCreateWithObveLin
     * fills it with nameField and phoneField.
     */
    private List<MaterialTextFieldView> hiddenChildFields;

    ScrollView scrollView;
    MaterialTextFieldView nameField;
    MaterialTextFieldView emailField;
    MaterialTextFieldView phoneField;
    ContactUsDropdown roleDropdown;
    ContactUsDropdown areaDropdown;
    MaterialTextFieldView descriptionField;
    TextView descriptionLabel;
    MaterialTextFieldView usernameField;
    IxlDefaultButton submitButton;

    TextView descriptionErrorTextView;
    ImageView descriptionErrorIconView;

    private boolean isStudentOrChild;

    /**
     * Fixed line count for the description box, applied through setLines in initDescriptionField.
     */
    private static final int DESCIPTION_MAX_LINES = 15;

    @Inject
    public f_2 sharedPreferencesHelper;

    @Override
    protected void injectComponent(b.b.b.d.a.a_2 component) {
        component.inject(this);
    }

    @Override
    protected boolean isPortraitOnly() {
        return getResources().getBoolean(R.bool.contact_us_activity_portrait_only);
    }

    @Override
    protected void onCreateWithObveLin(Bundle savedInstanceState) {
        super.onCreateWithObveLin(savedInstanceState);

        isStudentOrChild = sharedPreferencesHelper.isStudentOrChildAccount();

        hiddenChildFields = new ArrayList<>();
        hiddenChildFields.add(nameField);
        hiddenChildFields.add(phoneField);

        // Lets the ScrollView take focus before its children, so onScrollViewTouch can pull focus
        // away from a text field when the scroll area is touched.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);

        nameField.getEditText().setText(sharedPreferencesHelper.getContactFullName());
        emailField.getEditText().setText(sharedPreferencesHelper.getEmail());
        // For SSO-only accounts the username field is hidden instead of prefilled.
        if (sharedPreferencesHelper.getIsSsoOnly()) {
            usernameField.setVisibility(View.GONE);
        } else {
            usernameField.getEditText().setText(sharedPreferencesHelper.getUsername());
        }

        initPhoneField();
        initDescriptionField();

        roleDropdown.setListener(this);
        // The listener is attached before the stored role is selected, so any selection callback
        // from this call already reaches onItemSelected.
        roleDropdown.setSelectedItem(m.getAccountRoleName(sharedPreferencesHelper.getAccountType()));
    }

    private void initPhoneField() {
        phoneField.getEditText().setText(sharedPreferencesHelper.getPhone());
        phoneField.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return onPhoneFieldEditorAction(v, actionId, event);
            }
        });
    }

    public boolean onPhoneFieldEditorAction(TextView v, int actionId, KeyEvent event) {
        // The Next action on the phone field hides the keyboard and drops focus instead of moving
        // on; true consumes it, and any other action falls through to default handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            hideKeyboard(phoneField);
            v.clearFocus();
            return true;
        }
        return false;
    }

    private void initDescriptionField() {
        EditText editText = descriptionField.getEditText();
        // setLines fixes the height at 15 lines, and setSingleLine(false) allows multi-line input.
        editText.setLines(DESCIPTION_MAX_LINES);
        editText.setSingleLine(false);
        ((ViewGroup.MarginLayoutParams) editText.getLayoutParams()).setMargins(0,
                getResources().getDimensionPixelOffset(R.dimen.contact_us_description_edit_text_margin_top),
                0, getResources().getDimensionPixelOffset(
                R.dimen.contact_us_description_edit_text_margin_bottom));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Any edit clears both the field's own error and the separate text-and-icon error
            // shown by displayDescriptionError.
            @Override
            public void afterTextChanged(Editable s) {
                descriptionField.clearEditTextError();
                hideDescriptionError();
            }
        });
    }

    @Override
    protected b.b.b.n.j.a_2 getSourceForTracking() {
        return b.b.b.n.j.a_2.ACCOUNT_AND_SETTINGS;
    }

    @Override
    public void onItemSelected(ContactUsDropdown parent, Object item) {
        // Only the role dropdown changes field visibility; selections from the area dropdown are
        // ignored here.
        if (roleDropdown.equals(parent)) {
            //If the selected role is student or child
            if (m.isStudentOrChildRole((String) item)) {
                //Hide name and phone field. Clear their field if there was a value entered
                for (MaterialTextFieldView textView : hiddenChildFields) {
                    // Emptied so hidden name or phone values are read as empty strings on submit.
                    textView.setText("");
                    if (textView.hasFocus()) {
                        // The keyboard is hidden first if the field being hidden has focus.
                        hideKeyboard(textView);
                    }
                    textView.setVisibility(View.GONE);
                }
            } else {
                //Show name and phone field
                for (MaterialTextFieldView textView : hiddenChildFields) {
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Disables the button for the whole request; every path re-enables it except success, where
     * the dialog finishes the activity.
     */
    public void submitButtonClicked(View view) {
        x.hideKeyboard(this, view);
        submitButton.setEnabled(false);
        String fullName = nameField.getText();
        String userName = usernameField.getText();
        String email = emailField.getText();
        String phone = phoneField.getText();
        String area = areaDropdown.getSelectedItem();
        String role = roleDropdown.getSelectedItem();
        String problemDescription = descriptionField.getText();


        // Every check runs even after one fails, so all invalid fields show their errors at once;
        // each failing check posts a scroll, and the last failing one in the order below is queued
        // last.
        boolean empty = false;

        //Show error for problem description if required and string is empty

        if (problemDescription.length() == 0) {
            scrollToView(descriptionLabel);
            displayDescriptionError(getString(R.string.contact_us_no_description_message));
            empty = true;
        }

        //Show error for area if it is not selected
        if (area.equals(getString(R.string.contact_us_select))) {
            scrollToView(areaDropdown.getAreaLabel());
            areaDropdown.displaySpinnerError(getString(R.string.contact_us_no_area_message));
            empty = true;
        }

        if (role.equals(getString(R.string.contact_us_select))) {
            scrollToView(roleDropdown.getAreaLabel());
            roleDropdown.displaySpinnerError(getString(R.string.contact_us_no_role_message));
            empty = true;
        }

        if (z.isInvalidEmail(email)) {
            scrollToView(emailField);
            emailField.setEditTextError(getString(R.string.contact_us_invalid_email_message));
            empty = true;
        }

        // Any failed check returns before the request is sent.
        if (empty) {
            showAlertDialog("Please make sure you have all the required fields filled in.");
            submitButton.setEnabled(true);
            return;
        }

        // The user name goes twice, once from the form field and once from stored preferences;
        // subject lists are joined with commas, so [a, b] is sent as "a,b".
        compositeSubscription.add(rxApiService.contactUs(fullName, role, userName,
                email, phone, area, sharedPreferencesHelper.getVersionName(), Build.MODEL, Build.VERSION.RELEASE,
                /*Display language*/ Locale.getDefault().getDisplayLanguage(),
                /*Display region*/ Locale.getDefault().getCountry(), problemDescription,
                sharedPreferencesHelper.getUsername(),
                TextUtils.join(",", sharedPreferencesHelper.getVisibleSubjects()),
                TextUtils.join(",", sharedPreferencesHelper.getSubscribedSubjectInfo()),
                sharedPreferencesHelper.getUserDebugId())
                .subscribe(new j.p.b_2<e0>() {
                    @Override
                    public void call(e0 response) {
                        //On success, open a dialog and send them out on dismiss
                        showSuccessDialog();
                    }
                }, new j.p.b_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //On failure, provide some error dialog
                        ContactUsActivity.this.handleNetworkErrors(throwable);
                        // Re-enabled on failure so the form can be sent again.
                        submitButton.setEnabled(true);
                    }
                }));
    }

    /**
     * Before the dialog, every memory stat is copied into crashlytics custom keys and a non-fatal
     * Throwable is recorded, so each successful send carries a memory snapshot.
     */
    private void showSuccessDialog() {

        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memoryInfo);

        // getMemoryStats exists only from API 23 (M); older devices skip the keys but still record
        // the non-fatal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String key : memoryInfo.getMemoryStats().keySet()) {
                String value = memoryInfo.getMemoryStats().get(key);
                // Null stat values are stored as empty strings.
                crashlytics.setCustomKey(key, value != null ? value : "");
            }
        }

        crashlytics.recordException(new Throwable(getString(com.talteto.ixlmath.R.string.contact_us_nonfatal_label)));

        final androidx.appcompat.app.c_2 alertDialog = new androidx.appcompat.app.c_2.a_2(this,
                R.style.IXLTheme_Dialog_DialogTheme).create();
        alertDialog.setTitle(getString(R.string.contact_us_success_title));
        alertDialog.setMessage(getString(R.string.contact_us_success_message));
        // OK both dismisses the dialog and finishes the activity, leaving the form.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                        ContactUsActivity.this.finish();
                    }
                });
        alertDialog.show();
    }

    private void showAlertDialog(String message) {
        showAlertDialog(getString(R.string.contact_us_field_missing), message);
    }

    /**
     * The OK listener is empty, so the button only closes the dialog.
     */
    private void showAlertDialog(String title, String message) {
        final androidx.appcompat.app.c_2 alertDialog = new androidx.appcompat.app.c_2
                .a_2(this, R.style.ContactUsDialogStyle)
                .create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        // The button colour is set in onShow because getButton returns the button only after the
        // dialog has been shown.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(getResources().getColor(R.color.light_blue_2));
            }
        });

        alertDialog.show();
    }

    private void scrollToView(final View view) {
        // Posted so the scroll runs after pending layout. It leaves 5 px above the view's top
        // relative to its parent: a view at top 300 scrolls to 295.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, view.getTop() - 5);
            }
        });
    }

    private void displayDescriptionError(String message) {
        // A single space puts the field in its error state without visible text, because the
        // message goes to descriptionErrorTextView; the field's own error icon is cleared for the
        // same reason.
        descriptionField.setEditTextError(" ");
        descriptionField.clearErrorIcon();
        descriptionField.setBackground(getResources().getDrawable(R.drawable.problem_description_error_background));
        descriptionErrorTextView.setText(message);
        descriptionErrorTextView.setVisibility(View.VISIBLE);
        descriptionErrorIconView.setVisibility(View.VISIBLE);
    }

    private void hideDescriptionError() {
        // INVISIBLE rather than GONE, so the error row keeps its space and the layout does not
        // shift.
        descriptionField.setBackground(getResources().getDrawable(R.drawable.problem_description_background));
        descriptionErrorTextView.setVisibility(View.INVISIBLE);
        descriptionErrorIconView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard for whichever view has focus before the normal back handling.
        hideKeyboard(getCurrentFocus());
        super.onBackPressed();
    }

    private final boolean useDialogs = true;

    @Override
    public boolean onWarningFragmentRetryButtonClicked(com.talteto.ixlmath.application.r0.a_2 errorType) {
        // Retry only removes the warning fragment and returns to the form; the request is not sent
        // again.
        removeWarningFragment();
        return true;
    }

    private final boolean originalStyle = true;

    /**
     * A 503 shows the server maintenance warning fragment over the root layout. A 500 or 400 shows
     * the generic message and sub-message joined by a space. Anything else, including errors that
     * are not h_2, shows the default failure dialog.
     */
    private void handleNetworkErrors(Throwable throwable) {

        if (throwable instanceof h_2) {
            if (((h_2) throwable).code() == 503) {
                loadWarningFragment(R.id.contact_us_root_layout,
                        com.talteto.ixlmath.application.r0.a_2.getServerMaintenanceError());
                return;
            } else if (((h_2) throwable).code() == 500 || ((h_2) throwable).code() == 400) {
                com.talteto.ixlmath.application.r0.a_2 warningReason =
                        com.talteto.ixlmath.application.r0.a_2.getGenericSomethingWrongError();
                String errorMessage = String.format("%s %s", getString(warningReason.getErrorMsgRes()),
                        getString(warningReason.getErrorSubMsgRes()));
                showAlertDialog(getString(R.string.contact_us_failure_title), errorMessage);
                return;
            }
        }

        showAlertDialog(getString(R.string.contact_us_failure_title), getString(R.string.contact_us_failure_message));
    }

    @Override
    protected b.b.b.e.e_2 inflateViewBinding() {
        // Besides inflating, it caches each view in a field and attaches the submit click and the
        // scroll touch handler, so onCreateWithObveLin can use them.
        b.b.b.e.e_2 binding = b.b.b.e.e_2.inflate(getLayoutInflater());
        scrollView = binding.contactUsScrollview;
        nameField = binding.contactUsNameField;
        usernameField = binding.contactUsUsernameField;
        emailField = binding.contactUsEmailField;
        phoneField = binding.contactUsPhoneField;
        roleDropdown = binding.contactUsRoleDropdown;
        areaDropdown = binding.contactUsAreaDropdown;
        descriptionLabel = binding.contactUsDescriptionLabel;
        descriptionField = binding.contactUsDescriptionField;
        submitButton = binding.contactUsSubmitButton;
        descriptionErrorTextView = binding.contactUsDescriptionErrorTextView;
        descriptionErrorIconView = binding.contactUsDescriptionErrorIcon;
        submitButton.setOnClickListener(view -> submitButtonClicked(view));

        // onScrollViewTouch reaches the layout through the listener holder of onTouchViewModel,
        // which is then set on the binding.
        b.b.b.p.b_2 onTouchViewModel = b.b.b.p.b_2.Companion.createOnTouchViewModel(this);
        ContactUsActivity activity = this;
        onTouchViewModel.getOnTouchListener()
                .setValue((View.OnTouchListener) (view, event) -> activity.onScrollViewTouch(view, event));
        binding.setOnTouchViewModel(onTouchViewModel);
        return binding;
    }

    private boolean onScrollViewTouch(View view, MotionEvent event) {
        scrollView.requestFocus();
        // Returns false so the touch still goes to the scroll view's normal handling after focus
        // moves to it.
        return false;
    }

    @Override
    protected void setupProgressBarBinding(b.b.b.e.e_2 viewBinding) {
        // Sets the inherited progressBar to null rather than taking one from the binding.
        progressBar = null;
    }

    @Override
    public void setupToolbarBinding(b.b.b.e.e_2 viewBinding) {
        customActionBar = viewBinding.customToolbar.getToolbar();
    }
}
