/*
 * Robolectric tests of the web sign-in activities, of LoginActivity's handling of their results,
 * and of links that open the app. CameraWebLoginActivity subclasses are started with the URL under
 * LoginActivity.WEB_LOGIN_URL. Their WebView client and chrome client are called directly to copy
 * a redirect and a page asking for the camera. One test checks the result codes and extras the web
 * activity finishes with. Another feeds those results back into LoginActivity, which calls
 * /api/v1/login/oauth2 or shows the camera dialog for result 2. The last test resolves link
 * intents against the manifest and checks the oauth2, LTI and one-time-token requests they lead
 * to.
 */
package com.talteto.ixlmath.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.TextView;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.dagger.module.TestApi;
import com.talteto.ixlmath.databinding.ActivityLoginBinding;
import com.talteto.ixlmath.testing.FakeApi;
import com.talteto.ixlmath.testing.TestHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

// Clever / ClassLink web sign-in: the page's redirect gives back code and state, the camera only on their hosts;
// the sign-in screen then signs in with the code. Also SSO, LTI and the site's sign-in links that open the app.
@RunWith(RobolectricTestRunner.class)
public class WebSignInTest {
    /** A page's request for the camera; records what it is granted. */
    private static class CameraRequest extends PermissionRequest {
        /**
         * The origin is parsed once, and getOrigin returns it; the web activity compares its host
         * with the service's host.
         */
        private final Uri origin;
        /**
         * Stays null until grant is called. deny leaves it unchanged, so null means nothing was
         * granted.
         */
        String[] granted;

        CameraRequest(String origin) {
            this.origin = Uri.parse(origin);
        }

        @Override public Uri getOrigin() { return origin; }
        /**
         * Only video capture is ever requested, matching the single CAMERA permission the activity
         * asks the system for.
         */
        @Override public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
        @Override public void grant(String[] resources) { granted = resources; }
        @Override public void deny() { }
    }

    /**
     * Starts the web sign-in activity of the given subclass with a fixed Clever authorize URL
     * under WEB_LOGIN_URL.
     */
    private static <T extends CameraWebLoginActivity> T webLogin(Class<T> type) {
        Intent intent = new Intent().putExtra(LoginActivity.WEB_LOGIN_URL, "https://clever.com/oauth/authorize?district=7");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Calls the installed WebViewClient's shouldOverrideUrlLoading directly. True means the
     * activity handled the URL itself and the WebView does not load it.
     */
    private static boolean redirect(CameraWebLoginActivity activity, String url) {
        WebView webView = activity.webView;
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    @Test
    public void redirectGivesBackCodeAndStateAndTheCameraOnlyOnTheServiceHost() throws Exception {
        Application app = TestApi.startProcess(new FakeApi().server);
        CleverWebLoginActivity clever = webLogin(CleverWebLoginActivity.class);
        assertEquals("https://clever.com/oauth/authorize?district=7", shadowOf(clever.webView).getLastLoadedUrl());
        // A URL still on clever.com returns false and loads normally even with a code. A redirect
        // to app.example with code and state returns true and finishes with RESULT_OK and the
        // extras "token" and "state".
        assertFalse(redirect(clever, "https://clever.com/in/auth?code=c1"));
        assertTrue(redirect(clever, "https://app.example/sso?code=c1&state=s1"));
        ShadowActivity result = shadowOf(clever);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("c1", result.getResultIntent().getStringExtra("token"));
        assertEquals("s1", result.getResultIntent().getStringExtra("state"));

        ClasslinkWebLoginActivity classlink = webLogin(ClasslinkWebLoginActivity.class);
        // The ClassLink activity also accepts a redirect with only a code and returns it as
        // "token".
        assertTrue(redirect(classlink, "https://app.example/sso?code=k9"));
        assertEquals("k9", shadowOf(classlink).getResultIntent().getStringExtra("token"));

        // the camera: asked of the system first, then granted to the service's own page
        clever = webLogin(CleverWebLoginActivity.class);
        CameraRequest request = new CameraRequest("https://clever.com/");
        // The app does not hold CAMERA yet, so the activity asks the system for it and holds back
        // the page's grant.
        shadowOf(clever.webView).getWebChromeClient().onPermissionRequest(request);
        assertNull(request.granted);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA},
                shadowOf(clever).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The permission-result callback with PERMISSION_GRANTED grants video capture to the
        // request that was held back.
        clever.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertArrayEquals(new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE}, request.granted);

        // the user refusing the camera: the page is not granted it
        request = new CameraRequest("https://clever.com/");
        // With CAMERA denied, the same flow ends and the page's request is never granted.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(clever.webView).getWebChromeClient().onPermissionRequest(request);
        clever.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(request.granted);

        // another host asking for the camera ends the sign-in with result 2
        request = new CameraRequest("https://elsewhere.example/");
        shadowOf(clever.webView).getWebChromeClient().onPermissionRequest(request);
        assertNull(request.granted);
        assertEquals(2, shadowOf(clever).getResultCode());
    }

