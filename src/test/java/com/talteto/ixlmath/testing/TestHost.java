package com.talteto.ixlmath.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import com.google.firebase.FirebaseApp;
import com.talteto.ixlmath.dagger.component.AppComponent;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.dagger.module.TestApi;
import java.lang.reflect.Field;
import java.util.Arrays;
import okhttp3.mockwebserver.MockWebServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part of starting the app's process under Robolectric, for the start runner and the tests. */
public final class TestHost {
    private TestHost() {
    }

    /**
     * Starts the process as a device does: a fresh app graph (AppComponentHolder keeps one per process, and
     * Robolectric keeps static fields from one test to the next) and the manifest's content providers,
     * highest initOrder first (FirebaseInitProvider starts Firebase, which the graph needs).
     */
    public static Application startProcess() throws Exception {
        return startProcess((AppComponent) null);
    }

    /** The same start, the app graph's server setting pointing at the given MockWebServer (see TestApi). */
    public static Application startProcess(MockWebServer server) throws Exception {
        return startProcess(TestApi.graph(RuntimeEnvironment.getApplication(), server));
    }

    private static Application startProcess(AppComponent graph) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field component = AppComponentHolder.class.getDeclaredField("appComponent");
        component.setAccessible(true);
        component.set(null, graph);
        FirebaseApp.clearInstancesForTest();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        Arrays.sort(providers, (a, b) -> Integer.compare(b.initOrder, a.initOrder));
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
        return app;
    }

    /** Runs the main thread's queue until the condition holds or the time is up; true when it holds. */
    public static boolean settle(long millis, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
