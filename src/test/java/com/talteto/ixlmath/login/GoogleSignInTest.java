/*
 * Each test starts the app process against a FakeApi server and builds LoginActivity. It then
 * passes onActivityResult a result intent shaped like the sign-in library's own result. Finally it
 * checks the body sent to the oauth2 endpoint, the next screen started, or the message in the
 * newest dialog. Because dialogs are read newest first, the second test's steps run in order, and
 * each check looks at the dialog left by the step just before it.
 */
package com.talteto.ixlmath.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.dagger.module.TestApi;
import com.talteto.ixlmath.testing.FakeApi;
import com.talteto.ixlmath.testing.TestHost;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// Google sign-in. Google's sign-in screen is not rebuilt here: its result comes back to the sign-in screen
// (request 900) as Google's library hands it, and the app's own handling is tested from there.
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {
    /**
     * Builds the account through the library's own factory, with the given id token and a very
     * large expiry. The activity then reads the token from the googleSignInAccount extra just as
     * it would from a real result.
     */
    private static Intent googleResult(String idToken) {
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1", idToken, "sam@school.example", "Sam", null, null,
                null, Long.MAX_VALUE / 2000, "g-1", Collections.emptySet());
        return new Intent().putExtra("googleSignInAccount", account);
    }

    private static String latestMessage() {
        // getLatestDialog gives the newest dialog shown so far in the test, and null means no
        // dialog has appeared yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void googleAccountTokenSignsInWithTheServer() throws Exception {
        // The oauth2 endpoint answers 200 with an account, so the sign-in goes through to the main
        // screen.
        FakeApi api = new FakeApi().mainScreenData().on("POST /api/v1/login/oauth2", 200, FakeApi.account(7, 2, "null"));
        Application app = TestApi.startProcess(api.server);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.onActivityResult(900, Activity.RESULT_OK, googleResult("google-id-token"));

        assertEquals(BottomNavigationActivity.class.getName(), SignInTest.nextStarted(app).getComponent().getClassName());
        // The body pairs the device uuid with the id token from the result and the service name
        // google.
        assertEquals("{\"uuid\":\"device-1\",\"tokenId\":\"google-id-token\",\"serviceName\":\"google\"}",
                api.request("POST /api/v1/login/oauth2").getBody().readUtf8());
    }

    @Test
    public void cancelIsQuietWhileFailuresAndUnknownAccountsAreExplained() throws Exception {
        FakeApi api = new FakeApi().on("POST /api/v1/login/oauth2", 401, "{\"signInError\":\"NO_MATCHES\"}");
        Application app = TestApi.startProcess(api.server);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // A canceled result with status 12501 stays quiet, and no dialog appears.
        activity.onActivityResult(900, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(12501)));
        assertNull(latestMessage());

        // a device with neither Play services nor the Amazon sign-in client
        activity.onGoogleSignIn();
        assertEquals(app.getString(R.string.oauth_google_unknown_sub_title), latestMessage());

        // A canceled result with status 7 shows the sign-in failure message instead.
        activity.onActivityResult(900, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(7)));
        assertEquals(app.getString(R.string.oauth_google_sign_in_fail_sub_title), latestMessage());

        // An OK result does reach the server, which answers 401 with NO_MATCHES. The message
        // appears only once that request returns, so settle waits for it.
        activity.onActivityResult(900, Activity.RESULT_OK, googleResult("someone-else"));
        TestHost.settle(5000, () -> app.getString(R.string.oauth_no_matches_sub_title).equals(latestMessage()));
        assertEquals(app.getString(R.string.oauth_no_matches_sub_title), latestMessage());
    }
}
