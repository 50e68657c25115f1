package com.talteto.ixlmath.dagger.component;

import com.talteto.ixlmath.application.AppMembersInjector;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.dagger.module.ActivityModule;
import com.talteto.ixlmath.livemessage.LiveMessageFragment;
import com.talteto.ixlmath.livemessage.LiveMessageFragmentInjector;
import com.talteto.ixlmath.login.BaseActivityMembersInjector;
import com.talteto.ixlmath.login.LaunchCardActivity;
import com.talteto.ixlmath.login.LaunchCardActivityMembersInjector;
import com.talteto.ixlmath.login.LoginActivity;
import com.talteto.ixlmath.login.LoginActivityMembersInjector2;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.practice.example.ExampleQuestionViewModelFactory;
import com.talteto.ixlmath.practice.example.LearnWithExampleActivity;
import com.talteto.ixlmath.practice.example.LearnWithExampleActivityMembersInjector;
import com.talteto.ixlmath.practice.example.LwaeViewModelFactoryMembersInjector;
import com.talteto.ixlmath.practice.dialog.LimitReachedFragment;
import com.talteto.ixlmath.practice.dialog.DialogMembersInjector;
import com.talteto.ixlmath.settings.ManageChildrenAccountsFragment;
import com.talteto.ixlmath.settings.SharedPreferencesHelperMembersInjector;
import controller.PracticeNetworkController;
import dagger.internal.Preconditions;
import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

/**
 * Activity-scoped component that fills the injectable members of activities, fragments and one
 * view-model factory. App-wide objects come from the parent AppComponent; a few objects come from
 * providers held here. Each inject method writes into the instance it is given and returns that
 * same instance.
 */
