/*
 * Checks whether the device reports a usable network connection. It also decodes the error body of
 * a Retrofit HttpException into a chosen type, using the converters of the injected Retrofit
 * instance.
 */
package com.talteto.ixlmath.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.io.IOException;
import java.lang.annotation.Annotation;

import javax.annotation.Nullable;
import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

public class NetworkHelper {

    private final Retrofit retrofit;

    @Inject
    public NetworkHelper(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public static boolean isOnline(Context context) {

        int sdkVersion = Build.VERSION.SDK_INT;

        boolean connected = false;

        // Only API levels above P query the active network; at P and below the method reports
        // connected without checking.
        if(sdkVersion > Build.VERSION_CODES.P) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager != null) {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities =
                            connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        // The result is true only when the active network has a cellular, Wi-Fi or
                        // ethernet transport. A missing service, network or capabilities object
                        // leaves it false.
                        connected = networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET);
                    }
                }
            }
        } else {
            connected = true;
        }

        return connected;
    }

    @Nullable
    public <T> T getErrorBodyAs(HttpException t, Class<T> type) throws IOException {
        // Returns null when the exception carries no response. Otherwise it takes the converter
        // Retrofit holds for the type, with no annotations, and applies it to the error body; an
        // IOException from the converter reaches the caller.
        if (t.response() != null) {
            Converter<ResponseBody, T> errorConverter =
                    retrofit.responseBodyConverter(type, new Annotation[0]);

            return errorConverter.convert(t.response().errorBody());
        } else {
            return null;
        }
    }
}
