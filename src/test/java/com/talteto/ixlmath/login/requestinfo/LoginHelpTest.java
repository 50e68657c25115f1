/*
 * Robolectric tests open the sign-in screen's two help dialogs against a FakeApi server, fill
 * their fields and press the positive button. They then check the query the server received and
 * the dialog or message that comes back. Forgot username validates the address before sending; it
 * answers a 200 with a success alert and a 403 with the no-matches text. Forgot password appends
 * the saved school domain to the username, and a 499 carrying server-defined fields produces a
 * LoginErrorDialog titled from them. latestMessage and openForgotUsername serve both rounds of the
 * username test.
 */
package com.talteto.ixlmath.login.requestinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.dagger.module.TestApi;
import com.talteto.ixlmath.databinding.ActivityLoginBinding;
import com.talteto.ixlmath.login.LoginActivity;
import com.talteto.ixlmath.login.fragment.LoginErrorDialog;
import com.talteto.ixlmath.testing.FakeApi;
import com.talteto.ixlmath.testing.TestHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// "Forgot username" and "forgot password" from the sign-in screen.
@RunWith(RobolectricTestRunner.class)
public class LoginHelpTest {
    /**
     * Reads the standard message view of whichever dialog Robolectric recorded as shown last; with
     * no dialog, or no such view, this throws.
     */
    private static String latestMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /**
     * Taps the link and lets 100 ms pass with a never-true condition, then finds the dialog by its
     * class-name tag; the result is null if the dialog was not added in that time.
     */
    private static RequestInfoDialog openForgotUsername(LoginActivity activity) throws InterruptedException {
        ((ActivityLoginBinding) activity.binding).forgotUsername.performClick();
        TestHost.settle(100, () -> false);
        return (RequestInfoDialog) activity.getSupportFragmentManager().findFragmentByTag(RequestInfoDialog.class.getSimpleName());
    }

    @Test
    public void forgotUsernameChecksTheAddressSendsItAndTellsTheAnswer() throws Exception {
        FakeApi api = new FakeApi().on("POST /api/v1/userinfo/username", 200, "ok");
        Application app = TestApi.startProcess(api.server);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RequestInfoDialog dialog = openForgotUsername(activity);
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        // The email box's hint is the settings email title string.
        assertEquals(app.getString(R.string.settings_email_title), dialog.emailLayout.getHint().toString());

        dialog.emailField.setText("not-an-address");
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An invalid address puts the invalid-email error on the layout and leaves the dialog
        // showing.
        assertEquals(app.getString(R.string.request_info_invalid_email_error), dialog.emailLayout.getError().toString());
        assertTrue(alert.isShowing());

        dialog.emailField.setText("sam@school.example");
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The address travels URL-encoded in the query ('@' becomes %40), with contentVersion=49
        // after it.
        assertEquals("/api/v1/userinfo/username?email=sam%40school.example&contentVersion=49",
                api.request("POST /api/v1/userinfo/username").getPath());
        // Waits until a different dialog is the latest one, so the message is read from the answer
        // alert rather than the request dialog.
        TestHost.settle(5000, () -> ShadowDialog.getLatestDialog() != alert);
        assertEquals(app.getString(R.string.request_info_success_alert_message_username), latestMessage());

        // an address no account uses: 403
        api.on("POST /api/v1/userinfo/username", 403, "{}");
        // A fresh dialog is opened for the second address.
        dialog = openForgotUsername(activity);
        dialog.emailField.setText("nobody@school.example");
        AlertDialog second = (AlertDialog) dialog.getDialog();
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both checks are needed: the success alert from the first round is also newer than this
        // dialog, so the wait also requires a message other than the success text.
        TestHost.settle(5000, () -> ShadowDialog.getLatestDialog() != second && !latestMessage().equals(
                app.getString(R.string.request_info_success_alert_message_username)));
        // A 403 is shown to the user as the no-matches subtitle.
        assertEquals(app.getString(R.string.oauth_no_matches_sub_title), latestMessage());
    }

    @Test
    public void forgotPasswordAddsTheSchoolDomainAndShowsTheServersRefusal() throws Exception {
        // Status 499 with server-defined error, title and message fields.
        FakeApi api = new FakeApi().on("POST /api/v1/userinfo/password", 499, "{\"serverDefinedError\":\"NO_MATCHES\","
                + "\"serverDefinedUserFacingTitle\":\"No match\",\"serverDefinedUserFacingMessage\":\"They do not match.\"}");
        Application app = TestApi.startProcess(api.server);
        // Saved before the screen opens, so the password dialog shows the domain as an '@lakeside'
        // suffix next to the username.
        AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().setCustomDomain("lakeside");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((ActivityLoginBinding) activity.binding).forgotPassword.performClick();
        TestHost.settle(100, () -> false);
        PasswordResetDialog dialog = (PasswordResetDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(PasswordResetDialog.class.getSimpleName());
        assertEquals("@lakeside", dialog.customDomainView.getText().toString());
        assertEquals(app.getString(R.string.settings_username_title), dialog.getBinding().requestInfoUsernameLayout.getHint().toString());

        dialog.usernameField.setText("sam");
        dialog.emailField.setText("sam@school.example");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The username is sent with the domain joined on ('sam' becomes 'sam%40lakeside' once
        // encoded); startsWith allows further parameters after email.
        assertTrue(api.request("POST /api/v1/userinfo/password").getPath()
                .startsWith("/api/v1/userinfo/password?username=sam%40lakeside&email=sam%40school.example"));
        TestHost.settle(5000, () -> activity.getSupportFragmentManager().findFragmentByTag(LoginErrorDialog.Companion.getTag()) != null);
        LoginErrorDialog error = (LoginErrorDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(LoginErrorDialog.Companion.getTag());
        // The error dialog's title argument comes from serverDefinedUserFacingTitle, not from a
        // local string.
        assertEquals("No match", error.requireArguments().getString("titleKey"));
    }
}
