package com.talteto.ixlmath.dagger.module;

import android.content.Context;
import com.talteto.ixlmath.dagger.component.AppComponent;
import com.talteto.ixlmath.dagger.component.DaggerApplicationComponent;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ApiService;
import com.talteto.ixlmath.settings.UserSettings;
import okhttp3.OkHttpClient;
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

    /** The app's whole graph as AppComponentHolder builds it, its server setting pointing at the MockWebServer. */
    public static AppComponent graph(Context context, MockWebServer server) {
        return DaggerApplicationComponent.builder().iXLMathAppModule(new AppModule(context))
                .practiceSettingsModule(new SettingsModule() {
                    @Override
                    String providesBaseUrl(UserSettings userSettings) {
                        return server.url("/").toString();
                    }
                }).build();
    }
}
