/*
 * Builds and holds the app's dependency graph with the Dagger runtime. The nested builder collects
 * the ten module instances and gives every module except AppModule a default. The private
 * constructor passes them to initialize, which links one Provider field per binding, mostly
 * wrapped in DoubleCheck so each object is made once on its first get() and reused. Bound objects
 * are created only when an accessor or an inject method first calls get(), which pulls
 * dependencies along the chain settings, headers and interceptors, OkHttp client, Retrofit,
 * ApiService, ApiRepository and then the feature repositories. Because factories receive a field's
 * value at the moment they are created, initialize must assign each field before any later factory
 * reads it.
 */
package com.talteto.ixlmath.dagger.component;

import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.application.TaskRunner;
import com.talteto.ixlmath.application.TaskRunnerFactory;
import com.talteto.ixlmath.application.error.ErrorHandlerFactory;
import com.talteto.ixlmath.application.error.ServerOAuthErrorFactory;
import com.talteto.ixlmath.customcomponent.calculator.CalculatorFactory;
import com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider;
import com.talteto.ixlmath.dagger.module.ApiServiceFactory;
import com.talteto.ixlmath.dagger.module.ApiServiceModule;
import com.talteto.ixlmath.dagger.module.BusFactory;
import com.talteto.ixlmath.dagger.module.BusModule;
import com.talteto.ixlmath.dagger.module.ContentVersionInterceptorFactory;
import com.talteto.ixlmath.dagger.module.CustomHeaderProviderFactory;
import com.talteto.ixlmath.dagger.module.CustomTimeoutInterceptorFactory;
import com.talteto.ixlmath.dagger.module.DefaultOkHttpClientFactory;
import com.talteto.ixlmath.dagger.module.DefaultTrustManagerProvider;
import com.talteto.ixlmath.dagger.module.EmptyBodyToNullConverterFactoryProvider;
import com.talteto.ixlmath.dagger.module.EmptyUrlInterceptorFactory;
import com.talteto.ixlmath.dagger.module.GsonConverterFactoryProvider;
import com.talteto.ixlmath.dagger.module.GsonModule;
import com.talteto.ixlmath.dagger.module.HeaderInterceptorProvider;
import com.talteto.ixlmath.dagger.module.GsonProvider;
import com.talteto.ixlmath.dagger.module.HttpLoggingInterceptorProvider;
import com.talteto.ixlmath.dagger.module.AppModule;
import com.talteto.ixlmath.dagger.module.IsProductionSettingFactory;
import com.talteto.ixlmath.dagger.module.NetworkConnectionInterceptorProvider;
import com.talteto.ixlmath.dagger.module.NetworkModule;
import com.talteto.ixlmath.dagger.module.ApplicationContextProvider;
import com.talteto.ixlmath.dagger.module.PicassoFactory;
import com.talteto.ixlmath.dagger.module.PicassoHelperModule;
import com.talteto.ixlmath.dagger.module.PicassoHelperProvider;
import com.talteto.ixlmath.dagger.module.RetrofitModule;
import com.talteto.ixlmath.dagger.module.SharedApiServiceFactory;
import com.talteto.ixlmath.dagger.module.ShortTimeoutOkHttpClientProvider;
import com.talteto.ixlmath.dagger.module.FirebaseCrashlyticsProvider;
import com.talteto.ixlmath.dagger.module.UserAgentInterceptorProvider;
import com.talteto.ixlmath.dagger.module.SearchManagerProvider;
import com.talteto.ixlmath.dagger.module.TrustManagerModule;
import com.talteto.ixlmath.dagger.module.SharedPreferencesProvider;
import com.talteto.ixlmath.dagger.module.TlsSocketFactoryProvider;
import com.talteto.ixlmath.dagger.module.RetrofitProvider;
import com.talteto.ixlmath.dagger.module.PicassoModule;
import com.talteto.ixlmath.dagger.module.SettingsModule;
import com.talteto.ixlmath.dagger.module.AuthTokenFactory;
import com.talteto.ixlmath.dagger.module.BaseUrlFactory;
import com.talteto.ixlmath.dagger.module.DeviceTypeFactory;
import com.talteto.ixlmath.dagger.module.UserDebugIdFactory;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticBusViewModelProvider;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticViewModel;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticViewModelProvider;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticArenaViewModel;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.ObveLinControllerFactory;
import com.talteto.ixlmath.obveLin.ObveLinPresenterFactory;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.obveLin.SpoSkillControllerFactory;
import com.talteto.ixlmath.obveLin.SpoSkillRepository;
import com.talteto.ixlmath.midaro.MidaRoSocketHandler;
import com.talteto.ixlmath.midaro.GroupJamViewModelProvider;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamRepositoryProvider;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel;
import com.talteto.ixlmath.livemessage.LiveMessageRepository;
import com.talteto.ixlmath.livemessage.LiveMessageServiceProvider;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.login.LoginManagerFactory;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.login.LogoutNetworkControllerFactory;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ApiRepositoryFactory;
import com.talteto.ixlmath.network.ApiService;
import com.talteto.ixlmath.network.JsonParserFactory;
import com.talteto.ixlmath.network.ServerErrorParser;
import com.talteto.ixlmath.network.model.HeaderProvider;
import com.talteto.ixlmath.network.util.TlsSocketFactory;
import com.talteto.ixlmath.practice.example.ExampleQuestionsCache;
import com.talteto.ixlmath.practice.example.ExampleQuestionsCacheFactory;
import com.talteto.ixlmath.practice.fragment.VideoShareBroadcastReceiver;
import com.talteto.ixlmath.practice.fragment.VideoShareReceiverMembersInjector;
import com.talteto.ixlmath.practice.network.RemoteApiService;
import com.talteto.ixlmath.practice.network.WebFontLoader;
import com.talteto.ixlmath.practice.network.WebFontLoaderFactory;
import com.talteto.ixlmath.practice.util.DrawableCache;
import com.talteto.ixlmath.practice.webview.WebViewCache;
import com.talteto.ixlmath.practice.webview.WebViewCacheFactory;
import com.talteto.ixlmath.search.SkillSearchProvider;
import com.talteto.ixlmath.search.SkillSearchProviderInjector;
import com.talteto.ixlmath.settings.SharedPreferencesHelperFactory;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.settings.contactus.ContactUsRepository;
import com.talteto.ixlmath.settings.contactus.ContactUsRepositoryFactory;
import com.talteto.ixlmath.tracking.AnalyticsTracker_Factory;
import com.talteto.ixlmath.tracking.CrashlyticsEventTracker;
import com.talteto.ixlmath.tracking.CrashlyticsEventTracker_Factory;
import com.talteto.ixlmath.tracking.FirebaseAnalyticsTracker;
import com.talteto.ixlmath.tracking.events.AnalyticsPropertyTracker;
import com.talteto.ixlmath.tracking.events.CustomEventLogger_Factory;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.FileStorage;
import com.talteto.ixlmath.util.FileStorageFactory;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.LocaleEditionManagerFactory;
import com.talteto.ixlmath.util.NetworkHelper;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.talteto.ixlmath.util.ViewUtilsFactory;
import com.talteto.ixlmath.util.SoundUtil;
import com.talteto.ixlmath.util.AppErrorReporterFactory;
import com.talteto.ixlmath.videotutorials.repository.VideoTutorialRepository;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import notifications.pubsub.NotificationListener;
import notifications.pubsub.PubSubFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements AppComponent by keeping one Provider field per binding. initialize fills the fields
 * once, and after that the accessors and the two member-injection methods only read them.
 */
