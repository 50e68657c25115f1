/*
 * Robolectric tests that drive LoginActivity through its view binding against a FakeApi server,
 * then check which activity starts next, what the server received and what the stored user
 * settings hold. Each test first calls TestApi.startProcess with the fake server and only then
 * builds the activity. The activity's requests are then read back from that server with
 * api.request. The public static helpers signIn and nextStarted fill in the form and wait for the
 * following activity, and the other sign-in tests in this package reuse them. The cases are a
 * password sign-in, a custom domain typed after "@", empty fields and refusals, a refusal body
 * that is not JSON, and remembered users.
 */
package com.talteto.ixlmath.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.dagger.module.TestApi;
import com.talteto.ixlmath.databinding.ActivityLoginBinding;
import com.talteto.ixlmath.login.fragment.LoginErrorDialog;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.testing.FakeApi;
import com.talteto.ixlmath.testing.TestHost;
import okhttp3.mockwebserver.RecordedRequest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Sign-in with username and password, with and without a school's custom sign-in domain.
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Puts the username and password into the form and clicks the sign-in button, then returns the
     * binding so the caller can read field errors. It does not wait for the server, so the caller
     * must settle or call nextStarted before checking the result.
     */
    public static ActivityLoginBinding signIn(LoginActivity activity, String username, String password) {
        ActivityLoginBinding binding = (ActivityLoginBinding) activity.binding;
        binding.loginUsername.setText(username);
        binding.loginPassword.setText(password);
        binding.loginButton.performClick();
        return binding;
    }

    /**
     * Settles with a limit of 5000 until the shadow application has a pending started activity,
     * then takes it off the queue. Peeking leaves it in place and getNextStartedActivity consumes
     * it, so a second call sees the next start. The boolean that settle returns is ignored, so if
     * nothing starts the result is null and the caller's getComponent call fails.
     */
    public static Intent nextStarted(Application app) throws InterruptedException {
        TestHost.settle(5000, () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void passwordSignInOpensTheMainScreen() throws Exception {
        FakeApi api = new FakeApi().mainScreenData().on("POST /api/v1/login/user", 200, FakeApi.account(7, 0, "null"));
        Application app = TestApi.startProcess(api.server);
        signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "mrsgray", "teach-pass-1");

        Intent next = nextStarted(app);
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK together with NEW_TASK drops the sign-in screen from the task, so Back from
        // the main screen does not return to it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        RecordedRequest login = api.request("POST /api/v1/login/user");
        // The exact JSON body is checked, field order included; the uuid "device-1" is not set
        // anywhere in this test.
        assertEquals("{\"username\":\"mrsgray\",\"password\":\"teach-pass-1\",\"uuid\":\"device-1\"}", login.getBody().readUtf8());
        assertEquals(0, AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().getAccountType());
    }

    @Test
    public void customDomainIsCheckedShowsItsServicesAndGoesWithTheSignIn() throws Exception {
        FakeApi api = new FakeApi().mainScreenData()
                .on("POST /api/v1/login/custom", 200, "{\"oauthUrl\":\"https://clever.com/oauth\",\"isCleverSsoEnabled\":true,"
                        + "\"isQRCodeEnabled\":true}")
                .on("POST /api/v1/login/user", 200, FakeApi.account(7, 2, "null"));
        Application app = TestApi.startProcess(api.server);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = (ActivityLoginBinding) activity.binding;

        // "@" first in the username field switches to the domain field; leaving it checks the domain
        binding.loginUsername.setText("@lakeside");
        // Typing "@lakeside" fills the domain field with the text after the "@", so the stored
        // domain is "lakeside".
        assertEquals(View.VISIBLE, binding.loginCustomDomainFieldsView.getVisibility());
        assertEquals("lakeside", binding.loginCustomDomain.getText().toString());
        binding.loginPassword.requestFocus();
        assertNotNull(api.request("POST /api/v1/login/custom"));
        // The domain reply arrives asynchronously, so the test settles until the Clever button
        // shows before it checks all three buttons.
        TestHost.settle(3000, () -> binding.cleverSignInButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.cleverSignInButton.getVisibility());
        assertEquals(View.GONE, binding.classlinkSignInButton.getVisibility());
        assertEquals(View.VISIBLE, binding.qrCodeButton.getVisibility());

        signIn(activity, "sam", "sam-pass-1");
        assertEquals(BottomNavigationActivity.class.getName(), nextStarted(app).getComponent().getClassName());
        // After a domain check, the same user-login route carries the domain as a customDomain
        // query parameter. The domain is also saved to settings.
        assertTrue(api.request("POST /api/v1/login/user").getPath().contains("customDomain=lakeside"));
        assertEquals("lakeside", AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().getCustomDomain());
    }

    @Test
    public void emptyFieldsAndRefusalsKeepTheUserOnTheSignInScreen() throws Exception {
        FakeApi api = new FakeApi().on("POST /api/v1/login/user", 401, "{}");
        Application app = TestApi.startProcess(api.server);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // With both fields empty, each field layout shows its own error text, so both messages
        // appear at once.
        ActivityLoginBinding binding = signIn(activity, "", "");
        assertEquals(app.getString(R.string.login_error_empty_username), binding.loginUsernameLayout.getError().toString());
        assertEquals(app.getString(R.string.login_error_empty_password), binding.loginPasswordLayout.getError().toString());

        // a wrong password: the password is cleared and the user told
        signIn(activity, "sam", "wrong");
        // A 401 shows a plain dialog with the "no custom domain" message, and the password field
        // is emptied.
        TestHost.settle(5000, () -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.login_error_no_custom_domain), message.getText().toString());
        assertEquals("", binding.loginPassword.getText().toString());

        // an account of an edition the app doesn't serve: the dialog names the edition
        api.on("POST /api/v1/login/user", 403, "{\"unsupportedEdition\":true,\"editionName\":\"Canada\"}");
        signIn(activity, "sam", "sam-pass-1");
        // The edition dialog is a LoginErrorDialog fragment found by its companion tag, and its
        // title argument contains the edition name "Canada".
        TestHost.settle(5000, () -> activity.getSupportFragmentManager().findFragmentByTag(LoginErrorDialog.Companion.getTag()) != null);
        LoginErrorDialog dialog = (LoginErrorDialog) activity.getSupportFragmentManager().findFragmentByTag(LoginErrorDialog.Companion.getTag());
        assertTrue(dialog.requireArguments().getString("titleKey").contains("Canada"));
        dialog.dismissNow();

        // signed in, but the account may see no subject: signed out again and told
        api.mainScreenData().on("POST /api/v1/login/user", 200, FakeApi.account(7, 2, "null"))
                .on("POST /api/v1/settings", 200, "{\"ixlEdition\":\"US\",\"practiceSettings\":{\"visibleSubjects\":{}}}");
        signIn(activity, "sam", "sam-pass-1");
        TestHost.settle(5000, () -> activity.getSupportFragmentManager().findFragmentByTag(LoginErrorDialog.Companion.getTag()) != null);
        dialog = (LoginErrorDialog) activity.getSupportFragmentManager().findFragmentByTag(LoginErrorDialog.Companion.getTag());
        assertEquals(app.getString(R.string.login_no_subject_access_title), dialog.requireArguments().getString("titleKey"));
        // The user is removed from settings again, and no activity is started.
        assertFalse(AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().doesUserExist());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aRefusalWhoseBodyIsNotJsonIsToldAsAConnectionError() throws Exception {
        // The same 403 status as above, but with a plain-text body, shows the connectivity toast
        // instead of the edition dialog.
        FakeApi api = new FakeApi().on("POST /api/v1/login/user", 403, "Forbidden");
        Application app = TestApi.startProcess(api.server);
        signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "sam", "sam-pass-1");
        assertTrue(TestHost.settle(5000, () -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(app.getString(R.string.connectivity_error_msg), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rememberedUserGoesStraightInAndARememberedFamilyPicksWhoSignsIn() throws Exception {
        // The subaccounts reply lists two members, and the test expects exactly two sub users to
        // be stored.
        FakeApi api = new FakeApi().mainScreenData().on("POST /api/v1/subaccounts", 200, FakeApi.account(30, 10,
                "[{\"userId\":31,\"nameForDisplay\":\"Ana\"},{\"userId\":32,\"nameForDisplay\":\"Mia\"}]"));
        Application app = TestApi.startProcess(api.server);
        UserSettings settings = AppComponentHolder.getAppComponent(app).sharedPreferencesHelper();
        // With account type 2 already saved, building LoginActivity goes straight to the main
        // screen, and no POST is sent to any /api/v1/login/ path.
        settings.setAccountType(2);
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(BottomNavigationActivity.class.getName(), nextStarted(app).getComponent().getClassName());
        assertTrue(api.requests.stream().noneMatch(r -> r.getMethod().equals("POST") && r.getPath().startsWith("/api/v1/login/")));

        // With account type 10 saved, the member picker fragment tagged "SubAccountTag" is shown
        // instead, after the members are fetched from /api/v1/subaccounts.
        settings.setAccountType(10);
        LoginActivity family = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestHost.settle(5000, () -> family.getSupportFragmentManager().findFragmentByTag("SubAccountTag") != null);
        assertNotNull(api.request("POST /api/v1/subaccounts"));
        assertEquals(2, settings.getSubUsers().size());
        // no school's sign-in services are known here: their buttons stay hidden under the member picker
        ActivityLoginBinding binding = (ActivityLoginBinding) family.binding;
        // No domain check ran in this test, so the Google, ClassLink and Clever buttons stay GONE.
        assertEquals(List.of(View.GONE, View.GONE, View.GONE), List.of(binding.googleSignInButton.getVisibility(),
                binding.classlinkSignInButton.getVisibility(), binding.cleverSignInButton.getVisibility()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
