/*
 * Reports whether Google Play services can be used on this device: the result is true only when
 * the availability check returns SUCCESS, while any other result or any exception thrown by the
 * check gives false.
 */
package com.amazon.A3L.authentication.googlesignin;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesChecker {
    public boolean isGoogleSignPlayServicesAvailable(@NonNull Context context) {
        boolean available = true;
        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) !=
                    ConnectionResult.SUCCESS) {
                available = false;
            }
        }
        catch (Exception e){
            available = false;
        }
        return available;
    }
}