public final class DaggerApplicationComponent implements AppComponent {
  private Provider<Bus> provideBusProvider;

  private Provider<Context> provideApplicationContextProvider;

  /**
   * Memoized, and read only by the settings factory, which is the sole place raw preferences enter
   * the graph here.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

  /**
   * Created by a factory that takes no module and no other provider, so its first get() needs
   * nothing else from the graph.
   */
  private Provider<LocaleEditionManager> localizationUtilProvider;

  /**
   * Central settings object: the auth token, user debug id, base URL, both OkHttp clients, the API
   * repository and most feature bindings take this provider, so it is assigned near the start of
   * initialize.
   */
  private Provider<UserSettings> sharedPreferencesHelperProvider;

  /**
   * Declared as a raw Provider, like the header, timeout, user-agent, content-version and
   * empty-URL interceptor fields. Passing these raw fields to typed factories is what the
   * unchecked suppression on initialize covers.
   */
  private Provider provideNetworkConnectionInterceptorProvider;

  /**
   * Not memoized: every get() asks AuthTokenFactory again, which is built from the settings
   * provider, instead of keeping a token fixed at first use.
   */
  private Provider<String> providesAuthTokenProvider;

  private Provider<String> providesUserDebugIdProvider;

  private Provider<String> providesDeviceTypeProvider;

  /**
   * Also not memoized, and shared by two consumers: the header interceptor for HTTP calls and the
   * WebView cache.
   */
  private Provider<HeaderProvider> provideCustomHeaderProvider;

  private Provider provideHeaderInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * A second OkHttp client, separate from the default one; its only consumer in this component is
   * the custom-timeout interceptor, not Retrofit.
   */
  private Provider<OkHttpClient> provideShortTimeoutOkHttpClientProvider;

