/*
 * One Robolectric test that opens a student main screen through MainScreenTest.studentMainScreen
 * and finds its AbstractSubUserLoginFragment. It calls that fragment's onSignOutClicked directly
 * and checks three things: onboarding starts next, the logout request carried the saved token, and
 * settings lose both the user and the token.
 */
package com.talteto.ixlmath.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import androidx.fragment.app.Fragment;
import com.talteto.ixlmath.application.AbstractSubUserLoginFragment;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.application.MainScreenTest;
import com.talteto.ixlmath.login.onboarding.OnboardingActivity;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.testing.FakeApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Signing out from the main screen's user menu ends the session on the server, forgets the user and returns
// to onboarding.
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    @Test
    public void signOutEndsTheSessionForgetsTheUserAndOpensOnboarding() throws Exception {
        FakeApi api = new FakeApi().mainScreenData().on("POST /api/v1/logout", 200, "ok");
        BottomNavigationActivity main = MainScreenTest.studentMainScreen(api, null);
        Application app = main.getApplication();
        UserSettings settings = AppComponentHolder.getAppComponent(app).sharedPreferencesHelper();
        String token = settings.getAuthToken();
        // The token is read before sign-out so the test can compare it with the logout request's
        // Authorization header and with the null stored afterwards.
        assertEquals("Token token=\"token-200\"", token);
        assertTrue(settings.doesUserExist());
        // Clears the starts queued while the main screen was set up, so the next started activity
        // can only come from sign-out.
        shadowOf(app).clearNextStartedActivities();

        AbstractSubUserLoginFragment<?> tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AbstractSubUserLoginFragment) {
                tab = (AbstractSubUserLoginFragment<?>) f;
            }
        }
        tab.onSignOutClicked();

        assertEquals(OnboardingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The logout request still carries the old token, so it is sent before settings drop it.
        assertEquals(token, api.request("POST /api/v1/logout").getHeader("Authorization"));
        assertFalse(settings.doesUserExist());
        assertNull(settings.getAuthToken());
    }
}
