/*
 * Declares the accessors through which the rest of the app obtains long-lived objects from the
 * dependency graph, such as networking clients, repositories, caches, trackers and view models,
 * plus two inject methods that fill the injectable fields of objects created elsewhere.
 * AppComponentHolder builds the implementation and hands it out, so callers of these accessors
 * reach them through that holder.
 */
package com.talteto.ixlmath.dagger.component;

import android.app.SearchManager;

import com.talteto.ixlmath.application.TaskRunner;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticArenaViewModel;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.livemessage.LiveMessageRepository;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.practice.fragment.VideoShareBroadcastReceiver;
import com.talteto.ixlmath.search.SkillSearchProvider;
import com.talteto.ixlmath.util.FileStorage;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.NetworkHelper;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.talteto.ixlmath.util.SoundUtil;

import javax.inject.Named;
import javax.inject.Provider;

import notifications.pubsub.NotificationListener;

public interface AppComponent {

    LoginManager getLoginNetworkController();

    LogoutNetworkController getLogoutNetworkController();

    /**
     * The "default" qualifier selects the client from NetworkModule.provideDefaultOkHttpClient,
     * which carries the full interceptor chain and hands the listed practice and diagnostic URLs
     * to the separate short-timeout client.
     */
    @Named("default") okhttp3.OkHttpClient okHttpClient();

    /**
     * Returned as a Provider rather than a String, so the value is read each time a caller calls
     * get() instead of once when the accessor is called.
     */
    Provider<String> baseUrlProvider();

    com.squareup.otto.Bus bus();

    com.talteto.ixlmath.obveLin.ObveLinController obveLinController();

    com.talteto.ixlmath.obveLin.SpoSkillRepository spoSkillController();

    NotificationListener pubSubProvider();

    SkillRepository skillProvider();

    TaskRunner threadPoolManager();

    SoundUtil soundUtil();

    com.talteto.ixlmath.midaro.MidaRoSocketHandler groupJamProvider();

    com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel groupJamRepository();

    LiveMessageRepository liveMessageProvider();

    com.talteto.ixlmath.tracking.CrashlyticsEventTracker crashlyticsTracker();

    LocaleEditionManager localizationUtil();

    com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticViewModel statsRepository();

    DiagnosticArenaViewModel arenaRepository();

    com.google.gson.Gson gson();

    /**
     * ApiServiceModule hands the ApiRepository it receives out again as RemoteApiService, so code
     * asking for either type can end up talking to the same object.
     */
    com.talteto.ixlmath.network.ApiRepository rxApiService();

    com.talteto.ixlmath.practice.network.WebFontLoader webFontProvider();

    NetworkHelper networkUtil();

    FileStorage fileUtil();

    ViewUtils displayUtil();

    com.talteto.ixlmath.practice.example.ExampleQuestionsCache exampleQuestionsCache();

    com.talteto.ixlmath.util.BitmapCache bitmapCacheProvider();

    com.talteto.ixlmath.practice.util.DrawableCache drawableCache();

    PicassoHelper picassoHelper();

    com.talteto.ixlmath.tracking.FirebaseAnalyticsTracker firebaseTracker();

    com.google.firebase.crashlytics.FirebaseCrashlytics firebaseCrashlytics();

    com.talteto.ixlmath.practice.webview.WebViewCache webViewCache();

    com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider calculatorWebViewCache();

    SearchManager searchManager();

    com.talteto.ixlmath.videotutorials.repository.VideoTutorialRepository videoTutorialRepository();

    com.talteto.ixlmath.settings.UserSettings sharedPreferencesHelper();

    com.talteto.ixlmath.settings.contactus.ContactUsRepository contactUsRepository();

    /**
     * Members injection: fills the injectable fields of an instance that was constructed outside
     * the graph, so it has to run before that instance uses those fields.
     */
    void inject(SkillSearchProvider searchProvider);

    void inject(VideoShareBroadcastReceiver videoShareBroadcastReceiver);

    com.talteto.ixlmath.application.error.ServerOAuthErrorFactory serverOAuthFacory();
}