  /**
   * Shared by both OkHttp clients and by the TLS socket factory; it is assigned inside the nested
   * expression that builds the short-timeout client.
   */
  private Provider<X509TrustManager> provideDefaultTrustManagerProvider;

  private Provider<TlsSocketFactory> tlsSocketFactoryProvider;

  private Provider provideCustomTimeoutInterceptorProvider;

  private Provider provideUserAgentInterceptorProvider;

  private Provider provideContentVersionInterceptorProvider;

  private Provider emptyURLInterceptorProvider;

  /**
   * The client given to Retrofit and Picasso and returned by okHttpClient(); being memoized, all
   * three share one instance.
   */
  private Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactorProvider;

  private Provider<NetworkModule.EmptyBodyToNullConverterFactory> provideEmptyBodyToNullConverterFactoryProvider;

  private Provider<String> providesBaseUrlProvider;

  /**
   * Memoized, so Retrofit is built once and its factory reads the client, converters and base URL
   * only on that first build.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  /**
   * The repository that most feature bindings depend on; it is made from the ApiService together
   * with the settings provider.
   */
  private Provider<ApiRepository> rxApiServiceProvider;

  private Provider<FileStorage> fileUtilProvider;

  private Provider<ObveLinController> obveLinControllerProvider;

  private Provider<SpoSkillRepository> sPOSkillControllerProvider;

  private Provider<ViewUtils> displayUtilProvider;

  private Provider<SkillRepository> skillProvider;

  private Provider<ExampleQuestionsCache> exampleQuestionsCacheProvider;

  private Provider<DrawableCache> drawableCacheProvider;

  private Provider<LiveMessageRepository> liveMessageProvider;

  private Provider<GroupJamViewModel> groupJamRepositoryProvider;

  private Provider<NotificationListener> pubSubGeneralProvider;

  private Provider<MidaRoSocketHandler> groupJamProvider;

  private Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  private Provider<LoginManager> loginNetworkControllerProvider;

  private Provider<TaskRunner> threadPoolManagerProvider;

  private Provider<SoundUtil> soundUtilProvider;

  /**
   * Not memoized, so every get() asks the settings module again; it feeds the WebView cache and
   * the calculator provider.
   */
  private Provider<Boolean> providesIsProductionSettingProvider;

  private Provider<WebViewCache> webViewCacheProvider;

  private Provider<CalculatorWebViewProvider> calculatorWebViewCacheProvider;

  private Provider<RemoteApiService> provideSharedApiServiceProvider;

  private Provider<WebFontLoader> webFontProvider;

  private Provider<DiagnosticArenaViewModel> arenaRepositoryProvider;

  private Provider<ServerErrorParser> serverDefinedErrorHelperProvider;

  private Provider<DiagnosticViewModel> statsRepositoryProvider;

  private Provider<ContactUsRepository> contactUsRepositoryProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<PicassoHelper> providePicassoHelperProvider;

  private Provider<SearchManager> provideSearchManagerProvider;

  private Provider<CrashlyticsEventTracker> crashlyticsTrackerProvider;

  private Provider<AnalyticsPropertyTracker> iXLFirebaseCustomEventProvider;

  private Provider<FirebaseAnalyticsTracker> firebaseTrackerProvider;

  private Provider<ServerOAuthErrorFactory> serverOAuthErrorFactoryProvider;

  private Provider<BitmapCache> bitmapCacheProvider;

  /**
   * Private, so the only way to create a component is the builder, which has already swapped any
   * missing optional module for a default; this constructor just forwards every module to
   * initialize.
   */
  private DaggerApplicationComponent(AppModule iXLMathAppModuleParam,
      ApiServiceModule apiModuleParam, BusModule eventModuleParam,
      GsonModule gsonModuleParam, RetrofitModule networkModuleParam,
      NetworkModule sharedNetworkModuleParam, TrustManagerModule tlsModuleParam,
      SettingsModule practiceSettingsModuleParam, PicassoHelperModule picassoHelperModuleParam,
      PicassoModule picassoModuleParam) {

    initialize(iXLMathAppModuleParam, apiModuleParam, eventModuleParam, gsonModuleParam, networkModuleParam, sharedNetworkModuleParam, tlsModuleParam, practiceSettingsModuleParam, picassoHelperModuleParam, picassoModuleParam);

  }

