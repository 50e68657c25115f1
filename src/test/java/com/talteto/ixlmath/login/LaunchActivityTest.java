/*
 * Each test starts the app process and sets the stored account state through UserSettings or the
 * default shared preferences. It then runs LaunchActivity through setup and reads the activity it
 * starts next.
 */
package com.talteto.ixlmath.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.dagger.module.TestApi;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.testing.FakeApi;
import com.talteto.ixlmath.login.onboarding.OnboardingActivity;
import com.talteto.ixlmath.testing.TestHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The launcher routes a new user to onboarding, a remembered user to sign-in, an SSO link to sign-in; a stored
// user who is not remembered is signed out before onboarding.
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    /**
     * getNextStartedActivity removes the intent it returns, so two launches in one test each see
     * only their own routing. A null intent gives Robolectric's default launch intent.
     */
    private static Intent launch(Application app, Intent intent) {
        Robolectric.buildActivity(LaunchActivity.class, intent).setup();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void newUserGoesToOnboardingAndRememberedUserToSignIn() throws Exception {
        Application app = TestHost.startProcess();
        assertEquals(OnboardingActivity.class.getName(), launch(app, null).getComponent().getClassName());

        // Account type 2 makes a stored user, and remember-me is not turned off, so the launcher
        // sends them to sign-in.
        AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().setAccountType(2);
        Intent next = launch(app, null);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default asked for is true, so false here means the extra was set to false.
        assertFalse(next.getBooleanExtra("loadSubLogin", true));
    }

    @Test
    public void ssoLinkGoesToSignInWithTheLink() throws Exception {
        Application app = TestHost.startProcess();
        String link = "https://www.site.example/signin/clever?code=abc";
        Intent next = launch(app, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The link is handed on unchanged in the SSO_DEEP_LINK_URL extra.
        assertEquals(link, next.getStringExtra(LaunchActivity.SSO_DEEP_LINK_URL));
    }

    @Test
    public void storedUserNotRememberedIsSignedOutFirst() throws Exception {
        FakeApi api = new FakeApi().on("POST /api/v1/logout", 200, "ok");
        Application app = TestApi.startProcess(api.server);
        UserSettings settings = AppComponentHolder.getAppComponent(app).sharedPreferencesHelper();
        settings.setAccountType(2);
        // commit writes synchronously, so remember-me is already false when the launcher starts.
        app.getSharedPreferences("com.talteto.ixlmath_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean(app.getString(R.string.settings_remember_me_key), false).commit();

        assertEquals(OnboardingActivity.class.getName(), launch(app, null).getComponent().getClassName());
        // The stored user is cleared and the logout request reaches the server.
        assertFalse(settings.doesUserExist());
        assertNotNull(api.request("POST /api/v1/logout"));
    }
}
