package com.talteto.ixlmath.dagger.component;

import com.talteto.ixlmath.application.AppMembersInjector;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.BaseFragmentMembersInjector;
import com.talteto.ixlmath.application.DisplayBusMembersInjector;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.dagger.module.ActivityModule;
import com.talteto.ixlmath.diagnostic.RecommendationsBottomSheetMembersInjector;
import com.talteto.ixlmath.diagnostic.RecommendationsBottomSheetView;
import com.talteto.ixlmath.login.requestinfo.ParentSecretWordDialog;
import com.talteto.ixlmath.login.requestinfo.ParentSecretWordDialogMembersInjector;
import com.talteto.ixlmath.login.requestinfo.PasswordResetDialog;
import com.talteto.ixlmath.login.requestinfo.RequestInfoDialog;
import com.talteto.ixlmath.login.requestinfo.RequestInfoDialogMembersInjector;
import com.talteto.ixlmath.login.requestinfo.RequestInfoMembersInjector;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.quizzes.QuizEndPopupActivity;
import com.talteto.ixlmath.quizzes.QuizEndPopupActivityInjector;
import com.talteto.ixlmath.quizzes.QuizEndPopupViewModelFactory;
import com.talteto.ixlmath.quizzes.QuizPracticeActivity;
import com.talteto.ixlmath.quizzes.QuizPracticeActivityInjector;
import com.talteto.ixlmath.quizzes.fragment.QuizzesFragment;
import com.talteto.ixlmath.quizzes.fragment.QuizzesFragmentMembersInjector;
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModelFactory;
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModelMembersInjector;
import com.talteto.ixlmath.recommendations.RecommendationsFragment;
import com.talteto.ixlmath.recommendations.RecommendationsFragmentMembersInjector;
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardTitleView;
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardTitleViewMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.ScreenNameLayout;
import com.talteto.ixlmath.settings.custompreferences.ScreenNameLayoutMembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Activity-scoped injector. Every dependency except the two provider fields is fetched from the
 * app component at the moment a target is injected, so a target sees whatever the app component
 * returns at that time.
 */
