/*
 * Robolectric tests of the family-account flow: the account signs in, a member tile is tapped, and
 * a member who needs one enters a secret word in SecretWordDialog. Private helpers sign the family
 * in, tap a tile by index and start the main screen from the intent that sign-in produced.
 * SignInTest's signIn and nextStarted do the form filling and the waiting. Other tests reach the
 * same dialog from the main screen's user tab. They check the /api/v1/login/sub body, the error
 * dialog shown when the secret word is refused, a member switch that rebuilds the main screen, and
 * a refusal whose body is a web page.
 */
package com.talteto.ixlmath.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.AbstractSubUserLoginFragment;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.dagger.module.TestApi;
import com.talteto.ixlmath.login.requestinfo.ParentSecretWordDialog;
import com.talteto.ixlmath.testing.FakeApi;
import com.talteto.ixlmath.testing.TestHost;
import com.talteto.ixlmath.testing.Views;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// A family account picks who is signing in, on the sign-in screen and later from the main screen's user menu;
// members with a secret word must give it.
@RunWith(RobolectricTestRunner.class)
public class SubAccountSignInTest {
    /**
     * Two members in tile order: userId 31 is the parent and has no secretWord flag, and userId 32
     * has requireSecretWord set.
     */
    private static final String MEMBERS = "[{\"userId\":31,\"nameForDisplay\":\"Ana\",\"isParentUser\":true,\"avatarUrl\":\"a.png\"},"
            + "{\"userId\":32,\"nameForDisplay\":\"Mia\",\"requireSecretWord\":true,\"avatarUrl\":\"m.png\"}]";

    /** Signs the family in and waits for the tiles of its members. */
    private static SubAccountLoginFragment familySignIn(LoginActivity activity) throws InterruptedException {
        SignInTest.signIn(activity, "rivera", "family-pass-1");
        // The member picker is a fragment tagged "SubAccountTag". The test then waits for two
        // tiles, one for each entry in MEMBERS.
        TestHost.settle(5000, () -> activity.getSupportFragmentManager().findFragmentByTag("SubAccountTag") != null);
        SubAccountLoginFragment who = (SubAccountLoginFragment) activity.getSupportFragmentManager().findFragmentByTag("SubAccountTag");
        TestHost.settle(1000, () -> who.subLoginLayout.getChildCount() == 2);
        return who;
    }

    /**
     * Clicks the tile at the given index in subLoginLayout. A condition that is never true makes
     * settle run its whole 300 limit, which gives queued work time to finish before the caller
     * looks for dialogs.
     */
    private static void tap(SubAccountLoginFragment who, int tile) throws InterruptedException {
        who.subLoginLayout.getChildAt(tile).performClick();
        TestHost.settle(300, () -> false);
    }

