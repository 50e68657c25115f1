/*
 * Fills the injected fields of a QuizEndPopupActivity from seventeen providers held by the
 * injector. injectMembers first hands sixteen values to the static setters on
 * BaseActivityMembersInjector. It then sets bus and quizEndPopupViewModelFactory through this
 * class's own static setters. Values are pulled from the providers when injectMembers runs, not
 * when the injector is built, so one injector can fill any number of activities, and each fill
 * gets whatever the providers hand out at that moment.
 */
package com.talteto.ixlmath.quizzes;

import com.google.gson.Gson;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.obveLin.SpoSkillRepository;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ServerErrorParser;
import com.talteto.ixlmath.settings.UserSettings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

public final class QuizEndPopupActivityInjector implements MembersInjector<QuizEndPopupActivity> {
    /**
     * Field names follow the setter they feed, not the type they hold;
     * sharedPreferencesHelperProvider, for one, supplies UserSettings.
     */
    private final Provider<Bus> busProvider;
    private final Provider<ApiRepository> rxApiServiceProvider;
    private final Provider<UserSettings> sharedPreferencesHelperProvider;
    private final Provider<LoginManager> loginNetworkControllerProvider;
    private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;
    private final Provider<PicassoHelper> picassoHelperProvider;
    private final Provider<ViewUtils> displayUtilProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;
    private final Provider<ObveLinController> obveLinControllerProvider;
    private final Provider<SpoSkillRepository> spoSkillControllerProvider;
    private final Provider<LocaleEditionManager> localizationUtilProvider;
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;
    private final Provider<SkillRepository> skillProvider;
    private final Provider<BitmapCache> bitmapsCacheProvider;
    private final Provider<ServerErrorParser> serverDefinedErrorHelperProvider;
    /**
     * Only this provider is specific to the popup; the sixteen above match, in type and order, the
     * first sixteen of QuizPracticeActivityInjector.
     */
    private final Provider<QuizEndPopupViewModelFactory> quizEndPopupViewModelFactoryProvider;

    /**
     * Arguments are matched by position. Every provider has a different type argument, so swapping
     * two of them fails to compile rather than injecting the wrong object.
     */
    public QuizEndPopupActivityInjector(Provider<Bus> provider, Provider<ApiRepository> provider2, Provider<UserSettings> provider3, Provider<LoginManager> provider4, Provider<LogoutNetworkController> provider5, Provider<PicassoHelper> provider6, Provider<ViewUtils> provider7, Provider<Gson> provider8, Provider<CompositeSubscription> provider9, Provider<ObveLinController> provider10, Provider<SpoSkillRepository> provider11, Provider<LocaleEditionManager> provider12, Provider<FirebaseCrashlytics> provider13, Provider<SkillRepository> provider14, Provider<BitmapCache> provider15, Provider<ServerErrorParser> provider16, Provider<QuizEndPopupViewModelFactory> provider17) {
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
        this.quizEndPopupViewModelFactoryProvider = provider17;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(QuizEndPopupActivity quizEndPopupActivity) {
        BaseActivityMembersInjector.injectBus(quizEndPopupActivity, this.busProvider.get());
        BaseActivityMembersInjector.injectRxApiService(quizEndPopupActivity, this.rxApiServiceProvider.get());
        BaseActivityMembersInjector.injectSharedPreferencesHelper(quizEndPopupActivity, this.sharedPreferencesHelperProvider.get());
        BaseActivityMembersInjector.injectLoginNetworkController(quizEndPopupActivity, this.loginNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectLogoutNetworkController(quizEndPopupActivity, this.logoutNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectPicassoHelper(quizEndPopupActivity, this.picassoHelperProvider.get());
        BaseActivityMembersInjector.injectDisplayUtil(quizEndPopupActivity, this.displayUtilProvider.get());
        BaseActivityMembersInjector.injectGson(quizEndPopupActivity, this.gsonProvider.get());
        BaseActivityMembersInjector.injectCompositeSubscription(quizEndPopupActivity, this.compositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(quizEndPopupActivity, this.obveLinControllerProvider.get());
        BaseActivityMembersInjector.injectSpoSkillController(quizEndPopupActivity, this.spoSkillControllerProvider.get());
        BaseActivityMembersInjector.injectLocalizationUtil(quizEndPopupActivity, this.localizationUtilProvider.get());
        BaseActivityMembersInjector.injectCrashlytics(quizEndPopupActivity, this.crashlyticsProvider.get());
        BaseActivityMembersInjector.injectSkillProvider(quizEndPopupActivity, this.skillProvider.get());
        BaseActivityMembersInjector.injectBitmapsCache(quizEndPopupActivity, this.bitmapsCacheProvider.get());
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(quizEndPopupActivity, this.serverDefinedErrorHelperProvider.get());
        // busProvider is asked a second time, and the result is written through this class's
        // injectBus. This get() is separate from the one just above, so both writes store the same
        // Bus only if the provider returns one instance.
        injectBus(quizEndPopupActivity, this.busProvider.get());
        injectQuizEndPopupViewModelFactory(quizEndPopupActivity, this.quizEndPopupViewModelFactoryProvider.get());
    }

    /**
     * Static entry point for the graph. It does nothing beyond the constructor and returns the
     * injector under its MembersInjector interface.
     */
    public static MembersInjector<QuizEndPopupActivity> create(Provider<Bus> provider, Provider<ApiRepository> provider2, Provider<UserSettings> provider3, Provider<LoginManager> provider4, Provider<LogoutNetworkController> provider5, Provider<PicassoHelper> provider6, Provider<ViewUtils> provider7, Provider<Gson> provider8, Provider<CompositeSubscription> provider9, Provider<ObveLinController> provider10, Provider<SpoSkillRepository> provider11, Provider<LocaleEditionManager> provider12, Provider<FirebaseCrashlytics> provider13, Provider<SkillRepository> provider14, Provider<BitmapCache> provider15, Provider<ServerErrorParser> provider16, Provider<QuizEndPopupViewModelFactory> provider17) {
        return new QuizEndPopupActivityInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17);
    }

    /**
     * Assigns quizEndPopupActivity.bus directly, so that field must be non-private and reachable
     * from this package; renaming or hiding it breaks this method at compile time.
     */
    public static void injectBus(QuizEndPopupActivity quizEndPopupActivity, Bus bus) {
        quizEndPopupActivity.bus = bus;
    }

    /**
     * Same direct assignment as injectBus, here for the view-model factory field. It is public and
     * static so it can be called without an injector instance.
     */
    public static void injectQuizEndPopupViewModelFactory(QuizEndPopupActivity quizEndPopupActivity, QuizEndPopupViewModelFactory quizEndPopupViewModelFactory) {
        quizEndPopupActivity.quizEndPopupViewModelFactory = quizEndPopupViewModelFactory;
    }
}