    @Test
    public void signInScreenSignsInWithTheCodeOrExplainsTheBlockedCamera() throws Exception {
        // The domain reply's oauthUrl is the URL that the Clever button later passes to the web
        // activity.
        FakeApi api = new FakeApi().mainScreenData()
                .on("POST /api/v1/login/custom", 200, "{\"oauthUrl\":\"https://clever.com/oauth?d=1\",\"isCleverSsoEnabled\":true}")
                .on("POST /api/v1/login/oauth2", 200, FakeApi.account(9, 2, "null"));
        Application app = TestApi.startProcess(api.server);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = (ActivityLoginBinding) activity.binding;
        binding.loginUsername.setText("@lakeside");
        binding.loginPassword.requestFocus();
        api.request("POST /api/v1/login/custom");
        // The condition is never true, so settle runs its whole 3000 limit and the domain reply
        // can be applied before the button is clicked.
        TestHost.settle(3000, () -> false);

        binding.cleverSignInButton.performClick();
        // The Clever button starts CleverWebLoginActivity for a result, passing the domain's
        // oauthUrl under WEB_LOGIN_URL.
        ShadowActivity.IntentForResult web = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CleverWebLoginActivity.class.getName(), web.intent.getComponent().getClassName());
        assertEquals("https://clever.com/oauth?d=1", web.intent.getStringExtra(LoginActivity.WEB_LOGIN_URL));

        // Result 2 with an empty intent shows a plain dialog with the illegal-camera-access
        // message.
        shadowOf(activity).receiveResult(web.intent, 2, new Intent());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.webview_error_illegal_camera_access_message), message.getText().toString());

        binding.cleverSignInButton.performClick();
        web = shadowOf(activity).getNextStartedActivityForResult();
        // Clears the application-level starts so that nextStarted reads the main screen and not
        // the web activity started for a result.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(activity).receiveResult(web.intent, Activity.RESULT_OK,
                new Intent().putExtra("token", "c1").putExtra("state", "s1"));
        assertEquals(BottomNavigationActivity.class.getName(), SignInTest.nextStarted(app).getComponent().getClassName());
        // The oauth2 body carries the returned token as tokenId, the state and the service name
        // "clever". The path carries the domain checked earlier.
        assertEquals("{\"uuid\":\"device-1\",\"tokenId\":\"c1\",\"state\":\"s1\",\"serviceName\":\"clever\"}",
                api.request("POST /api/v1/login/oauth2").getBody().readUtf8());
        assertTrue(api.request("POST /api/v1/login/oauth2").getPath().contains("customDomain=lakeside"));
    }

    /** The app's activities that a link opens, as the device resolves it from the manifest. */
    private static List<String> handlers(Application app, Intent link) {
        List<String> names = new ArrayList<>();
        // With flags 0, this returns each activity whose manifest intent filter matches the link.
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(link, 0)) {
            names.add(info.activityInfo.name);
        }
        return names;
    }

    @Test
    public void ssoAndLtiLinksSignInWithTheirTokens() throws Exception {
        FakeApi api = new FakeApi().mainScreenData()
                .on("POST /api/v1/login/oauth2", 200, FakeApi.account(9, 2, "null"))
                .on("POST /api/v1/login/ltitoken", 200, FakeApi.account(9, 2, "null"));
        Application app = TestApi.startProcess(api.server);
        // An SSO link passed under LaunchActivity.SSO_DEEP_LINK_URL signs in through oauth2 with
        // the link's code as tokenId.
        Intent link = new Intent().putExtra(LaunchActivity.SSO_DEEP_LINK_URL, "https://www.site.example/signin/classlink?code=k9");
        Robolectric.buildActivity(LoginActivity.class, link).setup();
        assertEquals(BottomNavigationActivity.class.getName(), SignInTest.nextStarted(app).getComponent().getClassName());
        assertTrue(api.request("POST /api/v1/login/oauth2").getBody().readUtf8().contains("\"tokenId\":\"k9\""));

        // An LTI token link signs in through /api/v1/login/ltitoken, and its loginToken and role
        // query parameters are passed on unchanged.
        link = new Intent().putExtra(LaunchActivity.SSO_DEEP_LINK_URL,
                "https://www.site.example/lti/tokenlogin?loginToken=t5&role=student");
        Robolectric.buildActivity(LoginActivity.class, link).setup();
        assertEquals(BottomNavigationActivity.class.getName(), SignInTest.nextStarted(app).getComponent().getClassName());
        assertTrue(api.request("POST /api/v1/login/ltitoken").getPath().contains("loginToken=t5&role=student"));

        // the site's own sign-in link ("universal link") opens the sign-in screen alone (no chooser with the
        // launcher, whose links are the site's other pages) with a one-time token
        api.on("POST /api/signin/app", 200, FakeApi.account(9, 2, "null"));
        Intent universal = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.com.example/signin/app?token=t7"));
        // The sign-in link resolves only to LoginActivity, and another page on the same site
        // resolves only to LaunchActivity.
        assertEquals(List.of(LoginActivity.class.getName()), handlers(app, universal));
        assertEquals(List.of(LaunchActivity.class.getName()),
                handlers(app, new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.com.example/math/grade-2"))));
        Robolectric.buildActivity(LoginActivity.class, universal).setup();
        assertEquals(BottomNavigationActivity.class.getName(), SignInTest.nextStarted(app).getComponent().getClassName());
        // The one-time token from the link is sent as the first query parameter, followed by the
        // device uuid.
        assertTrue(api.request("POST /api/signin/app").getPath().startsWith("/api/signin/app?token=t7&uuid=device-1"));
    }
}
