/*
 * Fills five fields of an AudioTestFragment from providers held by the injector: a web-view cache,
 * an API repository, file storage, user settings and an event bus. The static setters each assign
 * one field directly. injectMembers fetches a value from each provider and passes it to them in a
 * fixed order, cache first and bus last.
 */
package com.talteto.ixlmath.application;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.practice.webview.WebViewCache;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.FileStorage;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WebViewMembersInjector implements MembersInjector {
    private final Provider<WebViewCache> webViewCacheProvider;

    private final Provider<ApiRepository> rxApiServiceProvider;

    private final Provider<FileStorage> fileUtilProvider;

    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    private final Provider<Bus> busProvider;

    /**
     * Only stores the providers; none is called until injectMembers runs.
     */
    public WebViewMembersInjector(Provider<WebViewCache> webViewCacheProvider,
        Provider<ApiRepository> rxApiServiceProvider, Provider<FileStorage> fileUtilProvider,
        Provider<UserSettings> sharedPreferencesHelperProvider,
        Provider<Bus> busProvider) {
        this.webViewCacheProvider = webViewCacheProvider;
        this.rxApiServiceProvider = rxApiServiceProvider;
        this.fileUtilProvider = fileUtilProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.busProvider = busProvider;
    }

    /**
     * Returns a new injector on every call, with the providers passed through unchanged.
     */
    public static MembersInjector create(Provider<WebViewCache> webViewCacheProvider,
        Provider<ApiRepository> rxApiServiceProvider, Provider<FileStorage> fileUtilProvider,
        Provider<UserSettings> sharedPreferencesHelperProvider,
        Provider<Bus> busProvider) {
        return new WebViewMembersInjector(webViewCacheProvider, rxApiServiceProvider, fileUtilProvider,
            sharedPreferencesHelperProvider, busProvider);
    }

    /**
     * The setters assign fields directly, so they need package access to the fragment, and they
     * store a null argument as given.
     */
    public static void injectBus(AudioTestFragment instance, Bus bus) {
        instance.bus = bus;
    }

    public static void injectFileUtil(AudioTestFragment instance, FileStorage fileUtil) {
        instance.fileUtil = fileUtil;
    }

    public static void injectRxApiService(AudioTestFragment instance, ApiRepository rxApiService) {
        instance.rxApiService = rxApiService;
    }

    public static void injectSharedPreferencesHelper(AudioTestFragment instance,
        UserSettings sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public static void injectWebViewCache(AudioTestFragment instance, WebViewCache webViewCache) {
        instance.webViewCache = webViewCache;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casts first, so any object that is not an AudioTestFragment throws ClassCastException
        // before a field is written.
        injectMembers((AudioTestFragment) instance);
    }

    public void injectMembers(AudioTestFragment instance) {
        // Each get() runs once per injection; if one throws, the fields set earlier remain and the
        // rest stay unset.
        injectWebViewCache(instance, webViewCacheProvider.get());
        injectRxApiService(instance, rxApiServiceProvider.get());
        injectFileUtil(instance, fileUtilProvider.get());
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        injectBus(instance, busProvider.get());
    }
}
