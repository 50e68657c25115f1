package com.talteto.ixlmath.dagger.component;

import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.award.GuestAwardsFragment;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.dagger.module.ActivityModule;
import com.talteto.ixlmath.midaro.GroupJamPracticeActivity;
import com.talteto.ixlmath.login.BaseActivityMembersInjector2;
import com.talteto.ixlmath.login.LaunchActivity;
import com.talteto.ixlmath.login.LaunchActivityMembersInjector;
import com.talteto.ixlmath.login.TeacherBodyInfoDialog;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.practice.activity.InSkillRecommendationsViewModelFactoryInjector;
import com.talteto.ixlmath.practice.activity.InSkillRecsViewModelFactory;
import com.talteto.ixlmath.practice.activity.InspectorActivity;
import com.talteto.ixlmath.practice.activity.WebActivityInjector;
import com.talteto.ixlmath.recommendations.inskill.InSkillRecommendationsDialog;
import com.talteto.ixlmath.recommendations.inskill.InSkillRecommendationsMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.BaseCheckBoxPreferenceMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.BaseDialogPreferenceMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.HideTimerPreference;
import com.talteto.ixlmath.settings.custompreferences.LastNamePreference;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Supplies activities, fragments, dialogs and preferences with their dependencies. Shared objects
 * come from the app component, and a few come from providers held here. Each inject method fills
 * the given instance in place and returns that same instance.
 */