  /**
   * Starts an empty builder. AppModule must be set on it before build(); the other nine modules
   * may be left unset.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Links every provider field in dependency order. Java passes a field's current value, so a
   * factory given a field that is not yet assigned would capture null. For example,
   * sharedPreferencesHelperProvider is assigned before the auth-token, user-debug-id and base-URL
   * factories that take it. Reordering these statements is only safe if every field is still
   * assigned before its first use as an argument.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule iXLMathAppModuleParam,
      final ApiServiceModule apiModuleParam, final BusModule eventModuleParam,
      final GsonModule gsonModuleParam, final RetrofitModule networkModuleParam,
      final NetworkModule sharedNetworkModuleParam, final TrustManagerModule tlsModuleParam,
      final SettingsModule practiceSettingsModuleParam,
      final PicassoHelperModule picassoHelperModuleParam, final PicassoModule picassoModuleParam) {

    // DoubleCheck.provider wraps a factory so that its first get() builds the object under a lock
    // and every later get() returns that same instance. This makes the bus a single shared object
    // for the component.
    this.provideBusProvider = DoubleCheck.provider(BusFactory.create(eventModuleParam));

    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationContextProvider.create(iXLMathAppModuleParam));

    this.provideSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesProvider.create(iXLMathAppModuleParam));

    this.provideGsonProvider = DoubleCheck.provider(GsonProvider.create(gsonModuleParam));

    this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(FirebaseCrashlyticsProvider.create(iXLMathAppModuleParam));

    this.localizationUtilProvider = DoubleCheck.provider(LocaleEditionManagerFactory.create());

    // Settings take the context, preferences, bus, Gson, crash reporter and locale manager, all
    // memoized above. Its first get() therefore also creates any of those that do not exist yet.
    this.sharedPreferencesHelperProvider = DoubleCheck.provider(SharedPreferencesHelperFactory.create(provideApplicationContextProvider, provideSharedPreferencesProvider, provideBusProvider, provideGsonProvider, provideFirebaseCrashlyticsProvider, localizationUtilProvider));

    // Left unwrapped, so every get() goes through the module method again. The same holds for the
    // header, logging, custom-timeout, user-agent, content-version and empty-URL interceptor
    // providers below.
    this.provideNetworkConnectionInterceptorProvider = NetworkConnectionInterceptorProvider.create(sharedNetworkModuleParam, provideApplicationContextProvider);

    this.providesAuthTokenProvider = AuthTokenFactory.create(practiceSettingsModuleParam, sharedPreferencesHelperProvider);

    this.providesUserDebugIdProvider = UserDebugIdFactory.create(practiceSettingsModuleParam, sharedPreferencesHelperProvider);

    this.providesDeviceTypeProvider = DeviceTypeFactory.create(practiceSettingsModuleParam);

    // Headers are put together from the auth token, user debug id and device type providers, which
    // are none of them memoized.
    this.provideCustomHeaderProvider = CustomHeaderProviderFactory.create(sharedNetworkModuleParam, providesAuthTokenProvider, providesUserDebugIdProvider, providesDeviceTypeProvider);

    this.provideHeaderInterceptorProvider = HeaderInterceptorProvider.create(sharedNetworkModuleParam, provideCustomHeaderProvider);

    this.provideHttpLoggingInterceptorProvider = HttpLoggingInterceptorProvider.create(sharedNetworkModuleParam);

    // The assignments are nested inside this call. Java evaluates arguments left to right, so
    // first the trust-manager field is set, then the TLS socket factory that takes it is set, and
    // only after that is the trust-manager field read again as the next argument. The default
    // client reuses both fields later, so they must exist before that call.
    this.provideShortTimeoutOkHttpClientProvider = DoubleCheck.provider(ShortTimeoutOkHttpClientProvider.create(sharedNetworkModuleParam, tlsSocketFactoryProvider = DoubleCheck.provider(TlsSocketFactoryProvider.create(tlsModuleParam, provideDefaultTrustManagerProvider = DoubleCheck.provider(DefaultTrustManagerProvider.create(tlsModuleParam)))), provideDefaultTrustManagerProvider, sharedPreferencesHelperProvider));

    // Gives the custom-timeout interceptor the short-timeout client; that interceptor in turn goes
    // into the default client.
    this.provideCustomTimeoutInterceptorProvider = CustomTimeoutInterceptorFactory.create(sharedNetworkModuleParam, provideShortTimeoutOkHttpClientProvider);

    this.provideUserAgentInterceptorProvider = UserAgentInterceptorProvider.create(sharedNetworkModuleParam);

    this.provideContentVersionInterceptorProvider = ContentVersionInterceptorFactory.create(sharedNetworkModuleParam);

    this.emptyURLInterceptorProvider = EmptyUrlInterceptorFactory.create(sharedNetworkModuleParam);

    // The default client takes all seven interceptor providers, plus the shared TLS factory, the
    // trust manager and settings. Its first get() creates one instance of each interceptor for
    // that client.
    this.provideDefaultOkHttpClientProvider = DoubleCheck.provider(DefaultOkHttpClientFactory.create(sharedNetworkModuleParam, provideNetworkConnectionInterceptorProvider, provideHeaderInterceptorProvider, provideHttpLoggingInterceptorProvider, provideCustomTimeoutInterceptorProvider, provideUserAgentInterceptorProvider, provideContentVersionInterceptorProvider, emptyURLInterceptorProvider, tlsSocketFactoryProvider, provideDefaultTrustManagerProvider, sharedPreferencesHelperProvider));

    this.provideGsonConverterFactorProvider = DoubleCheck.provider(GsonConverterFactoryProvider.create(gsonModuleParam));

    this.provideEmptyBodyToNullConverterFactoryProvider = DoubleCheck.provider(EmptyBodyToNullConverterFactoryProvider.create(sharedNetworkModuleParam));

    // Not memoized and also handed out as-is by baseUrlProvider(), so callers of that accessor ask
    // BaseUrlFactory again on each get().
    this.providesBaseUrlProvider = BaseUrlFactory.create(practiceSettingsModuleParam, sharedPreferencesHelperProvider);

    // Retrofit combines the default client, the Gson converter factory, the empty-body-to-null
    // converter factory and the base URL.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitProvider.create(networkModuleParam, provideDefaultOkHttpClientProvider, provideGsonConverterFactorProvider, provideEmptyBodyToNullConverterFactoryProvider, providesBaseUrlProvider));

    this.provideApiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(apiModuleParam, provideRetrofitProvider));

    // ApiRepository wraps the memoized ApiService, so its first get() builds the memoized part of
    // the chain from settings through the HTTP client to Retrofit; that part is then reused.
    this.rxApiServiceProvider = DoubleCheck.provider(ApiRepositoryFactory.create(provideApiServiceProvider, sharedPreferencesHelperProvider));

    this.fileUtilProvider = DoubleCheck.provider(FileStorageFactory.create(provideApplicationContextProvider));

    // The ObveLin controller takes the bus, Gson, file storage, API repository, settings and crash
    // reporter, so file storage has to be assigned just before it.
    this.obveLinControllerProvider = DoubleCheck.provider(ObveLinControllerFactory.create(provideBusProvider, provideGsonProvider, fileUtilProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, provideFirebaseCrashlyticsProvider));

    this.sPOSkillControllerProvider = DoubleCheck.provider(SpoSkillControllerFactory.create(rxApiServiceProvider, sharedPreferencesHelperProvider, provideFirebaseCrashlyticsProvider, fileUtilProvider, provideGsonProvider));

    this.displayUtilProvider = DoubleCheck.provider(ViewUtilsFactory.create(provideApplicationContextProvider));

    // The SkillRepository binding comes from ObveLinPresenterFactory and depends on both the
    // ObveLin and SPO skill controllers, which must therefore be assigned first.
    this.skillProvider = DoubleCheck.provider(ObveLinPresenterFactory.create(obveLinControllerProvider, sPOSkillControllerProvider, rxApiServiceProvider, provideFirebaseCrashlyticsProvider, provideBusProvider, sharedPreferencesHelperProvider, displayUtilProvider, provideApplicationContextProvider));

    this.exampleQuestionsCacheProvider = DoubleCheck.provider(ExampleQuestionsCacheFactory.create());

    // Written with the full name because the simple name ApiServiceFactory already refers to the
    // import from the dagger.module package; this one, from practice.util, yields the
    // DrawableCache.
    this.drawableCacheProvider = DoubleCheck.provider(com.talteto.ixlmath.practice.util.ApiServiceFactory.create(provideApplicationContextProvider));

    this.liveMessageProvider = DoubleCheck.provider(LiveMessageServiceProvider.create(rxApiServiceProvider, provideBusProvider));

    this.groupJamRepositoryProvider = DoubleCheck.provider(GroupJamRepositoryProvider.create(rxApiServiceProvider));

    // The notification listener is built from the group-jam repository and live-message providers,
    // which are assigned just before it.
    this.pubSubGeneralProvider = DoubleCheck.provider(PubSubFactory.create(groupJamRepositoryProvider, liveMessageProvider));

    this.groupJamProvider = DoubleCheck.provider(GroupJamViewModelProvider.create(groupJamRepositoryProvider, provideGsonProvider, sharedPreferencesHelperProvider));

    // Logout receives the same memoized providers that the accessors read, so it works on the
    // objects the rest of the app shares: the ObveLin controller, skill repository,
    // example-question and drawable caches, live messages, group-jam objects and the notification
    // listener.
    this.logoutNetworkControllerProvider = DoubleCheck.provider(LogoutNetworkControllerFactory.create(sharedPreferencesHelperProvider, rxApiServiceProvider, obveLinControllerProvider, skillProvider, exampleQuestionsCacheProvider, drawableCacheProvider, liveMessageProvider, groupJamRepositoryProvider, pubSubGeneralProvider, groupJamProvider));

    // Login takes the logout controller provider, so building the login manager can also build the
    // whole logout graph behind it.
    this.loginNetworkControllerProvider = DoubleCheck.provider(LoginManagerFactory.create(provideBusProvider, logoutNetworkControllerProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, displayUtilProvider, provideFirebaseCrashlyticsProvider, skillProvider));

    this.threadPoolManagerProvider = DoubleCheck.provider(TaskRunnerFactory.create());

    this.soundUtilProvider = DoubleCheck.provider(AppErrorReporterFactory.create(provideApplicationContextProvider, sharedPreferencesHelperProvider, provideFirebaseCrashlyticsProvider));

    this.providesIsProductionSettingProvider = IsProductionSettingFactory.create(practiceSettingsModuleParam);

    // The WebView cache reuses the base URL and header providers of the network stack and reads
    // the production flag.
    this.webViewCacheProvider = DoubleCheck.provider(WebViewCacheFactory.create(provideApplicationContextProvider, providesBaseUrlProvider, providesIsProductionSettingProvider, provideCustomHeaderProvider));

    this.calculatorWebViewCacheProvider = DoubleCheck.provider(CalculatorFactory.create(provideApplicationContextProvider, providesIsProductionSettingProvider));

    // This RemoteApiService is made from the ApiRepository, not straight from Retrofit, and its
    // only consumer here is the web font loader.
    this.provideSharedApiServiceProvider = DoubleCheck.provider(SharedApiServiceFactory.create(apiModuleParam, rxApiServiceProvider));

    this.webFontProvider = DoubleCheck.provider(WebFontLoaderFactory.create(provideApplicationContextProvider, provideSharedApiServiceProvider, provideFirebaseCrashlyticsProvider));

    this.arenaRepositoryProvider = DoubleCheck.provider(DiagnosticBusViewModelProvider.create(rxApiServiceProvider, provideBusProvider, sharedPreferencesHelperProvider));

    // Not memoized, so each get() builds a new parser from the shared Gson; the stats repository
    // is its only consumer.
    this.serverDefinedErrorHelperProvider = JsonParserFactory.create(provideGsonProvider);

    this.statsRepositoryProvider = DoubleCheck.provider(DiagnosticViewModelProvider.create(rxApiServiceProvider, serverDefinedErrorHelperProvider, sharedPreferencesHelperProvider));

    this.contactUsRepositoryProvider = DoubleCheck.provider(ContactUsRepositoryFactory.create(rxApiServiceProvider, sharedPreferencesHelperProvider));

    // Picasso gets the default OkHttp client, so image requests pass through the same interceptors
    // and TLS setup as API calls.
    this.providePicassoProvider = DoubleCheck.provider(PicassoFactory.create(picassoModuleParam, provideApplicationContextProvider, provideDefaultOkHttpClientProvider));

    this.providePicassoHelperProvider = DoubleCheck.provider(PicassoHelperProvider.create(picassoHelperModuleParam, providePicassoProvider, providesBaseUrlProvider));

    this.provideSearchManagerProvider = DoubleCheck.provider(SearchManagerProvider.create(iXLMathAppModuleParam));

    this.crashlyticsTrackerProvider = DoubleCheck.provider(CrashlyticsEventTracker_Factory.create(provideBusProvider));

    // Not memoized and used only by the Firebase tracker, which is memoized, so in practice the
    // tracker's single build creates one logger.
    this.iXLFirebaseCustomEventProvider = CustomEventLogger_Factory.create(provideApplicationContextProvider, displayUtilProvider, sharedPreferencesHelperProvider, obveLinControllerProvider);

    this.firebaseTrackerProvider = DoubleCheck.provider(AnalyticsTracker_Factory.create(provideBusProvider, provideApplicationContextProvider, displayUtilProvider, sharedPreferencesHelperProvider, iXLFirebaseCustomEventProvider));

    this.serverOAuthErrorFactoryProvider = DoubleCheck.provider(ErrorHandlerFactory.create(provideGsonProvider));

    // Full name for the same reason as the drawable cache; this factory, from the util package,
    // yields the BitmapCache from the context and the API repository.
    this.bitmapCacheProvider = DoubleCheck.provider(com.talteto.ixlmath.util.ApiServiceFactory.create(provideApplicationContextProvider, rxApiServiceProvider));
  }

  /**
   * Each accessor that calls get() on a DoubleCheck provider returns one shared instance, created
   * on the first call from any path into the graph.
   */
  @Override
  public Bus bus() {
    return provideBusProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideDefaultOkHttpClientProvider.get();
  }

