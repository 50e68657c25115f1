/*
 * Fills the dependency fields of a ContactUsActivity through Dagger's MembersInjector contract.
 * The constructor, or the static create factory, only stores twenty-one javax.inject providers, so
 * nothing is built at that point. Each injectMembers call then calls get() once on each provider
 * and hands the result to a static setter. Sixteen values go through BaseActivityMembersInjector
 * and four through GroupJamMembersInjector. The last, the ContactUsViewModelFactory, goes through
 * this class's own injectContactUsViewModelFactory, and the three groups run in that fixed order.
 */
package com.talteto.ixlmath.settings.contactus;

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
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds no state apart from the stored providers, so one injector can serve any number of activity
 * instances. Each injectMembers call asks the providers again, and the provider alone decides
 * whether that yields a shared object or a new one.
 */
public final class ContactUsActivityInjector implements MembersInjector<ContactUsActivity> {
  /**
   * Each field keeps a provider rather than a value, so creation waits until injectMembers. Trace
   * each field by its declared type; for example, rxApiServiceProvider supplies an ApiRepository.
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

  private final Provider<LiveMessageViewModelFactory> liveMessageViewModelFactoryProvider;

  private final Provider<GroupJamViewModelFactory> groupJamViewModelFactoryProvider;

  private final Provider<MidaRoSocketHandler> groupJamProvider;

  /**
   * Supplies the GroupJamViewModel that injectMembers passes to
   * GroupJamMembersInjector.injectGroupJamRepository. Likewise, the groupJamProvider field above
   * supplies a MidaRoSocketHandler.
   */
  private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

  private final Provider<ContactUsViewModelFactory> contactUsViewModelFactoryProvider;

  /**
   * Parameters arrive in the same order that create lists them. All twenty-one provider types
   * differ, so two providers passed in the wrong slots fail to compile rather than injecting the
   * wrong object. No null checks are made, so a null provider only shows up later, as a
   * NullPointerException in injectMembers.
   */
  public ContactUsActivityInjector(Provider<Bus> busProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider,
      Provider<Gson> gsonProvider, Provider<CompositeSubscription> compositeSubscriptionProvider,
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
      Provider<ContactUsViewModelFactory> contactUsViewModelFactoryProvider) {
    // Plain assignments with no get() calls, so constructing the injector never causes any
    // dependency to be created.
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
    this.contactUsViewModelFactoryProvider = contactUsViewModelFactoryProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor, and returns the
   * result as the MembersInjector interface type.
   */
  public static MembersInjector<ContactUsActivity> create(Provider<Bus> busProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<PicassoHelper> picassoHelperProvider, Provider<ViewUtils> displayUtilProvider,
      Provider<Gson> gsonProvider, Provider<CompositeSubscription> compositeSubscriptionProvider,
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
      Provider<ContactUsViewModelFactory> contactUsViewModelFactoryProvider) {
    return new ContactUsActivityInjector(busProvider, rxApiServiceProvider, sharedPreferencesHelperProvider, loginNetworkControllerProvider, logoutNetworkControllerProvider, picassoHelperProvider, displayUtilProvider, gsonProvider, compositeSubscriptionProvider, obveLinControllerProvider, spoSkillControllerProvider, localizationUtilProvider, crashlyticsProvider, skillProvider, bitmapsCacheProvider, serverDefinedErrorHelperProvider, liveMessageViewModelFactoryProvider, groupJamViewModelFactoryProvider, groupJamProvider, groupJamRepositoryProvider, contactUsViewModelFactoryProvider);
  }

  /**
   * Calls get() once per provider, twenty-one calls in all, and assigns each result to the
   * activity, top to bottom. If a provider throws, the values already assigned stay set, and the
   * later ones, including the ContactUsViewModelFactory, stay unassigned. A null instance is not
   * checked here; at the latest, injectContactUsViewModelFactory throws a NullPointerException on
   * it.
   */
  @Override
  public void injectMembers(ContactUsActivity instance) {
    // Sixteen values, from the Bus down to the ServerErrorParser, are set through
    // BaseActivityMembersInjector's static methods. Adding a base dependency needs a new provider
    // field, matching constructor and create parameters, and a call here.
    BaseActivityMembersInjector.injectBus(instance, busProvider.get());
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
    // The next four values go through GroupJamMembersInjector. The MidaRoSocketHandler from
    // groupJamProvider goes to injectGroupJamProvider, and the GroupJamViewModel goes to
    // injectGroupJamRepository.
    GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, liveMessageViewModelFactoryProvider.get());
    GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, groupJamViewModelFactoryProvider.get());
    GroupJamMembersInjector.injectGroupJamProvider(instance, groupJamProvider.get());
    GroupJamMembersInjector.injectGroupJamRepository(instance, groupJamRepositoryProvider.get());
    // The one dependency specific to the contact-us screen is set last, through the static helper
    // below.
    injectContactUsViewModelFactory(instance, contactUsViewModelFactoryProvider.get());
  }

  /**
   * Being public and static, it lets a caller set the field directly, for example with a
   * hand-built factory, without constructing the whole injector. It makes no null check and
   * overwrites any earlier value.
   */
  public static void injectContactUsViewModelFactory(ContactUsActivity instance,
      ContactUsViewModelFactory contactUsViewModelFactory) {
    // This is a direct field write, so ContactUsActivity must keep contactUsViewModelFactory
    // accessible from this package; a private field would not compile here.
    instance.contactUsViewModelFactory = contactUsViewModelFactory;
  }
}
