package com.talteto.ixlmath.dagger.component;

import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.dagger.module.ActivityModule;
import com.talteto.ixlmath.login.SecretWordDialog;
import com.talteto.ixlmath.login.SecretWordErrorDialog;
import com.talteto.ixlmath.navigation.activity.SkillPreviewActivity;
import com.talteto.ixlmath.navigation.fragment.BottomNavigationFragmentMembersInjector;
import com.talteto.ixlmath.navigation.fragment.ObveLinFragmentMembersInjector;
import com.talteto.ixlmath.navigation.fragment.SkillPlanOutlineFragment;
import com.talteto.ixlmath.navigation.fragment.SkillPlanOutlineFragmentMembersInjector;
import com.talteto.ixlmath.navigation.fragment.SkillPlansFragment;
import com.talteto.ixlmath.navigation.fragment.SkillPreviewFragment;
import com.talteto.ixlmath.search.SkillSearchActivity;
import com.talteto.ixlmath.search.SkillSearchActivityInjector;
import com.talteto.ixlmath.settings.aboutus.SettingsWebViewActivity;
import com.talteto.ixlmath.settings.custompreferences.BaseCheckBoxPreferenceMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.SecretWordLayout;
import com.talteto.ixlmath.settings.custompreferences.SecretWordLayoutMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.ShowGradeLevelsPreference;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.subscriptions.CompositeSubscription;

/**
 * Supplies activity-scoped objects by looking most of them up on the app component and checking
 * each result for null as it is handed over. Only the CompositeSubscription comes from a provider
 * held here, and the BottomNavViewModelFactory is built here.
 */
public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Not final, so it must be assigned before any inject method runs; otherwise the get() calls
     * in the activity injectors throw NullPointerException.
     */
    private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

    /**
     * Set once per component; every lookup below goes through it on each injection instead of
     * caching the results.
     */
    private final AppComponent iXLMathAppComponent;

    /**
     * Both the module and the app component are required before build(). The setters can be called
     * in any order, and a later call replaces the earlier value.
     */
    public static final class ActivityComponentBuilder {
        private ActivityModule activityModule;

        private AppComponent iXLMathAppComponent;

        /**
         * Private, so only code inside ActivityComponentImpl can create a builder.
         */
        private ActivityComponentBuilder() {
        }

        /**
         * A null module is rejected here with NullPointerException instead of waiting for build().
         */
        public ActivityComponentBuilder activityModule(ActivityModule module) {
            this.activityModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Gives a new component each time it is called, built from the values set so far.
         */
        public ActivityComponent build() {
            // Throws IllegalStateException naming the missing type if that setter was never
            // called.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(iXLMathAppComponent, AppComponent.class);
            return new ActivityComponentImpl(activityModule, iXLMathAppComponent);
        }

        /**
         * Rejects null at once, like activityModule(), so build() only sees a missing value when
         * the setter was skipped.
         */
        public ActivityComponentBuilder iXLMathAppComponent(AppComponent iXLMathAppComponent) {
            this.iXLMathAppComponent = Preconditions.checkNotNull(iXLMathAppComponent);
            return this;
        }
    }

    /**
     * Sets only the Crashlytics member. The app component must not return null here, or this
     * throws before anything is set.
     */
    private SecretWordDialog injectSecretWordDialogFragment(SecretWordDialog instance) {
        CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SecretWordErrorDialog injectSecretWordErrorDialogFragment(SecretWordErrorDialog instance) {
        CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Each lookup is null-checked as it is made. If the second one fails, the RxApiService set by
     * the first stays on the instance.
     */
    private SecretWordLayout injectSecretWordLayout(SecretWordLayout instance) {
        SecretWordLayoutMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        SecretWordLayoutMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Base activity members go in first and the GroupJam members after them. The same sequence is
     * repeated for SkillPreviewActivity and SkillSearchActivity, so a change to one of these lists
     * has to be made in all three. Lookups run one at a time, so a null part way through leaves
     * the earlier members set and the later ones unset.
     */
    private SettingsWebViewActivity injectSettingsWebViewActivity(SettingsWebViewActivity instance) {
        BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // Not null-checked like the other members, so the activity receives whatever get() returns
        // at this moment.
        BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        // These three come from helper methods on this component, not from the app component, so
        // they skip the null check used for the other lookups.
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Injects the same two members as SecretWordLayout, but through the checkbox-preference
     * injector.
     */
    private ShowGradeLevelsPreference injectShowGradeLevelsPreference(ShowGradeLevelsPreference instance) {
        BaseCheckBoxPreferenceMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        BaseCheckBoxPreferenceMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The method name differs from the type it injects. Callers pass a SkillPlansFragment.
     */
    private SkillPlansFragment injectSkillPlanHomeFragment(SkillPlansFragment instance) {
        // Creates a new factory on every call, so two fragments injected here never share one.
        BottomNavigationFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance, new BottomNavViewModelFactory());
        BottomNavigationFragmentMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        BottomNavigationFragmentMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        BottomNavigationFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The bus is set last. A null from any earlier lookup throws before the bus is set.
     */
    private SkillPlanOutlineFragment injectSkillPlanOutlineFragment(SkillPlanOutlineFragment instance) {
        SkillPlanOutlineFragmentMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        SkillPlanOutlineFragmentMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        SkillPlanOutlineFragmentMembersInjector.injectFirebaseCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        SkillPlanOutlineFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same member list and order as injectSettingsWebViewActivity. Keep the two in step.
     */
    private SkillPreviewActivity injectSkillPreviewActivity(SkillPreviewActivity instance) {
        BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // Each activity makes its own get() call, so what it gets depends on the provider, not on
        // the other activities.
        BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Uses the grade-tree fragment injector, so only the five grade-tree members are set, with no
     * bus or Crashlytics.
     */
    private SkillPreviewFragment injectSkillPreviewFragment(SkillPreviewFragment instance) {
        ObveLinFragmentMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        ObveLinFragmentMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        ObveLinFragmentMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        ObveLinFragmentMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        ObveLinFragmentMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Runs the full base-activity and GroupJam sequence first, then the search-specific members. A
     * failure in the first part leaves all search members unset.
     */
    private SkillSearchActivity injectSkillSearchActivity(SkillSearchActivity instance) {
        BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
        // The search manager is only injected into this activity.
        SkillSearchActivityInjector.injectSearchManager(instance, Preconditions.checkNotNull(iXLMathAppComponent.searchManager(), "Cannot return null from a non-@Nullable component method"));
        // The grade tree controller, shared preferences helper and SPO skill controller are
        // fetched again here for the search injector, not reused from the calls above. Each field
        // gets whatever the app component returns on that call.
        SkillSearchActivityInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        SkillSearchActivityInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        SkillSearchActivityInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