  /**
   * Returns the provider itself instead of a value, so the caller decides when to read the base
   * URL and gets a fresh factory call each time.
   */
  @Override
  public Provider<String> baseUrlProvider() {
    return providesBaseUrlProvider;
  }

  @Override
  public FileStorage fileUtil() {
    return fileUtilProvider.get();
  }

  @Override
  public ViewUtils displayUtil() {
    return displayUtilProvider.get();
  }

  @Override
  public SkillRepository skillProvider() {
    return skillProvider.get();
  }

  @Override
  public ExampleQuestionsCache exampleQuestionsCache() {
    return exampleQuestionsCacheProvider.get();
  }

  @Override
  public DrawableCache drawableCache() {
    return drawableCacheProvider.get();
  }

  @Override
  public TaskRunner threadPoolManager() {
    // The task runner has no dependencies, so this call never builds any other part of the graph.
    return threadPoolManagerProvider.get();
  }

  @Override
  public SoundUtil soundUtil() {
    return soundUtilProvider.get();
  }

  @Override
  public WebViewCache webViewCache() {
    return webViewCacheProvider.get();
  }

  @Override
  public CalculatorWebViewProvider calculatorWebViewCache() {
    return calculatorWebViewCacheProvider.get();
  }

  @Override
  public WebFontLoader webFontProvider() {
    return webFontProvider.get();
  }

