/*
 * Fills the injected fields of a QuizPracticeActivity from twenty-five providers held by the
 * injector. injectMembers works through four groups in a fixed order. First come sixteen
 * base-activity values via BaseActivityMembersInjector, then four group-jam values via
 * GroupJamMembersInjector, then four web-view, calculator, file and font values via
 * AppMembersInjector. Last come the quiz view-model factory and gson through this class's own
 * setters. Values are fetched when injectMembers runs, not when the injector is built, so the same
 * injector can fill many activities.
 */
package com.talteto.ixlmath.quizzes;

import com.google.gson.Gson;
import com.talteto.ixlmath.application.AppMembersInjector;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.obveLin.SpoSkillRepository;
import com.talteto.ixlmath.midaro.MidaRoSocketHandler;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModelFactory;
import com.talteto.ixlmath.livemessage.LiveMessageViewModelFactory;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.practice.webview.WebViewCache;
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModelFactory;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.FileStorage;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ServerErrorParser;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider;
import com.talteto.ixlmath.practice.network.WebFontLoader;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so the graph calls injectMembers on an activity that
 * already exists rather than building one.
 */
public final class QuizPracticeActivityInjector implements MembersInjector<QuizPracticeActivity> {
    /**
     * The first sixteen providers match, in type and order, those of QuizEndPopupActivityInjector;
     * the rest feed the group-jam, app-level and quiz-specific setters.
     */
    private final Provider<Bus> busProvider;
    private final Provider<ApiRepository> rxApiServiceProvider;
    private final Provider<UserSettings> sharedPreferencesHelperProvider;
    private final Provider<LoginManager> loginNetworkControllerProvider;
    private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;
    private final Provider<PicassoHelper> picassoHelperProvider;
    private final Provider<ViewUtils> displayUtilProvider;
    /**
     * gsonProvider feeds two writes: the base-activity setter and, at the end of injectMembers,
     * this class's own injectGson.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;
    private final Provider<ObveLinController> obveLinControllerProvider;
    private final Provider<SpoSkillRepository> spoSkillControllerProvider;
    private final Provider<LocaleEditionManager> localizationUtilProvider;
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;
    private final Provider<SkillRepository> skillProvider;
    private final Provider<BitmapCache> bitmapsCacheProvider;
    private final Provider<ServerErrorParser> serverDefinedErrorHelperProvider;
    private final Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider;
    private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;
    /**
     * Go by the type, not the field name, when rewiring: groupJamProvider supplies a
     * MidaRoSocketHandler, and groupJamRepositoryProvider supplies a GroupJamViewModel.
     */
    private final Provider<MidaRoSocketHandler> groupJamProvider;
    private final Provider<GroupJamViewModel> groupJamRepositoryProvider;
    /**
     * Supplies the cache handed to AppMembersInjector.injectWebViewCache. Whatever the graph binds
     * for WebViewCache is fetched once per injectMembers call.
     */
    private final Provider<WebViewCache> webViewCacheProvider;
    private final Provider<CalculatorWebViewProvider> calcWebViewCacheProvider;
    private final Provider<FileStorage> fileUtilProvider;
    private final Provider<WebFontLoader> webFontProvider;
    /**
     * The only provider here with no counterpart in the shared groups; its value goes through this
     * class's injectQuizViewModelFactory.
     */
    private final Provider<QuizViewModelFactory> quizViewModelFactoryProvider;

