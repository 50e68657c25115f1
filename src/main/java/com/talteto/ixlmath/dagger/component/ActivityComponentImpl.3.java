package com.talteto.ixlmath.dagger.component;

import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.application.DisplayBusMembersInjector;
import com.talteto.ixlmath.application.BaseFragmentMembersInjector;
import com.talteto.ixlmath.application.AppMembersInjector;
import com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivity;
import com.talteto.ixlmath.settings.contactus.ContactUsActivity;

import dagger.internal.Preconditions;
import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

/**
 * Wires activity and fragment fields from two sources: the app component for app-wide objects, and
 * this component's own providers and getters for per-activity objects. Each inject method fills
 * the fields of the given instance in place and returns that same instance.
 */
public final class ActivityComponentImpl implements com.talteto.ixlmath.dagger.component.ActivityComponent {
    /**
     * The parent component that supplies the app-wide dependencies. It is final and set once at
     * construction, and build() ensures it is not null.
     */
    private final AppComponent iXLMathAppComponent;

    /**
     * Supplies the CompositeSubscription for activities. Activities read it at injection time,
     * once per injected activity.
     */
    private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

    /**
     * Used only by the bottom navigation wrapper fragment. Its value is passed on without a null
     * check.
     */
    private Provider<com.talteto.ixlmath.network.BrowserLauncher> mobileWebHelperProvider;

    /**
     * Fields declared on BaseActivity come first, then the group jam fields, then the app-level
     * caches. The fields specific to BenchmarkArenaActivity come last. Removing a step leaves that
     * field unset on the activity.
     */
    private BenchmarkArenaActivity injectBenchmarkArenaActivity(
            BenchmarkArenaActivity instance) {
        // Each value from the app component passes through checkNotNull, so a null return throws a
        // NullPointerException with this message here, during injection. Fields set before the
        // failing line stay set, so a failure leaves the activity partly injected.
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // This value comes from this component's own provider rather than the app component, and
        // it is not null-checked. Whatever the provider returns, including null, is handed
        // straight to the activity.
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        // The error helper, the two view model factories and the arena repository come from this
        // component's getters, not from the app component, so they carry no null check here.
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
        // Only BenchmarkArenaActivity receives these caches through AppMembersInjector.
        // BottomNavigationActivity gets webViewCache through its own injector instead.
        AppMembersInjector.injectWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.webViewCache(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectCalcWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.calculatorWebViewCache(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectFileUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.fileUtil(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectWebFontProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.webFontProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivityMembersInjector.injectBenchmarkArenaRepository(instance, getBenchmarkArenaRepository());
        com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivityMembersInjector.injectStatsRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.statsRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This method repeats the BaseActivity and group jam steps used for the other activities. If a
     * field is added to the shared base injection, it must be added to every activity method here.
     */
    private BottomNavigationActivity injectBottomNavigationActivity(
            BottomNavigationActivity instance) {
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
        // These four fields are specific to BottomNavigationActivity and are set only after all
        // the base activity fields.
        com.talteto.ixlmath.application.BottomNavigationActivityMembersInjector.injectWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.webViewCache(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BottomNavigationActivityMembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.networkUtil(), "Cannot return null from a non-@Nullable component method"));
        // A new BottomNavViewModelFactory is built on every injection, so each activity gets its
        // own factory and never shares it with another activity or fragment.
        com.talteto.ixlmath.application.BottomNavigationActivityMembersInjector.injectBottomNavigationViewModelFactory(instance, new com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory());
        com.talteto.ixlmath.application.BottomNavigationActivityMembersInjector.injectStatsRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.statsRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fragments use their own base injectors, and this one receives no CompositeSubscription. Its
     * web helper comes from this component's provider.
     */
    private com.talteto.ixlmath.practice.fragment.BottomNavigationFragment injectBottomNavigationWrapperFragment(
            com.talteto.ixlmath.practice.fragment.BottomNavigationFragment instance) {
        DisplayBusMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        DisplayBusMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
        BaseFragmentMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        // A new factory is built here as well. The wrapper fragment and its host activity each
        // receive a separate BottomNavViewModelFactory.
        BaseFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance, new com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory());
        return instance;
    }

    /**
     * Only shared preferences and the bus are set on this fragment. Any other field it declares
     * stays at its default value.
     */
    private com.talteto.ixlmath.login.QrCodeScannerFragment injectCameraFragment(com.talteto.ixlmath.login.QrCodeScannerFragment instance) {
        com.talteto.ixlmath.login.BusPrefsMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.login.BusPrefsMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only Crashlytics, Gson and the Picasso helper are set on this fragment, and nothing is taken
     * from this component's own providers.
     */
    private com.talteto.ixlmath.login.ChooseEditionFragment injectChooseEditionFragment(com.talteto.ixlmath.login.ChooseEditionFragment instance) {
        com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.login.CrashlyticsGsonMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.login.CrashlyticsGsonMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * After the same base activity and group jam steps, only the contact us view model factory is
     * added.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
        // The factory comes from this component's getter, so it is not null-checked here.
        com.talteto.ixlmath.settings.contactus.ContactUsActivityInjector.injectContactUsViewModelFactory(instance, getContactUsViewModelFactory());
        return instance;
    }

    /**
     * Only the arena view model factory is set. Nothing is read from the app component, so this
     * method never throws the non-null message.
     */
    private com.talteto.ixlmath.diagnostic.fragment.CrunchingDataFragment injectCrunchingDataFragment(
            com.talteto.ixlmath.diagnostic.fragment.CrunchingDataFragment instance) {
        com.talteto.ixlmath.diagnostic.fragment.ArenaViewMembersInjector.injectArenaViewModelFactory(instance, getArenaViewModelFactory());
        return instance;
    }

    /**
     * Collects the two required inputs, then creates the component. The setters can be called in
     * any order before build().
     */
    public static final class ActivityComponentBuilder {
        private com.talteto.ixlmath.dagger.module.ActivityModule activityModule;

        private AppComponent iXLMathAppComponent;

        /**
         * The private constructor means the builder cannot be created with new from outside this
         * class.
         */
        private ActivityComponentBuilder() {
        }

        public ActivityComponentBuilder activityModule(
                com.talteto.ixlmath.dagger.module.ActivityModule activityModule) {
            // A null module is rejected as soon as it is passed here, not later in build().
            // Calling the setter again replaces the earlier module.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public com.talteto.ixlmath.dagger.component.ActivityComponent build() {
            // build() fails with an IllegalStateException if either setter was never called. Both
            // the module and the app component are mandatory.
            Preconditions.checkBuilderRequirement(activityModule, com.talteto.ixlmath.dagger.module.ActivityModule.class);
            Preconditions.checkBuilderRequirement(iXLMathAppComponent, AppComponent.class);
            // Both checks above have passed at this point, so the component is always built with a
            // non-null module and app component.
            return new ActivityComponentImpl(activityModule, iXLMathAppComponent);
        }

        public ActivityComponentBuilder iXLMathAppComponent(
                AppComponent iXLMathAppComponent) {
            // A null app component is rejected here. Calling this setter again replaces the
            // earlier value.
            this.iXLMathAppComponent = Preconditions.checkNotNull(iXLMathAppComponent);
            return this;
        }
    }
}
