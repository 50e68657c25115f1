/*
 * Abstracts opening an HttpURLConnection for a Uri so callers can plug in their own.
 */
package net.openid.appauth.connectivity;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface HttpConnectionOpener {
    @NonNull
    HttpURLConnection openConnection(@NonNull Uri uri) throws IOException;
}
