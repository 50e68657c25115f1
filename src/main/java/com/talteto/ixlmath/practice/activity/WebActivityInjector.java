/*
 * Fills the injectable fields of an AbstractPracticeActivity, whatever its data-binding type T,
 * from twenty-three stored providers. The constructor and the generic create method only keep the
 * providers. injectMembers resolves each provider and passes the value to a static setter: sixteen
 * base-activity fields through BaseActivityMembersInjector, then four group-jam fields through
 * GroupJamMembersInjector. After those come file storage, web view cache and web font loader,
 * through this class's own setters, which write AbstractPracticeActivity's fields directly. Each
 * call to injectMembers asks every provider again.
 */
package com.talteto.ixlmath.practice.activity;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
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
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ServerErrorParser;
import com.talteto.ixlmath.practice.network.WebFontLoader;
import com.talteto.ixlmath.practice.webview.WebViewCache;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.FileStorage;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * T only ties the injector to one binding type of AbstractPracticeActivity; no code here uses T
 * beyond the signatures.
 */
public final class WebActivityInjector<T extends ViewDataBinding> implements MembersInjector<AbstractPracticeActivity<T>> {
    /**
     * Holds one provider per field; none is queried before injectMembers.
     */
    private final Provider<com.squareup.otto.Bus> busProvider;

    private final Provider<ApiRepository> rxApiServiceProvider;

    /**
     * Holds UserSettings; the generic type, not the helper name, decides what is injected.
     */
    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    /**
     * Supplies a LoginManager to the setter named for a login network controller.
     */
    private final Provider<LoginManager> loginNetworkControllerProvider;

    private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

    private final Provider<PicassoHelper> picassoHelperProvider;

    private final Provider<ViewUtils> displayUtilProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Supplies the RxJava CompositeSubscription for the base setter.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> compositeSubscriptionProvider;

    private final Provider<ObveLinController> obveLinControllerProvider;

    private final Provider<SpoSkillRepository> spoSkillControllerProvider;

    private final Provider<LocaleEditionManager> localizationUtilProvider;

    private final Provider<FirebaseCrashlytics> crashlyticsProvider;

    /**
     * Supplies the SkillRepository passed to the base skill setter.
     */
    private final Provider<SkillRepository> skillProvider;

    private final Provider<BitmapCache> bitmapsCacheProvider;

    /**
     * Supplies a ServerErrorParser under the server-defined error helper name.
     */
    private final Provider<ServerErrorParser> serverDefinedErrorHelperProvider;

    private final Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider;

    private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;

    /**
     * Supplies a MidaRoSocketHandler to the setter named for the group-jam provider.
     */
    private final Provider<MidaRoSocketHandler> groupJamProvider;

    /**
     * Supplies a GroupJamViewModel despite the repository name.
     */
    private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

    /**
     * The last three providers are ordered file storage, web view cache, web font loader, which
     * differs from PracticeActivityInjector's order for the same types.
     */
    private final Provider<FileStorage> fileUtilProvider;

    /**
     * Supplies the WebViewCache written by injectWebViewCache.
     */
    private final Provider<WebViewCache> webViewCacheProvider;

    /**
     * Supplies the WebFontLoader written by injectWebFontProvider.
     */
    private final Provider<WebFontLoader> webFontProvider;

    /**
     * Stores the twenty-three providers and calls none of them. The Provider types are distinct,
     * so a misordered argument fails to compile instead of filling the wrong field.
     */
    public WebActivityInjector(Provider<com.squareup.otto.Bus> busProvider,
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
        Provider<FileStorage> fileUtilProvider, Provider<WebViewCache> webViewCacheProvider,
        Provider<WebFontLoader> webFontProvider) {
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
        this.fileUtilProvider = fileUtilProvider;
        this.webViewCacheProvider = webViewCacheProvider;
        this.webFontProvider = webFontProvider;
    }

    /**
     * Generic factory that returns the MembersInjector interface. T is inferred at the call site,
     * so each returned injector serves one binding type.
     */
    public static <T extends ViewDataBinding> MembersInjector<AbstractPracticeActivity<T>> create(
        Provider<com.squareup.otto.Bus> busProvider, Provider<ApiRepository> rxApiServiceProvider,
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
        Provider<FileStorage> fileUtilProvider, Provider<WebViewCache> webViewCacheProvider,
        Provider<WebFontLoader> webFontProvider) {
        // Forwards every argument unchanged and in constructor order, ending with file storage,
        // web view cache and web font loader.
        return new WebActivityInjector(busProvider, rxApiServiceProvider,
                sharedPreferencesHelperProvider, loginNetworkControllerProvider,
                logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider,
                gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider,
                spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider,
                skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider,
                liveMessageViewModelFactoryProvider, groupJamViewModelFactoryProvider,
                groupJamProvider, groupJamRepositoryProvider, fileUtilProvider, webViewCacheProvider,
                webFontProvider);
    }

    /**
     * Writes fileUtil directly with no null check: a null instance throws NullPointerException and
     * a null value is stored. The field must stay visible to this package.
     */
    public static <T extends ViewDataBinding> void injectFileUtil(AbstractPracticeActivity<T> instance,
                                                                         FileStorage fileUtil) {
        instance.fileUtil = fileUtil;
    }

    /**
     * Does the same direct write for the web font loader; it can be called alone to replace that
     * one field without running the whole injection.
     */
    public static <T extends ViewDataBinding> void injectWebFontProvider(AbstractPracticeActivity<T> instance,
                                                                         WebFontLoader webFontProvider) {
        instance.webFontProvider = webFontProvider;
    }

    /**
     * Sets the web view cache; injectMembers calls it between the file and font setters.
     */
    public static <T extends ViewDataBinding> void injectWebViewCache(AbstractPracticeActivity<T> instance,
                                                                      WebViewCache webViewCache) {
        instance.webViewCache = webViewCache;
    }

    /**
     * Every provider's get runs once per call, in the listed order. An exception from one leaves
     * the earlier fields set and the later fields untouched. Calling this twice replaces every
     * field with newly requested values.
     */
    @Override
    public void injectMembers(AbstractPracticeActivity<T> instance) {
        // The sixteen base-activity fields are set in the same sequence PracticeActivityInjector
        // uses, so both injectors fill the same base fields in the same order.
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
        // Four group-jam values follow: the live message factory, the group-jam factory, the
        // socket handler and the group-jam view model.
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, this.liveMessageViewModelFactoryProvider.get());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, this.groupJamViewModelFactoryProvider.get());
        GroupJamMembersInjector.injectGroupJamProvider(instance, this.groupJamProvider.get());
        GroupJamMembersInjector.injectGroupJamRepository(instance, this.groupJamRepositoryProvider.get());
        // The last three use this class's own setters rather than AppMembersInjector's. No
        // calculator web view, sound helper or view-model factory is set here.
        injectFileUtil(instance, this.fileUtilProvider.get());
        injectWebViewCache(instance, this.webViewCacheProvider.get());
        // The web font loader is set last, after the web view cache, so activity code that needs
        // both must run after injectMembers returns.
        injectWebFontProvider(instance, this.webFontProvider.get());
    }
}
