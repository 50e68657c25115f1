package com.talteto.ixlmath.dagger.module;

import android.content.Context;
import com.talteto.ixlmath.dagger.component.AppComponent;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.dagger.component.DaggerApplicationComponent;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ApiService;
import com.talteto.ixlmath.settings.UserSettings;
import okhttp3.OkHttpClient;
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
     * Installs the app's own graph (as AppComponentHolder builds it) with only the base URL pointed at the
     * local server; call after TestHost.startProcess(). Activities, fragments and preferences then reach it.
     */
    public static AppComponent installGraph(Context context, MockWebServer server) throws Exception {
        AppComponent graph = DaggerApplicationComponent.builder()
                .iXLMathAppModule(new AppModule(context.getApplicationContext()))
                .practiceSettingsModule(new SettingsModule() {
                    @Override
                    String providesBaseUrl(UserSettings userSettings) {
                        return server.url("/").toString();
                    }
                }).build();
        Field component = AppComponentHolder.class.getDeclaredField("appComponent");
        component.setAccessible(true);
        component.set(null, graph);
        return graph;
    }
}
