package com.talteto.ixlmath.dagger.module;

import android.app.Application;
import android.provider.Settings;
import com.talteto.ixlmath.dagger.component.AppComponent;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.dagger.component.DaggerApplicationComponent;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ApiService;
import com.talteto.ixlmath.settings.UserSettings;
import okhttp3.OkHttpClient;
import com.talteto.ixlmath.testing.TestHost;
import java.lang.reflect.Field;
import okhttp3.mockwebserver.MockWebServer;

/** For tests: the app's ApiService and ApiRepository, built by its own modules, against a local MockWebServer. */
public final class TestApi {
    private TestApi() {
    }

    public static ApiService apiService(MockWebServer server) {
        GsonModule gson = new GsonModule();
        return new ApiServiceModule().provideApiService(new RetrofitModule().provideRetrofit(
                new OkHttpClient(), gson.provideGsonConverterFactor(),
                new NetworkModule().provideEmptyBodyToNullConverterFactory(), () -> server.url("/").toString()));
    }

    public static ApiRepository repository(MockWebServer server, UserSettings settings) {
        return new ApiRepository(apiService(server), settings);
    }

    /**
     * Starts the process (TestHost.startProcess) with the app graph built as AppComponentHolder builds it, except
     * that its base URL is the server's (the manifest's providers get that graph too). The device has an
     * ANDROID_ID ("device-1"), as a device has.
     */
    public static Application startProcess(MockWebServer server) throws Exception {
        Application app = TestHost.startProcess(server);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        return app;
    }

    /**
     * The app graph as AppComponentHolder builds it (call TestHost.startProcess first), but with the API base
     * URL (a setting: UserSettings.getBaseUrl) pointing at the server; the activities and fragments get it too.
     */
    public static AppComponent graph(Application app, MockWebServer server) throws Exception {
        AppComponent component = DaggerApplicationComponent.builder().iXLMathAppModule(new AppModule(app))
                .practiceSettingsModule(new SettingsModule() {
                    @Override
                    String providesBaseUrl(UserSettings userSettings) {
                        return server.url("/").toString();
                    }
                }).build();
        Field holder = AppComponentHolder.class.getDeclaredField("appComponent");
        holder.setAccessible(true);
        holder.set(null, component);
        return component;
    }
}