    /** Signs the family in, taps its first member (Ana, the parent) and starts the main screen that follows. */
    private static BottomNavigationActivity mainScreenAfterTheFamilysFirstMemberSignsIn(Application app) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(familySignIn(login), 0);
        // Robolectric does not launch a started activity itself, so the main screen is built from
        // the intent that nextStarted returns.
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class, SignInTest.nextStarted(app))
                .setup().get();
        // The condition is never true, so settle runs its whole 500 limit and the new screen's
        // fragments and requests get time to set up.
        TestHost.settle(500, () -> false);
        return main;
    }

    @Test
    public void familyPicksAMemberWhoGivesTheSecretWordAndIsSignedIn() throws Exception {
        FakeApi api = new FakeApi().mainScreenData().on("POST /api/v1/login/user", 200, FakeApi.account(30, 10, MEMBERS))
                .on("POST /api/v1/login/sub", 200, FakeApi.account(32, 12, MEMBERS));
        Application app = TestApi.startProcess(api.server);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SubAccountLoginFragment who = familySignIn(activity);
        assertEquals("Mia", ((TextView) who.subLoginLayout.getChildAt(1).findViewById(R.id.subuser_name)).getText().toString());

        // Tile 1 is member 32, who needs a secret word, so tapping it shows SecretWordDialog
        // instead of signing in at once.
        tap(who, 1);
        SecretWordDialog secretWord = (SecretWordDialog) activity.getSupportFragmentManager().findFragmentByTag("SecretWordDialog");
        secretWord.secretWordField.setText("apple");
        ((AlertDialog) secretWord.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals(BottomNavigationActivity.class.getName(), SignInTest.nextStarted(app).getComponent().getClassName());
        // The member sign-in body holds the userId, the device uuid and the secret word that was
        // typed, in that order.
        assertEquals("{\"userId\":32,\"uuid\":\"device-1\",\"secretWord\":\"apple\"}",
                api.request("POST /api/v1/login/sub").getBody().readUtf8());
        assertEquals(12, AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().getAccountType());
    }

    @Test
    public void refusedSecretWordOffersARetryAndAMemberNewlyNeedingOneIsAsked() throws Exception {
        // There is no mainScreenData here, and every member sign-in is refused with 401.
        FakeApi api = new FakeApi().on("POST /api/v1/login/user", 200, FakeApi.account(30, 10, MEMBERS))
                .on("POST /api/v1/login/sub", 401, "{}");
        Application app = TestApi.startProcess(api.server);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SubAccountLoginFragment who = familySignIn(activity);

        tap(who, 1);
        SecretWordDialog secretWord = (SecretWordDialog) activity.getSupportFragmentManager().findFragmentByTag("SecretWordDialog");
        secretWord.secretWordField.setText("banana");
        ((AlertDialog) secretWord.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After a refused secret word, a SecretWordErrorDialog appears. The test waits until it is
        // both added and showing before reading its texts.
        TestHost.settle(5000, () -> activity.getSupportFragmentManager().findFragmentByTag("SecretWordErrorDialog") != null);
        SecretWordErrorDialog error = (SecretWordErrorDialog) activity.getSupportFragmentManager().findFragmentByTag("SecretWordErrorDialog");
        TestHost.settle(1000, () -> error.getDialog().isShowing());
        assertEquals(List.of(app.getString(R.string.sublogin_dialog_error_secret_word), app.getString(R.string.login_error_secret_word),
                app.getString(R.string.request_info_child_secret_word_dialog_title), app.getString(R.string.try_again)),
                Views.texts(error.getDialog().getWindow().getDecorView()));
        // The error dialog is dismissed before the next tap, so it cannot cover the next
        // SecretWordDialog.
        error.dismiss();

        // Ana had no secret word; the server now asks for one
        tap(who, 0);
        // Checking isAdded as well as the tag means a fragment under that tag that is not added
        // does not end the wait.
        TestHost.settle(5000, () -> activity.getSupportFragmentManager().findFragmentByTag("SecretWordDialog") != null
                && activity.getSupportFragmentManager().findFragmentByTag("SecretWordDialog").isAdded());
        assertEquals(31L, (long) ((SecretWordDialog) activity.getSupportFragmentManager().findFragmentByTag("SecretWordDialog"))
                .getSubAccount().getUserId());
        // The refusal also marks the stored sub user at index 0 (userId 31) as needing a secret
        // word.
        assertTrue(AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().getSubUsers().get(0).isSecretWordRequired());
    }

    @Test
    public void memberSwitchesToAnotherFromTheMainScreen() throws Exception {
        // mainScreenData(MEMBERS) gives the main screen the same two members. At first, member
        // sign-in answers as member 31 with type 11.
        FakeApi api = new FakeApi().mainScreenData(MEMBERS).on("POST /api/v1/login/user", 200, FakeApi.account(30, 10, MEMBERS))
                .on("POST /api/v1/login/sub", 200, FakeApi.account(31, 11, MEMBERS));
        Application app = TestApi.startProcess(api.server);
        BottomNavigationActivity main = mainScreenAfterTheFamilysFirstMemberSignsIn(app);
        AbstractSubUserLoginFragment<?> tab = (AbstractSubUserLoginFragment<?>) main.getSupportFragmentManager().getFragments().get(0);
        UserSettings settings = AppComponentHolder.getAppComponent(app).sharedPreferencesHelper();
        // Clearing the recorded requests means the anyMatch checks below only see requests sent
        // during the switch.
        api.requests.clear();
        // Calling api.on again for the member route makes the switch sign in as member 32 with
        // type 12.
        api.on("POST /api/v1/login/sub", 200, FakeApi.account(32, 12, MEMBERS));

        // Sub user 1 is member 32. From the main screen, the SecretWordDialog opens in the tab's
        // child fragment manager, not the activity's.
        tab.onUserClicked(settings.getSubUsers().get(1));
        TestHost.settle(300, () -> false);
        SecretWordDialog secretWord = (SecretWordDialog) tab.getChildFragmentManager().findFragmentByTag("SecretWordDialog");
        secretWord.secretWordField.setText("apple");
        ((AlertDialog) secretWord.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals("{\"userId\":32,\"uuid\":\"device-1\",\"secretWord\":\"apple\"}",
                api.request("POST /api/v1/login/sub").getBody().readUtf8());
        // then the new member's settings and practice history are loaded, and the main screen starts over
        assertTrue(TestHost.settle(5000, main::isDestroyed));
        assertTrue(api.requests.stream().anyMatch(r -> r.getPath().startsWith("/api/v1/nav/suggestedskills")));
        assertTrue(api.requests.stream().anyMatch(r -> r.getPath().startsWith("/api/v1/settings")));
        // The stored user id is now 32, the member switched to.
        assertEquals(32, settings.getUserId());
    }

    @Test
    public void aParentsSecretWordRequestRefusedWithAPageNotJsonIsExplainedOnTheMainScreen() throws Exception {
        // The secret-word request route answers 403 with an HTML page, not JSON.
        FakeApi api = new FakeApi().mainScreenData(MEMBERS).on("POST /api/v1/login/user", 200, FakeApi.account(30, 10, MEMBERS))
                .on("POST /api/v1/login/sub", 200, FakeApi.account(31, 11, MEMBERS))
                .on("POST /api/v1/userinfo/secretword", 403, "<html>Forbidden</html>");
        Application app = TestApi.startProcess(api.server);
        BottomNavigationActivity main = mainScreenAfterTheFamilysFirstMemberSignsIn(app);
        AbstractSubUserLoginFragment<?> tab = (AbstractSubUserLoginFragment<?>) main.getSupportFragmentManager().getFragments().get(0);

        // the parent asks for the secret word by email; the refusal's body is a web page, not the server's JSON
        ParentSecretWordDialog ask = new ParentSecretWordDialog();
        ask.show(tab.getChildFragmentManager(), ParentSecretWordDialog.class.getSimpleName());
        TestHost.settle(300, () -> false);
        AlertDialog asked = (AlertDialog) ask.getDialog();
        asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestHost.settle(300, () -> false);
        assertNotNull(api.request("POST /api/v1/userinfo/secretword"));
        String expected = app.getString(R.string.warning_auth_error_sub_title);
        // The test waits until the newest dialog is not the request dialog itself and has a
        // standard message view, then checks that the message is the auth-error text.
        TestHost.settle(5000, () -> ShadowDialog.getLatestDialog() != asked
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        assertEquals(expected, ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
