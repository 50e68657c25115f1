/*
 * Keeps license state for a native licensing flow in one app-private SharedPreferences file, and
 * fetches license data over HTTP. init records a certificate and, when it differs from the stored
 * one, drops the cached license and instance data and stamps a start date. The getters read these
 * entries back, Base64-decoding byte arrays, and the store methods write them. reset clears every
 * entry and then runs init again. Every method uses the Application context that the constructor
 * finds by reflection.
 */
package com.evtatec.iink;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

class NativeUtils {
  private static class CertificateCallbackAndroid {
    /**
     * Every entry lives in this one preferences file, indexed by the key constants here and below.
     */
    private static final String preferencesName = "f4ef8bac9f1875bc2e2c2762c31bb1f949c04848";
    private static final String certificateKey = "ebaed9907ac2053a6c934518a2213b42c9508908";
    private static final String licenseDataKey = "f976b2fb18f45aa807fc681736e44a554f4e0b98";
    private static final String instanceDataKey = "9c1a5a3db7d550a39a98b80c46e6081580b226e3";

    private final Context app;
    private static final String TAG = "CertificateCallback";
    private static final String lastConnectionDateKey = "s4gezc8h9q6rcqykg4zcs69ugebcxyut99mg47d9";
    private static final String dateKey = "4d8be95b0232d243bf67e13f764634b4b75cd6cf";

    public CertificateCallbackAndroid() {
      app = getApplication();
      StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }

    private static boolean checkInternetPermission(Context context) {
      final int result = ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET);
      final boolean granted = result == PackageManager.PERMISSION_GRANTED;

      return granted;
    }

    public String getAppName() {
      return app.getPackageName();
    }

    public long getDate() {
      final SharedPreferences settings = app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
      // Gives 0 until init has stored a date; the stored value is in seconds, not milliseconds.
      return settings.getLong(dateKey, 0);
    }

    public String getDeviceId() {
      final String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
      return androidId;
    }

    public byte[] getInstanceData() {
      final SharedPreferences settings = app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
      // SharedPreferences cannot hold byte arrays, so bytes are kept as Base64 text and decoded
      // with the same DEFAULT flag that storeInstanceData encodes with.
      return Base64.decode(settings.getString(instanceDataKey, ""), Base64.DEFAULT);
    }

    // returns the date of the last successful connection, in seconds since 01/01/1970 00:00:00
    // return -1 in case of entry not found
    public long getLastSuccessfulConnectionDate() {
      final SharedPreferences settings = app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
      final long lastDate = settings.getLong(lastConnectionDateKey, -1);
      return lastDate;
    }

    public byte[] getLicenseData() {
      final SharedPreferences settings = app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
      return Base64.decode(settings.getString(licenseDataKey, ""), Base64.DEFAULT);
    }

    public void init(byte[] certificate) {
      final SharedPreferences settings = app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
      final String entry = settings.getString(certificateKey, "");

      // Compares the decoded stored bytes with the new certificate. If they match, nothing is
      // written, so repeated init calls keep the cached license and instance data.
      if (!Arrays.equals(Base64.decode(entry, Base64.DEFAULT), certificate)) {
        final SharedPreferences.Editor editor = settings.edit();
        editor.putString(certificateKey, Base64.encodeToString(certificate, Base64.DEFAULT));
        // Cached license and instance data were obtained under the previous certificate, so both
        // are removed together with the certificate change.
        editor.remove(instanceDataKey);
        editor.remove(licenseDataKey);

        long now = System.currentTimeMillis();

        try {
          final PackageManager pm = app.getPackageManager();
          PackageInfo info = pm.getPackageInfo(getAppName(), 0);
          final long installTime = info.firstInstallTime;
          // Keeps the earlier of now and the first install time. For example, install at
          // 1,000,000,000 ms and now at 1,500,000,000 ms stores the install time. If the package
          // is not found, now is kept.
          if (installTime < now) now = installTime;
        } catch (PackageManager.NameNotFoundException ignore) {

        }

        // Converts milliseconds to seconds to match the other stored date: 1,000,000,000 ms
        // becomes 1,000,000.
        editor.putLong(dateKey, now / 1000);
        editor.apply();
      }
    }

    public byte[] requestLicenseData(String url) {
      // Each failure path returns an empty array instead of null or an exception, so callers check
      // the length.
      if (!checkInternetPermission(app)) {
        return new byte[]{};
      }

      try {
        final URL serverUrl = new URL(url);
        final HttpURLConnection connection = (HttpURLConnection) serverUrl.openConnection();
        // Waits at most 10 seconds for the connection to open.
        connection.setConnectTimeout(10000);
        connection.addRequestProperty("Accept", "application/vnd.myscript.atk.certificate");
        connection.connect();

        try {
          // Any status other than 200 gives an empty result without reading the body.
          if (connection.getResponseCode() != 200) {
            return new byte[]{};
          }

          final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
          InputStream input = null;

          try {
            input = connection.getInputStream();
            final byte[] data = new byte[2048];

            // Copies 2048-byte chunks until read returns 0 or -1.
            for (; ; ) {
              final int n = input.read(data);
              if (n > 0) {
                buffer.write(data, 0, n);
              } else {
                break;
              }
            }

            return buffer.toByteArray();
          } finally {
            // A failure while closing is ignored so it cannot replace the result already being
            // returned.
            try {
              if (input != null) {
                input.close();
              }
            } catch (IOException ignore) {
            }
          }
        } finally {
          // Runs after the stream is closed, on success and on every early return.
          connection.disconnect();
        }
      } catch (IOException ignore) {
      }

      return new byte[]{};
    }

    public void reset(byte[] certificate) {
      final SharedPreferences settings = app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
      final SharedPreferences.Editor editor = settings.edit();
      // Unlike init, reset also removes the last connection date. apply updates the in-memory
      // preferences at once, so init below reads the cleared state.
      editor.remove(dateKey);
      editor.remove(lastConnectionDateKey);
      editor.remove(certificateKey);
      editor.remove(licenseDataKey);
      editor.remove(instanceDataKey);
      editor.apply();

      init(certificate);
    }

    public void storeInstanceData(byte[] instanceData) {
      final SharedPreferences settings = app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
      final SharedPreferences.Editor editor = settings.edit();
      editor.putString(instanceDataKey, Base64.encodeToString(instanceData, Base64.DEFAULT));
      editor.apply();
    }

    // stores the current date, in seconds since 01/01/1970 00:00:00
    public void storeLastSuccessfulConnectionDate() {
      final SharedPreferences settings = app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
      final SharedPreferences.Editor editor = settings.edit();
      // Stored in seconds, the same unit getLastSuccessfulConnectionDate returns.
      editor.putLong(lastConnectionDateKey, System.currentTimeMillis() / 1000);
      editor.apply();
    }

    public void storeLicenseData(byte[] licenseData) {
      final SharedPreferences settings = app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
      final SharedPreferences.Editor editor = settings.edit();
      editor.putString(licenseDataKey, Base64.encodeToString(licenseData, Base64.DEFAULT));
      editor.apply();
    }
  }

  /**
   * Reaches the running Application through ActivityThread.currentApplication by reflection, so no
   * Context has to be passed in. Any exception gives null.
   */
  private static Application getApplication() {
    try {
      final Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
      final Method method = activityThreadClass.getMethod("currentApplication");
      return (Application) method.invoke(null);
    } catch (final Exception ignore) {
    }
    return null;
  }

}
