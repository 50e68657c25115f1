/*
 * Fills every injectable field of a PracticeActivity from twenty-seven stored providers. The
 * constructor and the create factory only keep the providers. injectMembers asks each provider for
 * a value and hands it to a static setter. The order is sixteen fields through
 * BaseActivityMembersInjector, four group-jam fields through GroupJamMembersInjector, four web and
 * file fields through AppMembersInjector, and finally the three fields owned by PracticeActivity
 * through this class's own setters. Nothing here caches values, so each injectMembers call
 * resolves all providers anew.
 */
package com.talteto.ixlmath.practice.activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.AppMembersInjector;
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
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ServerErrorParser;
import com.talteto.ixlmath.practice.network.WebFontLoader;
import com.talteto.ixlmath.practice.webview.WebViewCache;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.FileStorage;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.SoundUtil;
import com.talteto.ixlmath.util.ViewUtils;
import com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider;
import com.talteto.ixlmath.practice.PracticeViewModelFactory;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PracticeActivityInjector implements MembersInjector<PracticeActivity> {
    /**
     * Holds one provider per injected field. Each is kept for the injector's lifetime and queried
     * only inside injectMembers.
     */
    private final Provider<com.squareup.otto.Bus> busProvider;

    private final Provider<ApiRepository> rxApiServiceProvider;

    /**
     * Holds UserSettings despite the helper name; the generic type, not the name, decides what
     * gets injected.
     */
    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    /**
     * Supplies a LoginManager, which is passed to the base setter named for a login network
     * controller.
     */
    private final Provider<LoginManager> loginNetworkControllerProvider;

    private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

    private final Provider<PicassoHelper> picassoHelperProvider;

    /**
     * Supplies ViewUtils to the setter named for a display utility.
     */
    private final Provider<ViewUtils> displayUtilProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Supplies the RxJava CompositeSubscription handed to the base setter; get is called again on
     * every injectMembers call.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> compositeSubscriptionProvider;

    private final Provider<ObveLinController> obveLinControllerProvider;

    private final Provider<SpoSkillRepository> spoSkillControllerProvider;

    private final Provider<LocaleEditionManager> localizationUtilProvider;

    private final Provider<FirebaseCrashlytics> crashlyticsProvider;

    private final Provider<SkillRepository> skillProvider;

    private final Provider<BitmapCache> bitmapsCacheProvider;

    /**
     * Supplies a ServerErrorParser for the field the base setter calls the server-defined error
     * helper.
     */
    private final Provider<ServerErrorParser> serverDefinedErrorHelperProvider;

    private final Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider;

    private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;

    /**
     * Supplies the MidaRoSocketHandler that ends up in the activity's group-jam provider slot.
     */
    private final Provider<MidaRoSocketHandler> groupJamProvider;

    /**
     * Supplies a GroupJamViewModel, even though the field is called a repository provider.
     */
    private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

    private final Provider<WebViewCache> webViewCacheProvider;

    /**
     * WebActivityInjector has no counterpart to this provider, so only this injector supplies a
     * calculator web view provider.
     */
    private final Provider<CalculatorWebViewProvider> calcWebViewCacheProvider;

    private final Provider<FileStorage> fileUtilProvider;

    /**
     * Supplies the WebFontLoader, which AppMembersInjector stores under the web font provider
     * name.
     */
    private final Provider<WebFontLoader> webFontProvider;

    private final Provider<SoundUtil> soundUtilProvider;

    /**
     * Supplies the PracticeViewModelFactory stored in the activity's
     * practiceActivityViewModelFactory field.
     */
    private final Provider<PracticeViewModelFactory> practiceActivityViewModelFactoryProvider;

    /**
     * This is the last constructor and create parameter. Adding a dependency means extending the
     * fields, the constructor, create and injectMembers together.
     */
    private final Provider<InSkillRecsViewModelFactory> inSkillRecommendationsViewModelFactoryProvider;

    /**
     * Stores all twenty-seven providers without calling any of them, so building the injector does
     * nothing else and cannot fail on a missing value. Each parameter has a distinct Provider
     * type, so swapping two arguments fails to compile rather than injecting the wrong object.
     */
    public PracticeActivityInjector(Provider<com.squareup.otto.Bus> busProvider,
        Provider<ApiRepository> rxApiServiceProvider,
        Provider<UserSettings> sharedPreferencesHelperProvider,
        Provider<LoginManager> loginNetworkControllerProvider,
        Provider<LogoutNetworkController> logoutNetworkControllerProvider,
        Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider,
        Provider<Gson> gsonProvider,
        Provider<rx.subscriptions.CompositeSubscription> compositeSubscriptionProvider,
        Provider<ObveLinController> obveLinControllerProvider,
        Provider<SpoSkillRepository> spoSkillControllerProvider,
        Provider<LocaleEditionManager> localizationUtilProvider,
        Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider,
        Provider<BitmapCache> bitmapsCacheProvider,
        Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
        Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider,
        Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
        Provider<MidaRoSocketHandler> groupJamProvider,
        Provider<GroupJamViewModel> groupJamRepositoryProvider,
        Provider<WebViewCache> webViewCacheProvider,
        Provider<CalculatorWebViewProvider> calcWebViewCacheProvider,
        Provider<FileStorage> fileUtilProvider, Provider<WebFontLoader> webFontProvider,
        Provider<SoundUtil> soundUtilProvider,
        Provider<PracticeViewModelFactory> practiceActivityViewModelFactoryProvider,
        Provider<InSkillRecsViewModelFactory> inSkillRecommendationsViewModelFactoryProvider) {
        this.busProvider = busProvider;
        this.rxApiServiceProvider = rxApiServiceProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.loginNetworkControllerProvider = loginNetworkControllerProvider;
        this.logoutNetworkControllerProvider = logoutNetworkControllerProvider;
        this.picassoHelperProvider = picassoHelperProvider;
        this.displayUtilProvider = displayUtilProvider;
        this.gsonProvider = gsonProvider;
        this.compositeSubscriptionProvider = compositeSubscriptionProvider;
        this.obveLinControllerProvider = obveLinControllerProvider;
        this.spoSkillControllerProvider = spoSkillControllerProvider;
        this.localizationUtilProvider = localizationUtilProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.skillProvider = skillProvider;
        this.bitmapsCacheProvider = bitmapsCacheProvider;
        this.serverDefinedErrorHelperProvider = serverDefinedErrorHelperProvider;
        this.liveMessageViewModelFactoryProvider = liveMessageViewModelFactoryProvider;
        this.groupJamViewModelFactoryProvider = groupJamViewModelFactoryProvider;
        this.groupJamProvider = groupJamProvider;
        this.groupJamRepositoryProvider = groupJamRepositoryProvider;
        this.webViewCacheProvider = webViewCacheProvider;
        this.calcWebViewCacheProvider = calcWebViewCacheProvider;
        this.fileUtilProvider = fileUtilProvider;
        this.webFontProvider = webFontProvider;
        this.soundUtilProvider = soundUtilProvider;
        this.practiceActivityViewModelFactoryProvider = practiceActivityViewModelFactoryProvider;
        this.inSkillRecommendationsViewModelFactoryProvider =
                inSkillRecommendationsViewModelFactoryProvider;
    }

    /**
     * Static entry point that forwards its arguments to the constructor. It returns the
     * MembersInjector interface type, so callers only see injectMembers.
     */
    public static MembersInjector<PracticeActivity> create(Provider<com.squareup.otto.Bus> busProvider,
        Provider<ApiRepository> rxApiServiceProvider,
        Provider<UserSettings> sharedPreferencesHelperProvider,
        Provider<LoginManager> loginNetworkControllerProvider,
        Provider<LogoutNetworkController> logoutNetworkControllerProvider,
        Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider,
        Provider<Gson> gsonProvider,
        Provider<rx.subscriptions.CompositeSubscription> compositeSubscriptionProvider,
        Provider<ObveLinController> obveLinControllerProvider,
        Provider<SpoSkillRepository> spoSkillControllerProvider,
        Provider<LocaleEditionManager> localizationUtilProvider,
        Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider,
        Provider<BitmapCache> bitmapsCacheProvider,
        Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
        Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider,
        Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
        Provider<MidaRoSocketHandler> groupJamProvider,
        Provider<GroupJamViewModel> groupJamRepositoryProvider,
        Provider<WebViewCache> webViewCacheProvider,
        Provider<CalculatorWebViewProvider> calcWebViewCacheProvider,
        Provider<FileStorage> fileUtilProvider, Provider<WebFontLoader> webFontProvider,
        Provider<SoundUtil> soundUtilProvider,
        Provider<PracticeViewModelFactory> practiceActivityViewModelFactoryProvider,
        Provider<InSkillRecsViewModelFactory> inSkillRecommendationsViewModelFactoryProvider) {
        // The argument order mirrors the constructor exactly; a new dependency needs the new
        // provider in the same position in both lists.
        return new PracticeActivityInjector(busProvider, rxApiServiceProvider,
                sharedPreferencesHelperProvider, loginNetworkControllerProvider,
                logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider,
                gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider,
                spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider,
                skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider,
                liveMessageViewModelFactoryProvider, groupJamViewModelFactoryProvider,
                groupJamProvider, groupJamRepositoryProvider, webViewCacheProvider,
                calcWebViewCacheProvider, fileUtilProvider, webFontProvider, soundUtilProvider,
                practiceActivityViewModelFactoryProvider,
                inSkillRecommendationsViewModelFactoryProvider);
    }

    /**
     * Writes the field directly with no null check. Being static, it lets a caller set this one
     * field without resolving the other twenty-six providers.
     */
    public static void injectInSkillRecommendationsViewModelFactory(PracticeActivity instance,
                                                             InSkillRecsViewModelFactory inSkillRecommendationsViewModelFactory) {
        instance.inSkillRecommendationsViewModelFactory = inSkillRecommendationsViewModelFactory;
    }

    /**
     * Does the same direct write as the other setters: a null instance throws
     * NullPointerException, while a null factory is stored unchanged.
     */
    public static void injectPracticeActivityViewModelFactory(PracticeActivity instance,
                                                             PracticeViewModelFactory practiceActivityViewModelFactory) {
        instance.practiceActivityViewModelFactory = practiceActivityViewModelFactory;
    }

    /**
     * Sets only the sound helper; PracticeActivity must keep soundUtil visible to this package for
     * the assignment to compile.
     */
    public static void injectSoundUtil(PracticeActivity instance, SoundUtil soundUtil) {
        instance.soundUtil = soundUtil;
    }

    /**
     * Each provider's get is called exactly once per call, in the listed order, so any provider
     * whose get has side effects runs them in this sequence. If one get throws, the fields set
     * before it stay set and those after it keep their previous values.
     */
    @Override
    public void injectMembers(PracticeActivity instance) {
        // The sixteen base-activity fields come first. Their setters live in
        // BaseActivityMembersInjector and accept this PracticeActivity, so PracticeActivity must
        // remain a type those setters take.
        BaseActivityMembersInjector.injectBus(instance, this.busProvider.get());
        BaseActivityMembersInjector.injectRxApiService(instance, this.rxApiServiceProvider.get());
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, this.sharedPreferencesHelperProvider.get());
        BaseActivityMembersInjector.injectLoginNetworkController(instance, this.loginNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectLogoutNetworkController(instance, this.logoutNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectPicassoHelper(instance, this.picassoHelperProvider.get());
        BaseActivityMembersInjector.injectDisplayUtil(instance, this.displayUtilProvider.get());
        BaseActivityMembersInjector.injectGson(instance, this.gsonProvider.get());
        BaseActivityMembersInjector.injectCompositeSubscription(instance, this.compositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(instance, this.obveLinControllerProvider.get());
        BaseActivityMembersInjector.injectSpoSkillController(instance, this.spoSkillControllerProvider.get());
        BaseActivityMembersInjector.injectLocalizationUtil(instance, this.localizationUtilProvider.get());
        BaseActivityMembersInjector.injectCrashlytics(instance, this.crashlyticsProvider.get());
        BaseActivityMembersInjector.injectSkillProvider(instance, this.skillProvider.get());
        BaseActivityMembersInjector.injectBitmapsCache(instance, this.bitmapsCacheProvider.get());
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, this.serverDefinedErrorHelperProvider.get());
        // The four GroupJamMembersInjector setters receive, in this order, the live message
        // factory, the group-jam factory, the socket handler and the group-jam view model.
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, this.liveMessageViewModelFactoryProvider.get());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, this.groupJamViewModelFactoryProvider.get());
        GroupJamMembersInjector.injectGroupJamProvider(instance, this.groupJamProvider.get());
        GroupJamMembersInjector.injectGroupJamRepository(instance, this.groupJamRepositoryProvider.get());
        // The web view cache, calculator web view provider, file storage and web font loader go
        // through AppMembersInjector. WebActivityInjector instead sets its own three such fields
        // directly.
        AppMembersInjector.injectWebViewCache(instance, this.webViewCacheProvider.get());
        AppMembersInjector.injectCalcWebViewCache(instance, this.calcWebViewCacheProvider.get());
        AppMembersInjector.injectFileUtil(instance, this.fileUtilProvider.get());
        AppMembersInjector.injectWebFontProvider(instance, this.webFontProvider.get());
        // The last three fields belong to PracticeActivity alone and use this class's static
        // setters.
        injectSoundUtil(instance, this.soundUtilProvider.get());
        injectPracticeActivityViewModelFactory(instance, this.practiceActivityViewModelFactoryProvider.get());
        // The recommendations factory is injected last, so code in PracticeActivity that reads it
        // must run after injectMembers returns.
        injectInSkillRecommendationsViewModelFactory(instance, this.inSkillRecommendationsViewModelFactoryProvider.get());
    }
}
