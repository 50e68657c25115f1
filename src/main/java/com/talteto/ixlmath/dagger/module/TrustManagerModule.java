/*
 * Looks up the platform's default X509TrustManager and wraps a given trust manager in a
 * TlsSocketFactory. provideDefaultTrustManager initialises a TrustManagerFactory for the default
 * algorithm with a null KeyStore and returns the first X509 manager it offers. tlsSocketFactory
 * builds the socket factory and returns null if that fails.
 */
package com.talteto.ixlmath.dagger.module;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.talteto.ixlmath.network.util.TlsSocketFactory;

/**
 * Module for Trust Manager and TlsSocketFactory
 */
public class TrustManagerModule {

    X509TrustManager provideDefaultTrustManager() {
        TrustManagerFactory trustManagerFactory = null;
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust material; any
            // exception in the lookup is rethrown unchecked.
            trustManagerFactory.init((KeyStore) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Returns the first X509TrustManager in array order; any later ones are ignored.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }

        // Reached only when none of the returned managers is an X509TrustManager; the message
        // lists what was returned.
        throw new IllegalStateException("Unexpected default trust managers: "
                + Arrays.toString(trustManagers));
    }

    public TlsSocketFactory tlsSocketFactory(X509TrustManager trustManager) {
        TlsSocketFactory tlsSocketFactory = null;
        try {
            tlsSocketFactory = new TlsSocketFactory(trustManager);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        // Null when construction threw; the exception is only printed here, and
        // TlsSocketFactoryProvider's null check turns that null into a NullPointerException.
        return tlsSocketFactory;
    }
}