  @Override
  public LocaleEditionManager localizationUtil() {
    return localizationUtilProvider.get();
  }

  @Override
  public DiagnosticArenaViewModel arenaRepository() {
    return arenaRepositoryProvider.get();
  }

  @Override
  public DiagnosticViewModel statsRepository() {
    return statsRepositoryProvider.get();
  }

  @Override
  public ContactUsRepository contactUsRepository() {
    return contactUsRepositoryProvider.get();
  }

  @Override
  public PicassoHelper picassoHelper() {
    return providePicassoHelperProvider.get();
  }

  @Override
  public SearchManager searchManager() {
    return provideSearchManagerProvider.get();
  }

  @Override
  public CrashlyticsEventTracker crashlyticsTracker() {
    return crashlyticsTrackerProvider.get();
  }

  @Override
  public FirebaseAnalyticsTracker firebaseTracker() {
    // The first call also creates the bus, context, view utils and settings that the tracker
    // needs, plus one custom event logger.
    return firebaseTrackerProvider.get();
  }

  @Override
  public SpoSkillRepository spoSkillController() {
    return sPOSkillControllerProvider.get();
  }

  @Override
  public ObveLinController obveLinController() {
    return obveLinControllerProvider.get();
  }

  @Override
  public LoginManager getLoginNetworkController() {
    return loginNetworkControllerProvider.get();
  }