public final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Read once per QuizzesFragment injection through get(). Whether fragments share one
     * BrowserLauncher depends on how this provider is bound.
     */
    private Provider<BrowserLauncher> mobileWebHelperProvider;

    /**
     * Read once per activity injection. A provider that returns a fresh CompositeSubscription
     * gives each activity its own, and one that caches gives all of them the same object.
     */
    private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

    /**
     * Fixed for the life of this component. All non-provider dependencies are fetched through it
     * on every injection.
     */
    private final AppComponent iXLMathAppComponent;

    /**
     * Both the module and the app component must be supplied before build(). A setter can be
     * called again to replace its value, and the last call wins.
     */
    public static final class Builder {

        private ActivityModule activityModule;

        private AppComponent iXLMathAppComponent;

        public Builder activityModule(final ActivityModule module) {

            // A null module is rejected here, so a null can never reach build().
            this.activityModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Fails if either value was never set. This happens before any construction, so a
         * half-configured component cannot exist.
         */
        public ActivityComponent build() {

            // Checked in this order, so a builder missing both values reports the module first.
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(this.iXLMathAppComponent, AppComponent.class);
            return new ActivityComponentImpl(this.activityModule, this.iXLMathAppComponent);
        }

        public Builder iXLMathAppComponent(final AppComponent appComponent) {

            // A null app component is rejected immediately, not deferred to build().
            this.iXLMathAppComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Private constructor, so outside code cannot create a Builder directly.
         */
        private Builder() {
        }
    }

    /**
     * Fills fields in place and returns the same instance. Base-activity fields go in first, then
     * group-jam, then app, then quiz-practice fields. Every checkNotNull throws
     * NullPointerException with the given message when the app component returns null. Injection
     * stops at that point and leaves the earlier fields set and the later ones untouched.
     */
    private QuizPracticeActivity injectQuizPracticeActivity(
            final QuizPracticeActivity instance) {

        BaseActivityMembersInjector.injectBus(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLoginNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLoginNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLogoutNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPicassoHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectDisplayUtil(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.displayUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        // This gson lands in the base-activity field. Another gson is injected into the
        // quiz-practice field further down. Each is a separate gson() call, so the two fields hold
        // one object only if gson() returns the same one each time.
        BaseActivityMembersInjector.injectGson(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        // Pulled from the provider, not the app component, and it has no null check.
        BaseActivityMembersInjector.injectCompositeSubscription(instance,
                                                                this.provideCompositeSubscriptionProvider
                                                                        .get());
        BaseActivityMembersInjector.injectObveLinController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.obveLinController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSpoSkillController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.spoSkillController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLocalizationUtil(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.localizationUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCrashlytics(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSkillProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectBitmapsCache(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bitmapCacheProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        // Comes from a helper in this component, not directly from the app component, so it is
        // built according to this component's rules.
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance,
                                                                   getServerDefinedErrorHelper());
        // These two factories come from helpers in this component, like the error helper above.
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(
                instance, getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(
                instance, getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.groupJamProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.groupJamRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectWebViewCache(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.webViewCache(),
                        "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectCalcWebViewCache(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.calculatorWebViewCache(),
                        "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectFileUtil(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.fileUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectWebFontProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.webFontProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        // The factory comes from a helper in this component. The members of a QuizViewModelFactory
        // are filled by injectQuizViewModelFactory.
        QuizPracticeActivityInjector.injectQuizViewModelFactory(instance,
                                                                getQuizViewModelFactory());
        // Second gson injection for this instance, this time into the quiz-practice field. Keep it
        // in step with the base-activity one above.
        QuizPracticeActivityInjector.injectGson(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same base-activity sequence and same failure behaviour as injectQuizPracticeActivity. After
     * that come the popup's own bus and view-model factory.
     */
    private QuizEndPopupActivity injectQuizEndPopupActivity(
            final QuizEndPopupActivity instance) {

        BaseActivityMembersInjector.injectBus(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLoginNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLoginNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLogoutNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPicassoHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectDisplayUtil(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.displayUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectGson(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        // Pulled from the provider with no null check, the same as for QuizPracticeActivity.
        BaseActivityMembersInjector.injectCompositeSubscription(instance,
                                                                this.provideCompositeSubscriptionProvider
                                                                        .get());
        BaseActivityMembersInjector.injectObveLinController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.obveLinController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSpoSkillController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.spoSkillController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLocalizationUtil(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.localizationUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCrashlytics(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSkillProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectBitmapsCache(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bitmapCacheProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance,
                                                                   getServerDefinedErrorHelper());
        // The bus is fetched a second time for the popup's own field. It matches the base-activity
        // bus only if bus() returns the same object each time.
        QuizEndPopupActivityInjector.injectBus(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        // Created fresh on every injection, so no two popup activities share a factory.
        final QuizEndPopupViewModelFactory quizEndPopupViewModelFactory =
                new QuizEndPopupViewModelFactory();
        QuizEndPopupActivityInjector
                .injectQuizEndPopupViewModelFactory(instance, quizEndPopupViewModelFactory);
        return instance;
    }

    /**
     * Fills a QuizViewModelFactory in place and returns it. A null from the app component throws
     * before the factory is returned.
     */
    private QuizViewModelFactory injectQuizViewModelFactory(
            final QuizViewModelFactory instance) {

        QuizViewModelMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        QuizViewModelMembersInjector.injectSkillProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Display-bus fields go in first, then base-fragment fields, then the bottom-nav factory, then
     * quizzes-fragment fields. A null from the app component throws and stops injection at that
     * step.
     */
    private QuizzesFragment injectQuizzesHomeFragment(
            final QuizzesFragment instance) {

        DisplayBusMembersInjector.injectBus(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        DisplayBusMembersInjector.injectDisplayUtil(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.displayUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectLogoutNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectLoginNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLoginNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectObveLinController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.obveLinController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectSkillProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectGson(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectPicassoHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        // The only fragment dependency taken from a provider field. It has no null check.
        BaseFragmentMembersInjector.injectMobileWebHelper(
                instance, this.mobileWebHelperProvider.get());
        BaseFragmentMembersInjector.injectCrashlytics(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        // A new factory is created for each fragment injected, so fragments never share one.
        final BottomNavViewModelFactory bottomNavViewModelFactory =
                new BottomNavViewModelFactory();
        BaseFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance,
                                                                           bottomNavViewModelFactory);
        // The repository and the home view-model factory come from helpers in this component.
        QuizzesFragmentMembersInjector.injectQuizzesRepository(
                instance, getQuizRepository());
        QuizzesFragmentMembersInjector.injectQuizzesHomeViewModelFactory(
                instance, getQuizzesHomeViewModelFactory());
        // The shared-preferences helper was already set through the base-fragment injector. It is
        // fetched again here for the quizzes-fragment field.
        QuizzesFragmentMembersInjector.injectSharedPreferenceHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the drawable cache is injected. A null from the app component throws
     * NullPointerException.
     */
    private RecommendationCardTitleView injectRecommendationCardTitleView(
            final RecommendationCardTitleView instance) {

        RecommendationCardTitleViewMembersInjector.injectDrawableCache(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.drawableCache(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Four fields, all from the app component and each null-checked. The order has no data
     * dependency between steps.
     */
    private RecommendationsBottomSheetView injectRecommendationsBottomSheetView(
            final RecommendationsBottomSheetView instance) {

        RecommendationsBottomSheetMembersInjector.injectPicassoHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsBottomSheetMembersInjector.injectSkillProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsBottomSheetMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsBottomSheetMembersInjector.injectBus(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Every field except the repository comes straight from the app component. The repository
     * comes from a helper in this component.
     */
    private RecommendationsFragment injectRecommendationsFragment(
            final RecommendationsFragment instance) {

        RecommendationsFragmentMembersInjector.injectObveLinController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.obveLinController(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsFragmentMembersInjector.injectLogoutNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsFragmentMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsFragmentMembersInjector.injectPicassoHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsFragmentMembersInjector.injectBus(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        // The only value here not fetched from the app component.
        RecommendationsFragmentMembersInjector.injectRecommendationsRepository(
                instance, getRecommendationsRepository());
        RecommendationsFragmentMembersInjector.injectGson(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Crashlytics goes in first through the shared injector, then the dialog's API service. A null
     * from the app component aborts before the API service is set.
     */
    private ParentSecretWordDialog injectRequestParentSecretWordDialogFragment(
            final ParentSecretWordDialog instance) {

        CrashlyticsMembersInjector.injectCrashlytics(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        ParentSecretWordDialogMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Shares the Crashlytics step with the other dialogs. Its API service and preferences fields
     * are set through RequestInfoMembersInjector, not through an injector of its own type.
     */
    private PasswordResetDialog injectRequestPasswordDialogFragment(
            final PasswordResetDialog instance) {

        CrashlyticsMembersInjector.injectCrashlytics(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        RequestInfoMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        RequestInfoMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Crashlytics first, then the API service through the dialog's own injector. Unlike
     * PasswordResetDialog, it gets no preferences helper.
     */
    private RequestInfoDialog injectRequestUsernameDialogFragment(
            final RequestInfoDialog instance) {

        CrashlyticsMembersInjector.injectCrashlytics(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        RequestInfoDialogMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Two fields, both from the app component. A null from either call throws before the method
     * returns.
     */
    private ScreenNameLayout injectScreenNameLayout(final ScreenNameLayout instance) {

        ScreenNameLayoutMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        ScreenNameLayoutMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

}
