/*
 * Sets twenty dependency fields on an existing BaseActivity, each taken from its own provider. The
 * constructor and create only store the providers; injectMembers then calls get() on each one and
 * hands the value to a static setter. Sixteen fields go through BaseActivityMembersInjector's
 * setters. The other four, the live-message and group-jam factories plus the socket handler and
 * view model, go through this class's own setters, which assign the activity's fields directly.
 */
package com.talteto.ixlmath.application;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SpoSkillRepository;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.midaro.MidaRoSocketHandler;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModelFactory;
import com.talteto.ixlmath.livemessage.LiveMessageViewModelFactory;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.ServerErrorParser;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.subscriptions.CompositeSubscription;

public final class GroupJamMembersInjector implements MembersInjector {
    /**
     * Every field below holds a provider rather than a value, so nothing is fetched until
     * injectMembers runs, and each run asks every provider again.
     */
    private final Provider<Bus> busProvider;

    private final Provider<ApiRepository> rxApiServiceProvider;

    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    /**
     * The login and logout controllers come from separate providers and land in separate fields of
     * the activity.
     */
    private final Provider<LoginManager> loginNetworkControllerProvider;

    private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

    private final Provider<PicassoHelper> picassoHelperProvider;

    private final Provider<ViewUtils> displayUtilProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * The subscription container is fetched per injection like the rest, so an activity gets
     * whatever the provider returns, whether new or shared.
     */
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;

    private final Provider<ObveLinController> obveLinControllerProvider;

    private final Provider<SpoSkillRepository> spoSkillControllerProvider;

    private final Provider<LocaleEditionManager> localizationUtilProvider;

    private final Provider<FirebaseCrashlytics> crashlyticsProvider;

    private final Provider<SkillRepository> skillProvider;

    private final Provider<BitmapCache> bitmapsCacheProvider;

    private final Provider<ServerErrorParser> serverDefinedErrorHelperProvider;

    /**
     * This provider and the factory provider below feed fields set by this class's own setters,
     * not the parent's.
     */
    private final Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider;

    private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;

    /**
     * Supplies MidaRoSocketHandler instances, which injectGroupJamProvider stores on the
     * activity's groupJamProvider field.
     */
    private final Provider<MidaRoSocketHandler> groupJamProvider;

    /**
     * Supplies GroupJamViewModel instances, which injectGroupJamRepository stores on the
     * activity's groupJamRepository field.
     */
    private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

    /**
     * Each parameter has a distinct provider type, so the compiler rejects an argument passed in
     * the wrong position.
     */
    public GroupJamMembersInjector(Provider<Bus> busProvider,
        Provider<ApiRepository> rxApiServiceProvider,
        Provider<UserSettings> sharedPreferencesHelperProvider,
        Provider<LoginManager> loginNetworkControllerProvider,
        Provider<LogoutNetworkController> logoutNetworkControllerProvider,
        Provider<PicassoHelper> picassoHelperProvider,
        Provider<ViewUtils> displayUtilProvider,
        Provider<Gson> gsonProvider,
        Provider<CompositeSubscription> compositeSubscriptionProvider,
        Provider<ObveLinController> obveLinControllerProvider,
        Provider<SpoSkillRepository> spoSkillControllerProvider,
        Provider<LocaleEditionManager> localizationUtilProvider, Provider<FirebaseCrashlytics> crashlyticsProvider,
        Provider<SkillRepository> skillProvider, Provider<BitmapCache> bitmapsCacheProvider,
        Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
        Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider,
        Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
        Provider<MidaRoSocketHandler> groupJamProvider,
        Provider<GroupJamViewModel> groupJamRepositoryProvider) {
        // Only stores references; no provider is called here, so building the injector cannot fail
        // because of a provider.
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
    }