  @Override
  public LogoutNetworkController getLogoutNetworkController() {
    return logoutNetworkControllerProvider.get();
  }

  @Override
  public NotificationListener pubSubProvider() {
    // The first call creates the group-jam repository and live-message repository too, and with
    // them the API repository.
    return pubSubGeneralProvider.get();
  }

  @Override
  public MidaRoSocketHandler groupJamProvider() {
    return groupJamProvider.get();
  }

  @Override
  public LiveMessageRepository liveMessageProvider() {
    return liveMessageProvider.get();
  }

  @Override
  public GroupJamViewModel groupJamRepository() {
    return groupJamRepositoryProvider.get();
  }

  /**
   * Not cached: each call makes a new repository, though it always gets the shared API repository
   * and settings.
   */
  @Override
  public VideoTutorialRepository videoTutorialRepository() {
    return new VideoTutorialRepository(rxApiServiceProvider.get(), sharedPreferencesHelperProvider.get());
  }

  @Override
  public ApiRepository rxApiService() {
    return rxApiServiceProvider.get();
  }

  @Override
  public ServerOAuthErrorFactory serverOAuthFacory() {
    // The error factory depends only on Gson, so calling this does not build the network stack.
    return serverOAuthErrorFactoryProvider.get();
  }

  @Override
  public UserSettings sharedPreferencesHelper() {
    return sharedPreferencesHelperProvider.get();
  }

  @Override
  public FirebaseCrashlytics firebaseCrashlytics() {
    return provideFirebaseCrashlyticsProvider.get();
  }

  @Override
  public BitmapCache bitmapCacheProvider() {
    return bitmapCacheProvider.get();
  }

  /**
   * Not cached: each call wraps the one memoized Retrofit in a new NetworkHelper. This is the only
   * accessor that passes Retrofit out, and only inside that helper.
   */
  @Override
  public NetworkHelper networkUtil() {
    return new NetworkHelper(provideRetrofitProvider.get());
  }

