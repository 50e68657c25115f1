package com.talteto.ixlmath.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.login.onboarding.OnboardingActivity;
import com.talteto.ixlmath.testing.TestHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// J1: the launcher routes a new user to onboarding, a remembered user to sign-in, an SSO link to sign-in.
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private static Intent launch(Application app, Intent intent) {
        Robolectric.buildActivity(LaunchActivity.class, intent).setup();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void newUserGoesToOnboardingAndRememberedUserToSignIn() throws Exception {
        Application app = TestHost.startProcess();
        assertEquals(OnboardingActivity.class.getName(), launch(app, null).getComponent().getClassName());

        AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().setAccountType(2);
        Intent next = launch(app, null);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("loadSubLogin", true));
    }

    @Test
    public void ssoLinkGoesToSignInWithTheLink() throws Exception {
        Application app = TestHost.startProcess();
        String link = "https://www.site.example/signin/clever?code=abc";
        Intent next = launch(app, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra(LaunchActivity.SSO_DEEP_LINK_URL));
    }
}