public final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Supplies the BrowserLauncher that LimitReachedFragment receives as its mobile web helper.
     */
    private Provider<BrowserLauncher> mobileWebHelperProvider;
    /**
     * Read at two separate points: once for the activity and once for the example view-model
     * factory. Whether both get the same controller depends on how this provider is bound.
     */
    private Provider<PracticeNetworkController> practiceNetworkControllerProvider;
    /**
     * Compared with the app-level values, this subscription comes from a local provider, so its
     * lifetime follows this component rather than the application.
     */
    private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;
    private final AppComponent iXLMathAppComponent;

    /**
     * Injection runs from the most general injector to the most specific:
     * application.BaseActivityMembersInjector first, then the login-package
     * BaseActivityMembersInjector, and the LaunchCardActivity injector last.
     */
    private LaunchCardActivity injectLaunchCardActivity(final LaunchCardActivity launchCardActivityParam) {

        // The fully qualified name is needed here because the imported simple name
        // BaseActivityMembersInjector refers to the class in the login package.
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBus(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectRxApiService(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSharedPreferencesHelper(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLoginNetworkController(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLogoutNetworkController(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectPicassoHelper(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectDisplayUtil(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectGson(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // No null check here, because the value comes from a provider in this component rather
        // than from a parent component method.
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCompositeSubscription(launchCardActivityParam, this.provideCompositeSubscriptionProvider.get());
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectObveLinController(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSpoSkillController(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLocalizationUtil(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCrashlytics(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSkillProvider(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBitmapsCache(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectServerDefinedErrorHelper(launchCardActivityParam, this.getServerDefinedErrorHelper());

        BaseActivityMembersInjector.injectObveLinController(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLiveMessageProvider(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.liveMessageProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPubSubGeneralProvider(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.pubSubProvider(), "Cannot return null from a non-@Nullable component method"));
        // Takes the factory from this component rather than from the parent, so it carries no null
        // check.
        BaseActivityMembersInjector.injectGroupJamViewModelFactory(launchCardActivityParam, this.getGroupJamViewModelFactory());

        // Runs after the base injectors. Any member that the base injectors also set ends up
        // holding this value.
        LaunchCardActivityMembersInjector.injectServerDefinedErrorHelper(launchCardActivityParam, this.getServerDefinedErrorHelper());

        return launchCardActivityParam;
    }

    /**
     * Needs more than the other activities: the base members, then the GroupJam and App injector
     * groups, and the example-specific members last.
     */
    private LearnWithExampleActivity injectLearnWithExampleActivity(final LearnWithExampleActivity learnWithExampleActivityParam) {

        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBus(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectRxApiService(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSharedPreferencesHelper(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLoginNetworkController(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLogoutNetworkController(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectPicassoHelper(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectDisplayUtil(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectGson(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCompositeSubscription(learnWithExampleActivityParam, this.provideCompositeSubscriptionProvider.get());
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectObveLinController(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSpoSkillController(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLocalizationUtil(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCrashlytics(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSkillProvider(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBitmapsCache(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectServerDefinedErrorHelper(learnWithExampleActivityParam, this.getServerDefinedErrorHelper());

        // The live-message and group-jam factories come from this component; the provider and
        // repository come from the parent.
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(learnWithExampleActivityParam, this.getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(learnWithExampleActivityParam, this.getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));

        // Two separate caches are injected here, one for web views and one for the calculator web
        // view.
        AppMembersInjector.injectWebViewCache(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.webViewCache(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectCalcWebViewCache(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.calculatorWebViewCache(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectFileUtil(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.fileUtil(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectWebFontProvider(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.webFontProvider(), "Cannot return null from a non-@Nullable component method"));

        LearnWithExampleActivityMembersInjector.injectPracticeNetworkController(learnWithExampleActivityParam, this.practiceNetworkControllerProvider.get());
        LearnWithExampleActivityMembersInjector.injectExampleQuestionsCache(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.exampleQuestionsCache(), "Cannot return null from a non-@Nullable component method"));
        // The factory passed here is built inside this component, not taken from the parent.
        LearnWithExampleActivityMembersInjector.injectLwaeViewModelFactory(learnWithExampleActivityParam, this.getLearnWithExampleViewModelFactory());

        return learnWithExampleActivityParam;
    }

    /**
     * Fills a plain factory object rather than an Android component. Everything it needs must be
     * set before it is used to create view models.
     */
    private ExampleQuestionViewModelFactory injectLearnWithExampleViewModelFactory(final ExampleQuestionViewModelFactory learnWithExampleViewModelFactoryParam) {

        // These set the factory's shared preferences, example cache, network controller and video
        // tutorial repository.
        LwaeViewModelFactoryMembersInjector.injectSharedPreferencesHelper(learnWithExampleViewModelFactoryParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        LwaeViewModelFactoryMembersInjector.injectExampleQuestionsCache(learnWithExampleViewModelFactoryParam, Preconditions.checkNotNull(this.iXLMathAppComponent.exampleQuestionsCache(), "Cannot return null from a non-@Nullable component method"));
        LwaeViewModelFactoryMembersInjector.injectPracticeNetworkController(learnWithExampleViewModelFactoryParam, this.practiceNetworkControllerProvider.get());
        LwaeViewModelFactoryMembersInjector.injectVideoTutorialsRepository(learnWithExampleViewModelFactoryParam, Preconditions.checkNotNull(this.iXLMathAppComponent.videoTutorialRepository(), "Cannot return null from a non-@Nullable component method"));

        return learnWithExampleViewModelFactoryParam;
    }

    /**
     * Dialog fragment injection. Only mobileWebHelper comes from this component; the rest come
     * from the parent.
     */
    private LimitReachedFragment injectLimitReachedFragment(final LimitReachedFragment limitReachedFragmentParam) {

        DialogMembersInjector.injectRxApiService(limitReachedFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        DialogMembersInjector.injectSharedPreferencesHelper(limitReachedFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        DialogMembersInjector.injectLogoutNetworkController(limitReachedFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        DialogMembersInjector.injectThreadPoolManager(limitReachedFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.threadPoolManager(), "Cannot return null from a non-@Nullable component method"));
        // Local provider value, so there is no null check, unlike the parent values around it.
        DialogMembersInjector.injectMobileWebHelper(limitReachedFragmentParam, this.mobileWebHelperProvider.get());
        DialogMembersInjector.injectBus(limitReachedFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));

        return limitReachedFragmentParam;
    }

    /**
     * Only three members: the bus, shared preferences and the live-message view-model factory.
     */
    private LiveMessageFragment injectLiveMessageFragment(final LiveMessageFragment liveMessageFragmentParam) {

        LiveMessageFragmentInjector.injectBus(liveMessageFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        LiveMessageFragmentInjector.injectSharedPreferencesHelper(liveMessageFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        LiveMessageFragmentInjector.injectLiveMessageViewModelFactory(liveMessageFragmentParam, this.getLiveMessageViewModelFactory());

        return liveMessageFragmentParam;
    }

    /**
     * Same base sequence as LaunchCardActivity, including the repeated obveLinController write,
     * followed by members specific to the login screen.
     */
    private LoginActivity injectLoginActivity(final LoginActivity loginActivityParam) {

        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBus(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectRxApiService(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSharedPreferencesHelper(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLoginNetworkController(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLogoutNetworkController(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectPicassoHelper(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectDisplayUtil(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectGson(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCompositeSubscription(loginActivityParam, this.provideCompositeSubscriptionProvider.get());
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectObveLinController(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSpoSkillController(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLocalizationUtil(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCrashlytics(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSkillProvider(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBitmapsCache(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectServerDefinedErrorHelper(loginActivityParam, this.getServerDefinedErrorHelper());

        BaseActivityMembersInjector.injectObveLinController(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLiveMessageProvider(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.liveMessageProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPubSubGeneralProvider(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.pubSubProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectGroupJamViewModelFactory(loginActivityParam, this.getGroupJamViewModelFactory());

        LoginActivityMembersInjector2.injectNetworkUtil(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.networkUtil(), "Cannot return null from a non-@Nullable component method"));
        // This view-model factory is built in this component; the network util and OAuth error
        // factory come from the parent.
        LoginActivityMembersInjector2.injectViewModelFactory(loginActivityParam, this.getLoginActivityViewModelFactory());
        LoginActivityMembersInjector2.injectServerDefinedErrorHelper(loginActivityParam, this.getServerDefinedErrorHelper());
        // serverOAuthFacory is the parent component's method name as declared.
        LoginActivityMembersInjector2.injectOAuthErrorFactory(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.serverOAuthFacory(), "Cannot return null from a non-@Nullable component method"));

        return loginActivityParam;
    }

    /**
     * The only member set is the shared preferences helper.
     */
    private ManageChildrenAccountsFragment injectManageChildrenAccountsFragment(final ManageChildrenAccountsFragment manageChildrenAccountsFragmentParam) {

        SharedPreferencesHelperMembersInjector.injectSharedPreferencesHelper(manageChildrenAccountsFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));

        return manageChildrenAccountsFragmentParam;
    }

    /**
     * Collects the parent component and the activity module. Both are required before build. The
     * private constructor keeps creation inside ActivityComponentImpl.
     */
    public static final class ActivityComponentBuilder {
        private AppComponent iXLMathAppComponent;
        private ActivityModule activityModule;

        private ActivityComponentBuilder() {
        }

        /**
         * A null module fails immediately with NullPointerException rather than at build.
         */
        public ActivityComponentBuilder activityModule(final ActivityModule activityModuleParam) {

            this.activityModule = Preconditions.checkNotNull(activityModuleParam);
            return this;
        }

        public ActivityComponent build() {

            // checkBuilderRequirement throws IllegalStateException when a required value was never
            // set. The module is checked first, so when both are missing the error names
            // ActivityModule.
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);

            Preconditions.checkBuilderRequirement(this.iXLMathAppComponent, AppComponent.class);

            // Constructor order is module first, then parent component.
            return new ActivityComponentImpl(activityModule, iXLMathAppComponent);
        }

        /**
         * A null component fails here with NullPointerException; leaving it unset instead fails at
         * build with IllegalStateException.
         */
        public ActivityComponentBuilder iXLMathAppComponent(final AppComponent iXLMathAppComponentParam) {

            this.iXLMathAppComponent = Preconditions.checkNotNull(iXLMathAppComponentParam);
            return this;
        }
    }
}