    /**
     * Static entry point that forwards all twenty providers to the constructor unchanged and
     * returns a new injector on each call, typed as the raw MembersInjector.
     */
    public static <T extends ViewDataBinding> MembersInjector create(
        Provider<Bus> busProvider,
        Provider<ApiRepository> rxApiServiceProvider,
        Provider<UserSettings> sharedPreferencesHelperProvider,
        Provider<LoginManager> loginNetworkControllerProvider,
        Provider<LogoutNetworkController> logoutNetworkControllerProvider,
        Provider<PicassoHelper> picassoHelperProvider,
        Provider<ViewUtils> displayUtilProvider,
        Provider<Gson> gsonProvider,
        Provider<CompositeSubscription> compositeSubscriptionProvider,
        Provider<ObveLinController> obveLinControllerProvider,
        Provider<SpoSkillRepository> spoSkillControllerProvider,
        Provider<LocaleEditionManager> localizationUtilProvider,
        Provider<FirebaseCrashlytics> crashlyticsProvider,
        Provider<SkillRepository> skillProvider, Provider<BitmapCache> bitmapsCacheProvider,
        Provider<ServerErrorParser> serverDefinedErrorHelperProvider,
        Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider,
        Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider,
        Provider<MidaRoSocketHandler> groupJamProvider,
        Provider<GroupJamViewModel> groupJamRepositoryProvider) {
        return new GroupJamMembersInjector(busProvider, rxApiServiceProvider,
            sharedPreferencesHelperProvider, loginNetworkControllerProvider,
            logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider,
            compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider,
            localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider,
            serverDefinedErrorHelperProvider, liveMessageViewModelFactoryProvider,
            groupJamViewModelFactoryProvider, groupJamProvider, groupJamRepositoryProvider);
    }

    /**
     * Writes the field directly, so it needs package access to BaseActivity's groupJamProvider; a
     * null argument is stored as given.
     */
    public static <T extends ViewDataBinding> void injectGroupJamProvider(BaseActivity instance,
        MidaRoSocketHandler groupJamProvider) {
        instance.groupJamProvider = groupJamProvider;
    }

    /**
     * The same direct assignment for the view-model field; a null argument simply clears it.
     */
    public static <T extends ViewDataBinding> void injectGroupJamRepository(BaseActivity instance,
        GroupJamViewModel groupJamRepository) {
        instance.groupJamRepository = groupJamRepository;
    }

    /**
     * Assigns the group-jam factory field; injectMembers calls it only after all sixteen parent
     * fields are set.
     */
    public static <T extends ViewDataBinding> void injectGroupJamViewModelFactory(
        BaseActivity instance, GroupJamViewModelFactory groupJamViewModelFactory) {
        instance.groupJamViewModelFactory = groupJamViewModelFactory;
    }

    /**
     * Assigns the live-message factory field, the first of this class's own four setters to run in
     * injectMembers.
     */
    public static <T extends ViewDataBinding> void injectLiveMessageViewModelFactory(
        BaseActivity instance, LiveMessageViewModelFactory liveMessageViewModelFactory) {
        instance.liveMessageViewModelFactory = liveMessageViewModelFactory;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casts before delegating, so an object that is not a BaseActivity throws
        // ClassCastException and no field is touched.
        injectMembers((BaseActivity) instance);
    }

    /**
     * Sets fields one provider at a time in a fixed order; if a provider's get() throws, the
     * fields before it stay set and the rest stay unset, leaving the activity partly injected.
     */
    public void injectMembers(BaseActivity instance) {
        // Members declared by the parent activity are injected through its own injector
        BaseActivityMembersInjector.injectBus(instance, busProvider.get());
        // Each provider is read once per call, so calling injectMembers twice on one activity
        // replaces every field with newly fetched values.
        BaseActivityMembersInjector.injectRxApiService(instance, rxApiServiceProvider.get());
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        BaseActivityMembersInjector.injectLoginNetworkController(instance, loginNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectLogoutNetworkController(instance, logoutNetworkControllerProvider.get());
        BaseActivityMembersInjector.injectPicassoHelper(instance, picassoHelperProvider.get());
        BaseActivityMembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
        BaseActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseActivityMembersInjector.injectCompositeSubscription(instance, compositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(instance, obveLinControllerProvider.get());
        BaseActivityMembersInjector.injectSpoSkillController(instance, spoSkillControllerProvider.get());
        BaseActivityMembersInjector.injectLocalizationUtil(instance, localizationUtilProvider.get());
        BaseActivityMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
        BaseActivityMembersInjector.injectSkillProvider(instance, skillProvider.get());
        BaseActivityMembersInjector.injectBitmapsCache(instance, bitmapsCacheProvider.get());
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, serverDefinedErrorHelperProvider.get());
        // These four setters belong to this class and run after all parent fields, so a failure
        // here still leaves the sixteen parent fields in place.
        injectLiveMessageViewModelFactory(instance, liveMessageViewModelFactoryProvider.get());
        injectGroupJamViewModelFactory(instance, groupJamViewModelFactoryProvider.get());
        injectGroupJamProvider(instance, groupJamProvider.get());
        // This is the last write in the sequence; once it returns, all twenty fields have been
        // assigned from their providers.
        injectGroupJamRepository(instance, groupJamRepositoryProvider.get());
    }
}
