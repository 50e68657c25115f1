/*
 * Wraps Google sign-in through GoogleApiClient in RxJava 1 Observables. tryGetGoogleApiClient
 * first checks Play Services availability and rejects Kindle devices, then builds a client through
 * getGoogleApiClient and createClient. getConnectionObservable turns that client's connection
 * callbacks into a stream of SsoService.ConnectionState values. logout sends a sign-out request
 * only when the client is connected.
 */
package com.talteto.ixlmath.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.talteto.ixlmath.network.model.SsoService;
import com.talteto.ixlmath.util.ViewUtils;

import javax.annotation.Nullable;

import rx.Observable;
import rx.Subscriber;

/**
 * This class is used to help wrap the GoogleAPI service to return results to be managed by RxJava.
 */
public class GoogleLoginHelper {

    /**
     * Return a configured instance of the GoogleApiClient
     *
     * @param activity activity to register with to handle connection session
     * @return GoogleApiClient GoogleApiClient
     */
    static GoogleApiClient getGoogleApiClient(FragmentActivity activity) {
        return createClient(activity);
    }

    @NonNull
    private static GoogleApiClient createClient(FragmentActivity activity) {
        // The sign-in options request profile, an ID token and email, and addApi below binds them
        // to GOOGLE_SIGN_IN_API.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder()
                .requestProfile()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        // enableAutoManage ties connect and disconnect to the activity's lifecycle. No failure
        // listener is passed here; getConnectionObservable registers its own.
        return new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, null)
                .addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    @NonNull
    public static Observable<SsoService.ConnectionState> getConnectionObservable(GoogleApiClient googleApiClient) {
        // The observable is cold, so each subscription registers a fresh pair of callbacks on the
        // same client. It never calls onError. CONNECTED and DISCONNECTED can be emitted
        // repeatedly, and only a connection failure completes the stream.
        return Observable.create((Subscriber<? super SsoService.ConnectionState> subscriber) -> {
            GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(@Nullable Bundle bundle) {
                    subscriber.onNext(SsoService.ConnectionState.CONNECTED);
                }

                @Override
                public void onConnectionSuspended(int cause) {
                    subscriber.onNext(SsoService.ConnectionState.DISCONNECTED);
                }
            };

            // Registering does not start a connection, so values arrive only when the client
            // connects through its own lifecycle.
            googleApiClient.registerConnectionCallbacks(connectionCallbacks);

            GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                    // On failure the stream emits FAILED_TO_CONNECT and completes, then both
                    // callbacks are removed so later connection changes no longer reach the
                    // finished subscriber.
                    subscriber.onNext(SsoService.ConnectionState.FAILED_TO_CONNECT);
                    subscriber.onCompleted();
                    googleApiClient.unregisterConnectionCallbacks(connectionCallbacks);
                    googleApiClient.unregisterConnectionFailedListener(this);
                }
            };

            googleApiClient.registerConnectionFailedListener(connectionFailedListener);

        });
    }

    /**
     * Performs Google session log out with supplied ResultCallback giving the GoogleApiClient
     * is connected.
     *
     * @param googleApiClient Connected Google client to submit logout request through
     * @param callback        ResultCallback if any
     */
    public static void logout(GoogleApiClient googleApiClient, ResultCallback callback) {
        // A null or disconnected client is skipped silently, and in that case the callback is
        // never invoked.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            PendingResult pendingResult = com.google.android.gms.auth.api.Auth.GoogleSignInApi
                    .signOut(googleApiClient);
            // With a null callback the sign-out result is dropped.
            if (callback != null) {
                pendingResult
                        .setResultCallback(callback);
            }
        }
    }

    @NonNull
    public static Observable<GoogleApiClient> tryGetGoogleApiClient(FragmentActivity activity) {
        return Observable.create((Subscriber<? super GoogleApiClient> subscriber) -> {
            int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
            // Kindle devices are treated as unavailable even when Play Services reports SUCCESS,
            // and any other status code also ends in an error.
            if (ViewUtils.isKindleDevice() || result != ConnectionResult.SUCCESS) {
                subscriber.onError(new Exception("Play Services Unavailable"));
            } else {
                // Emits one newly built client and then completes, so each subscription creates a
                // separate client.
                subscriber.onNext(getGoogleApiClient(activity));
                subscriber.onCompleted();
            }
        });
    }
}