    /**
     * Arguments are positional and must line up with create. Each provider has a distinct type
     * argument, so a swapped pair fails to compile instead of misrouting a dependency.
     */
    public QuizPracticeActivityInjector(Provider<Bus> provider, Provider<ApiRepository> provider2, Provider<UserSettings> provider3, Provider<LoginManager> provider4, Provider<LogoutNetworkController> provider5, Provider<PicassoHelper> provider6, Provider<ViewUtils> provider7, Provider<Gson> provider8, Provider<CompositeSubscription> provider9, Provider<ObveLinController> provider10, Provider<SpoSkillRepository> provider11, Provider<LocaleEditionManager> provider12, Provider<FirebaseCrashlytics> provider13, Provider<SkillRepository> provider14, Provider<BitmapCache> provider15, Provider<ServerErrorParser> provider16, Provider<LiveMessageViewModelFactory> provider17, Provider<GroupJamViewModelFactory> provider18, Provider<MidaRoSocketHandler> provider19, Provider<GroupJamViewModel> provider20, Provider<WebViewCache> provider21, Provider<CalculatorWebViewProvider> provider22, Provider<FileStorage> provider23, Provider<WebFontLoader> provider24, Provider<QuizViewModelFactory> provider25) {
        this.busProvider = provider;
        this.rxApiServiceProvider = provider2;
        this.sharedPreferencesHelperProvider = provider3;
        this.loginNetworkControllerProvider = provider4;
        this.logoutNetworkControllerProvider = provider5;
        this.picassoHelperProvider = provider6;
        this.displayUtilProvider = provider7;
        this.gsonProvider = provider8;
        this.compositeSubscriptionProvider = provider9;
        this.obveLinControllerProvider = provider10;
        this.spoSkillControllerProvider = provider11;
        this.localizationUtilProvider = provider12;
        this.crashlyticsProvider = provider13;
        this.skillProvider = provider14;
        this.bitmapsCacheProvider = provider15;
        this.serverDefinedErrorHelperProvider = provider16;
        this.liveMessageViewModelFactoryProvider = provider17;
        this.groupJamViewModelFactoryProvider = provider18;
        this.groupJamProvider = provider19;
        this.groupJamRepositoryProvider = provider20;
        this.webViewCacheProvider = provider21;
        this.calcWebViewCacheProvider = provider22;
        this.fileUtilProvider = provider23;
        this.webFontProvider = provider24;
        this.quizViewModelFactoryProvider = provider25;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(QuizPracticeActivity quizPracticeActivity) {
        BaseActivityMembersInjector.injectBus(quizPracticeActivity, this.busProvider.get());
        BaseActivityMembersInjector.injectRxApiService(quizPracticeActivity, this.rxApiServiceProvider.get());
        BaseActivityMembersInjector.injectSharedPreferencesHelper(quizPracticeActivity, this.sharedPreferencesHelperProvider.get());
        BaseActivityMembersInjector.injectLoginNetworkController(quizPracticeActivity, this.loginNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectLogoutNetworkController(quizPracticeActivity, this.logoutNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectPicassoHelper(quizPracticeActivity, this.picassoHelperProvider.get());
        BaseActivityMembersInjector.injectDisplayUtil(quizPracticeActivity, this.displayUtilProvider.get());
        BaseActivityMembersInjector.injectGson(quizPracticeActivity, this.gsonProvider.get());
        BaseActivityMembersInjector.injectCompositeSubscription(quizPracticeActivity, this.compositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(quizPracticeActivity, this.obveLinControllerProvider.get());
        BaseActivityMembersInjector.injectSpoSkillController(quizPracticeActivity, this.spoSkillControllerProvider.get());
        BaseActivityMembersInjector.injectLocalizationUtil(quizPracticeActivity, this.localizationUtilProvider.get());
        BaseActivityMembersInjector.injectCrashlytics(quizPracticeActivity, this.crashlyticsProvider.get());
        BaseActivityMembersInjector.injectSkillProvider(quizPracticeActivity, this.skillProvider.get());
        BaseActivityMembersInjector.injectBitmapsCache(quizPracticeActivity, this.bitmapsCacheProvider.get());
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(quizPracticeActivity, this.serverDefinedErrorHelperProvider.get());
        // Group-jam values are the live-message and group-jam view-model factories, the socket
        // handler and the GroupJamViewModel. Each is set through a static setter that accepts this
        // activity.
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(quizPracticeActivity, this.liveMessageViewModelFactoryProvider.get());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(quizPracticeActivity, this.groupJamViewModelFactoryProvider.get());
        GroupJamMembersInjector.injectGroupJamProvider(quizPracticeActivity, this.groupJamProvider.get());
        GroupJamMembersInjector.injectGroupJamRepository(quizPracticeActivity, this.groupJamRepositoryProvider.get());
        // App-level values: the web-view and calculator caches, file storage and font loader are
        // each fetched here and passed straight on.
        AppMembersInjector.injectWebViewCache(quizPracticeActivity, this.webViewCacheProvider.get());
        AppMembersInjector.injectCalcWebViewCache(quizPracticeActivity, this.calcWebViewCacheProvider.get());
        AppMembersInjector.injectFileUtil(quizPracticeActivity, this.fileUtilProvider.get());
        AppMembersInjector.injectWebFontProvider(quizPracticeActivity, this.webFontProvider.get());
        injectQuizViewModelFactory(quizPracticeActivity, this.quizViewModelFactoryProvider.get());
        // gsonProvider is asked again for this class's own setter. This get() is separate from the
        // base-activity one above, so both writes store the same Gson only if the provider returns
        // one instance.
        injectGson(quizPracticeActivity, this.gsonProvider.get());
    }

    /**
     * Static entry point used by the graph. It adds nothing to the constructor and exposes the
     * result only as a MembersInjector.
     */
    public static MembersInjector<QuizPracticeActivity> create(Provider<Bus> provider, Provider<ApiRepository> provider2, Provider<UserSettings> provider3, Provider<LoginManager> provider4, Provider<LogoutNetworkController> provider5, Provider<PicassoHelper> provider6, Provider<ViewUtils> provider7, Provider<Gson> provider8, Provider<CompositeSubscription> provider9, Provider<ObveLinController> provider10, Provider<SpoSkillRepository> provider11, Provider<LocaleEditionManager> provider12, Provider<FirebaseCrashlytics> provider13, Provider<SkillRepository> provider14, Provider<BitmapCache> provider15, Provider<ServerErrorParser> provider16, Provider<LiveMessageViewModelFactory> provider17, Provider<GroupJamViewModelFactory> provider18, Provider<MidaRoSocketHandler> provider19, Provider<GroupJamViewModel> provider20, Provider<WebViewCache> provider21, Provider<CalculatorWebViewProvider> provider22, Provider<FileStorage> provider23, Provider<WebFontLoader> provider24, Provider<QuizViewModelFactory> provider25) {
        return new QuizPracticeActivityInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25);
    }

    /**
     * Writes quizPracticeActivity.gson directly, so that field must stay non-private and reachable
     * from this package. This setter runs last in injectMembers, after the base-activity Gson
     * write.
     */
    public static void injectGson(QuizPracticeActivity quizPracticeActivity, Gson gson) {
        quizPracticeActivity.gson = gson;
    }

    /**
     * Direct field write for the quiz view-model factory. It is public and static so the setter
     * can be used without building an injector.
     */
    public static void injectQuizViewModelFactory(QuizPracticeActivity quizPracticeActivity, QuizViewModelFactory quizViewModelFactory) {
        quizPracticeActivity.quizViewModelFactory = quizViewModelFactory;
    }
}
