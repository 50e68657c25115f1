package com.talteto.ixlmath.util

import android.net.Uri
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// LaunchActivity sends a link to the sign-in screen only when it is an SSO or LTI sign-in link.
@RunWith(RobolectricTestRunner::class)
class DeepLinkUtilsTest {
    @Test
    fun onlySsoCodeAndLtiTokenLinksAreSignInLinks() {
        assertTrue(isSsoLoginUri(Uri.parse("https://www.site.example/signin/clever?code=abc&state=1")))
        assertTrue(isSsoLoginUri(Uri.parse("https://www.site.example/lti/tokenlogin?loginToken=t&role=student")))
        assertFalse(isSsoLoginUri(Uri.parse("https://www.site.example/math/grade-3?state=1")))
    }
}