  @Override
  public void inject(SkillSearchProvider skillSearchProvider) {
    injectSkillSearchProvider(skillSearchProvider);
  }

  @Override
  public void inject(VideoShareBroadcastReceiver receiver) {
    injectVideoShareBroadcastReceiver(receiver);
  }

  /**
   * The login controller and the API repository are handed over as Lazy, so the provider receives
   * them without calling get() at this point. Settings, the ObveLin controller and the skill
   * repository are obtained now. Obtaining the ObveLin controller already creates the memoized API
   * repository, so that Lazy later returns the same instance.
   */
  private SkillSearchProvider injectSkillSearchProvider(SkillSearchProvider instance) {
    SkillSearchProviderInjector.injectLoginNetworkController(instance, DoubleCheck.lazy(loginNetworkControllerProvider));
    SkillSearchProviderInjector.injectRxApiService(instance, DoubleCheck.lazy(rxApiServiceProvider));
    SkillSearchProviderInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    SkillSearchProviderInjector.injectObveLinController(instance, obveLinControllerProvider.get());
    SkillSearchProviderInjector.injectSkillProvider(instance, skillProvider.get());
    return instance;
  }

  /**
   * The receiver needs only the shared bus; the instance is returned so the call can be chained.
   */
  private VideoShareBroadcastReceiver injectVideoShareBroadcastReceiver(
      VideoShareBroadcastReceiver instance) {
    VideoShareReceiverMembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  /**
   * Collects module instances before build(). Each setter rejects null through
   * Preconditions.checkNotNull and returns the builder for chaining; if a setter is called twice,
   * the last value wins.
   */
  public static final class AppComponentBuilder {
    private AppModule iXLMathAppModule;

    private ApiServiceModule apiModule;

    private BusModule eventModule;

    private GsonModule gsonModule;

    private RetrofitModule networkModule;

    private NetworkModule sharedNetworkModule;

    private TrustManagerModule tlsModule;

    private SettingsModule practiceSettingsModule;

    private PicassoHelperModule picassoHelperModule;

    private PicassoModule picassoModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder iXLMathAppModule(AppModule iXLMathAppModule) {
      this.iXLMathAppModule = Preconditions.checkNotNull(iXLMathAppModule);
      return this;
    }

    public AppComponentBuilder apiModule(ApiServiceModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public AppComponentBuilder eventModule(BusModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    public AppComponentBuilder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public AppComponentBuilder networkModule(RetrofitModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponentBuilder sharedNetworkModule(NetworkModule sharedNetworkModule) {
      this.sharedNetworkModule = Preconditions.checkNotNull(sharedNetworkModule);
      return this;
    }

    public AppComponentBuilder tlsModule(TrustManagerModule tlsModule) {
      this.tlsModule = Preconditions.checkNotNull(tlsModule);
      return this;
    }

    public AppComponentBuilder practiceSettingsModule(SettingsModule practiceSettingsModule) {
      this.practiceSettingsModule = Preconditions.checkNotNull(practiceSettingsModule);
      return this;
    }

    public AppComponentBuilder picassoHelperModule(PicassoHelperModule picassoHelperModule) {
      this.picassoHelperModule = Preconditions.checkNotNull(picassoHelperModule);
      return this;
    }

    public AppComponentBuilder picassoModule(PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    /**
     * The only module without a default is AppModule: if it was never set, checkBuilderRequirement
     * throws instead of building.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(iXLMathAppModule, AppModule.class);
      // Every other module falls back to a new instance made with its no-argument constructor when
      // it was not set.
      if (apiModule == null) {
        this.apiModule = new ApiServiceModule();
      }
      if (eventModule == null) {
        this.eventModule = new BusModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (networkModule == null) {
        this.networkModule = new RetrofitModule();
      }
      if (sharedNetworkModule == null) {
        this.sharedNetworkModule = new NetworkModule();
      }
      if (tlsModule == null) {
        this.tlsModule = new TrustManagerModule();
      }
      if (practiceSettingsModule == null) {
        this.practiceSettingsModule = new SettingsModule();
      }
      if (picassoHelperModule == null) {
        this.picassoHelperModule = new PicassoHelperModule();
      }
      if (picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      // Each build() makes a new component with its own DoubleCheck providers, so the shared
      // instances are shared within one component, not between components.
      return new DaggerApplicationComponent(iXLMathAppModule, apiModule, eventModule, gsonModule, networkModule, sharedNetworkModule, tlsModule, practiceSettingsModule, picassoHelperModule, picassoModule);
    }
  }
}
