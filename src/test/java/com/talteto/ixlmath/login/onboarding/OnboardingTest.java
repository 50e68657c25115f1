/*
 * Robolectric tests drive the onboarding screen's guest and sign-in buttons against a FakeApi
 * server whose routes each test registers. They then check the next activity started, the requests
 * the server recorded and the values left in UserSettings. The guest path runs through the
 * parental-consent dialog and then goes one of two ways: to the edition chooser when the editions
 * response lists two editions, or straight to guest sign-in when it lists one or fails. Dialogs,
 * requests and activity starts land asynchronously, so each step waits with TestHost.settle before
 * looking, and nextStarted does that wait for the started intent.
 */
package com.talteto.ixlmath.login.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.dagger.module.TestApi;
import com.talteto.ixlmath.databinding.ActivityOnboardingBinding;
import com.talteto.ixlmath.login.ChooseEditionFragment;
import com.talteto.ixlmath.login.LoginActivity;
import com.talteto.ixlmath.login.fragment.ParentalConsentDialog;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.testing.FakeApi;
import com.talteto.ixlmath.testing.TestHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Onboarding: "try as guest" (parental-consent role, edition choice, guest sign-in) or "sign in".
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Two editions, so the chooser lays out two tiles; the tile at index 1 is CA, which the first
     * test expects as the saved default edition.
     */
    private static final String EDITIONS = "[{\"edition\":\"US\",\"editionName\":\"United States\"},"
            + "{\"edition\":\"CA\",\"editionName\":\"Canada\"}]";

    /**
     * Peeks while waiting so the intent stays queued, then takes it, so each call consumes one
     * intent; if none arrives within 5000 ms the result is null and getComponent throws.
     */
    private static Intent nextStarted(Application app) throws InterruptedException {
        TestHost.settle(5000, () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void guestPicksRoleAndEditionThenReachesTheMainScreen() throws Exception {
        FakeApi api = new FakeApi().mainScreenData().on("GET /api/v1/editions", 200, EDITIONS)
                .on("POST /api/v1/login/guest", 200, "ok");
        Application app = TestApi.startProcess(api.server);
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ((ActivityOnboardingBinding) activity.binding).onboardingLoginGuestButton.performClick();
        // The condition is never true, so this only lets 100 ms pass, giving the consent dialog
        // time to be added before it is looked up by its class-name tag.
        TestHost.settle(100, () -> false);

        ParentalConsentDialog consent = (ParentalConsentDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(ParentalConsentDialog.class.getSimpleName());
        // Continue stays disabled until a role has been chosen.
        assertFalse(consent.continueButton.isEnabled());
        consent.studentButton.performClick();
        consent.continueButton.performClick();
        TestHost.settle(5000, () -> activity.getSupportFragmentManager().findFragmentByTag("chooseEditionDialog") != null);

        ChooseEditionFragment chooser = (ChooseEditionFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("chooseEditionDialog");
        assertEquals(2, chooser.chooseEditionGridLayout.getChildCount());
        // Index 1 is the second entry of EDITIONS, CA, which later shows up as defaultEdition=CA
        // in the settings request.
        chooser.chooseEditionGridLayout.getChildAt(1).performClick();

        assertEquals(BottomNavigationActivity.class.getName(), nextStarted(app).getComponent().getClassName());
        assertEquals("{\"uuid\":\"device-1\"}", api.request("POST /api/v1/login/guest").getBody().readUtf8());
        assertTrue(api.request("POST /api/v1/settings").getPath().contains("defaultEdition=CA"));
        UserSettings settings = AppComponentHolder.getAppComponent(app).sharedPreferencesHelper();
        // After choosing the student role and signing in as a guest, the account type is -1, the
        // guest type is 2 and the consent popup flag is off.
        assertEquals(-1, settings.getAccountType());
        assertEquals(2, settings.getGuestType());
        assertFalse(settings.getShowParentalConsentGuestPopup());
    }

    @Test
    public void oneEditionOrAFailedLookupSignsTheGuestInDirectly() throws Exception {
        FakeApi api = new FakeApi().mainScreenData().on("POST /api/v1/login/guest", 200, "ok")
                .on("GET /api/v1/editions", 200, "[{\"edition\":\"UK\",\"editionName\":\"United Kingdom\"}]");
        Application app = TestApi.startProcess(api.server);
        // Set before the activity starts, so the guest tap below is expected to reach the main
        // screen with no consent step in between.
        AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().setShowParentalConsentGuestPopup(false);
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ((ActivityOnboardingBinding) activity.binding).onboardingLoginGuestButton.performClick();
        assertEquals(BottomNavigationActivity.class.getName(), nextStarted(app).getComponent().getClassName());
        assertTrue(api.request("POST /api/v1/settings").getPath().contains("defaultEdition=UK"));
        // With a single edition, that edition becomes the default and no chooser is ever added.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("chooseEditionDialog"));

        // Same process and settings, but the editions lookup now answers 500; the recorded
        // requests are cleared so this round starts with none.
        api.on("GET /api/v1/editions", 500, "{}");
        api.requests.clear();
        activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ((ActivityOnboardingBinding) activity.binding).onboardingLoginGuestButton.performClick();
        // A failed editions lookup still ends on the main screen.
        assertEquals(BottomNavigationActivity.class.getName(), nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void signInButtonOpensTheSignInScreen() throws Exception {
        // No routes are registered, because the sign-in button only has to start LoginActivity.
        Application app = TestApi.startProcess(new FakeApi().server);
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ((ActivityOnboardingBinding) activity.binding).onboardingLoginButton.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(app).getComponent().getClassName());
    }
}
