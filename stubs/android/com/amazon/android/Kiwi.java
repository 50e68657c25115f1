// Stand-in for the app store's licence hook com.amazon.android.Kiwi (not served by any registry).
// No app store answers here, so it always refuses: onCreate finishes the activity it is handed.
package com.amazon.android;

import android.app.Activity;
import android.content.Intent;

public final class Kiwi {
    private Kiwi() {
    }

    public static void onCreate(Activity activity, boolean checkLicense) {
        activity.finish();
    }

    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