public final class ActivityComponentImpl
        implements ActivityComponent {
    /**
     * The parent component. It is asked again for every dependency on every inject call, so what
     * each caller receives depends on how that component scopes its bindings.
     */
    private final AppComponent iXLMathAppComponent;

    /**
     * Read with get() on each activity injection and passed through without a null check, unlike
     * the app-component lookups.
     */
    private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

    /**
     * Only the teacher info dialog reads this provider, and its value is not null-checked here.
     */
    private Provider<BrowserLauncher> mobileWebHelperProvider;

    /**
     * Sets the shared base-activity fields first, then the group jam fields, then the web fields.
     * The base block must stay in step with the one in injectInspectorActivity so that both
     * activities get the same base set.
     */
    private GroupJamPracticeActivity injectGroupJamPracticeActivity(
            GroupJamPracticeActivity instance) {
        // Every app-component lookup goes through checkNotNull. If the parent returns null for one
        // of these bindings, injection stops right there with a NullPointerException carrying this
        // message. The instance is then left with only the fields set before that point.
        BaseActivityMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectRxApiService(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLoginNetworkController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLogoutNetworkController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPicassoHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectDisplayUtil(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectGson(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        // Unlike the lookups around it, this value comes from a provider owned by this component
        // rather than from the app component.
        BaseActivityMembersInjector.injectCompositeSubscription(instance,
                provideCompositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSpoSkillController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLocalizationUtil(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCrashlytics(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSkillProvider(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectBitmapsCache(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        // Built by a local helper rather than fetched from the app component, so no null check
        // wraps it.
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance,
                getServerDefinedErrorHelper());
        // Both view model factories come from local helpers, not from the app component.
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance,
                getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance,
                getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        // Web fields are set last, after the base and group jam fields.
        WebActivityInjector.injectFileUtil(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.fileUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        WebActivityInjector.injectWebViewCache(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.webViewCache(),
                        "Cannot return null from a non-@Nullable component method"));
        WebActivityInjector.injectWebFontProvider(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.webFontProvider(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Uses the award package's own injector, which has the same simple name as the imported
     * base-activity injector. That is why it is written out in full here. Switching it to the
     * import would call a different class.
     */
    private GuestAwardsFragment injectGuestAwardsFragment(
            GuestAwardsFragment instance) {
        // This field order differs from the activity order above. Each injector class is
        // independent, so the order here only matters if a setter has side effects.
        com.talteto.ixlmath.award.BaseActivityMembersInjector.injectLogoutNetworkController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.award.BaseActivityMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.award.BaseActivityMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.award.BaseActivityMembersInjector.injectEventHolderViewModelFactory(
                instance, getEventHolderViewModelFactory());

        return instance;
    }

    /**
     * A preference only gets the API service and the preferences helper, never the full activity
     * set.
     */
    private HideTimerPreference injectHideTimerPreference(
            HideTimerPreference instance) {
        BaseCheckBoxPreferenceMembersInjector.injectRxApiService(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseCheckBoxPreferenceMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Crash reporting is set through the shared injector, then the dialog's own fields. The view
     * model factory comes last from a local helper.
     */
    private InSkillRecommendationsDialog injectInSkillRecommendationDialogFragment(
            InSkillRecommendationsDialog instance) {
        CrashlyticsMembersInjector.injectCrashlytics(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        InSkillRecommendationsMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        InSkillRecommendationsMembersInjector.injectPicassoHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        InSkillRecommendationsMembersInjector.injectSkillProvider(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        InSkillRecommendationsMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        InSkillRecommendationsMembersInjector.injectInSkillRecommendationsViewModelFactory(
                instance, getInSkillRecommendationsViewModelFactory());

        return instance;
    }

    /**
     * The name differs from the injected type. This method fills an InSkillRecsViewModelFactory
     * with the skill provider and the preferences helper.
     */
    private InSkillRecsViewModelFactory injectInSkillRecommendationsViewModelFactory(
            InSkillRecsViewModelFactory instance) {
        InSkillRecommendationsViewModelFactoryInjector.injectSkillProvider(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        InSkillRecommendationsViewModelFactoryInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Gets crash reporting plus the browser launcher from mobileWebHelperProvider, through the
     * login package's injector, not the base-activity one.
     */
    private TeacherBodyInfoDialog injectInfoPopoverFragment(
            TeacherBodyInfoDialog instance) {
        CrashlyticsMembersInjector.injectCrashlytics(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        // The launcher comes straight from the local provider, so a null from get() would be
        // stored without complaint.
        BaseActivityMembersInjector2.injectMobileWebHelper(instance, mobileWebHelperProvider.get());

        return instance;
    }

    /**
     * The same base-activity fields and order as the group jam activity, without the group jam or
     * web fields.
     */
    private InspectorActivity injectInspectorActivity(InspectorActivity instance) {
        BaseActivityMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectRxApiService(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLoginNetworkController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLogoutNetworkController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPicassoHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectDisplayUtil(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectGson(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCompositeSubscription(instance,
                provideCompositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSpoSkillController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLocalizationUtil(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCrashlytics(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSkillProvider(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectBitmapsCache(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance,
                getServerDefinedErrorHelper());

        return instance;
    }

    /**
     * The same two fields as injectHideTimerPreference, but through the dialog-preference injector
     * instead of the checkbox one.
     */
    private LastNamePreference injectLastNamePreference(
            LastNamePreference instance) {
        BaseDialogPreferenceMembersInjector.injectRxApiService(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseDialogPreferenceMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * The launch screen gets a small set of fields and none of the base-activity ones. The
     * tracking controller is built locally rather than fetched from the app component.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
        LaunchActivityMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        LaunchActivityMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        LaunchActivityMembersInjector.injectTrackingListenerController(instance,
                getTrackingListenerController());
        LaunchActivityMembersInjector.injectLogoutNetworkController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        LaunchActivityMembersInjector.injectCrashlytics(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Both parts must be set before build(). Each setter rejects null at call time with a
     * NullPointerException, so a null shows up where it was passed, not later at build.
     */
    public static final class ActivityComponentBuilder {
        private ActivityModule activityModule;

        private AppComponent iXLMathAppComponent;

        /**
         * Instances can only be created from inside this class.
         */
        private ActivityComponentBuilder() {}

        /**
         * Calling a setter twice keeps the last value, and each build() returns a new component
         * over whatever is set at that moment.
         */
        public ActivityComponent build() {
            // If either part was never set, this throws IllegalStateException naming the missing
            // class. No component is created in that case.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(iXLMathAppComponent, AppComponent.class);
            return new ActivityComponentImpl(activityModule, iXLMathAppComponent);
        }

        public ActivityComponentBuilder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public ActivityComponentBuilder iXLMathAppComponent(AppComponent iXLMathAppComponent) {
            this.iXLMathAppComponent = Preconditions.checkNotNull(iXLMathAppComponent);
            return this;
        }
    }
}
