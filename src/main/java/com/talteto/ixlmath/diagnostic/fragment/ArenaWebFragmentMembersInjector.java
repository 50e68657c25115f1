/*
 * Injects QuestionChoiceFragment with five values: two view model factories (arena and diagnostic
 * stats), a WebViewCache, a ViewUtils instance and an Otto Bus. The constructor and create only
 * capture the providers. injectMembers reads each one and assigns the result through a public
 * static helper per field, in a fixed order that ends with the bus.
 */
package com.talteto.ixlmath.diagnostic.fragment;

import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModelFactory;
import com.talteto.ixlmath.practice.webview.WebViewCache;
import com.talteto.ixlmath.util.ViewUtils;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ArenaWebFragmentMembersInjector implements MembersInjector<QuestionChoiceFragment> {
  private final Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider;

  /**
   * Supplies a DiagnosticStatsViewModelFactory. The fragment holds two separate factories side by
   * side: this one in statsViewModelFactory and the arena one in arenaViewModelFactory.
   */
  private final Provider<DiagnosticStatsViewModelFactory> statsViewModelFactoryProvider;

  private final Provider<WebViewCache> webViewCacheProvider;

  /**
   * Supplies a ViewUtils, stored in the fragment's displayUtil field.
   */
  private final Provider<ViewUtils> displayUtilProvider;

  private final Provider<Bus> busProvider;

  /**
   * All five provider types differ, so arguments given in the wrong order are caught at compile
   * time.
   */
  public ArenaWebFragmentMembersInjector(
      Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider,
      Provider<DiagnosticStatsViewModelFactory> statsViewModelFactoryProvider,
      Provider<WebViewCache> webViewCacheProvider, Provider<ViewUtils> displayUtilProvider,
      Provider<Bus> busProvider) {
    this.arenaViewModelFactoryProvider = arenaViewModelFactoryProvider;
    this.statsViewModelFactoryProvider = statsViewModelFactoryProvider;
    this.webViewCacheProvider = webViewCacheProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<QuestionChoiceFragment> create(
      Provider<ArenaViewModelFactory> arenaViewModelFactoryProvider,
      Provider<DiagnosticStatsViewModelFactory> statsViewModelFactoryProvider,
      Provider<WebViewCache> webViewCacheProvider, Provider<ViewUtils> displayUtilProvider,
      Provider<Bus> busProvider) {
    return new ArenaWebFragmentMembersInjector(arenaViewModelFactoryProvider, statsViewModelFactoryProvider, webViewCacheProvider, displayUtilProvider, busProvider);
  }

  @Override
  public void injectMembers(QuestionChoiceFragment instance) {
    // The bus is assigned last. If any earlier provider throws, the fragment keeps only the fields
    // set so far and gets no bus.
    injectArenaViewModelFactory(instance, arenaViewModelFactoryProvider.get());
    injectStatsViewModelFactory(instance, statsViewModelFactoryProvider.get());
    injectWebViewCache(instance, webViewCacheProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectArenaViewModelFactory(QuestionChoiceFragment instance,
      ArenaViewModelFactory arenaViewModelFactory) {
    instance.arenaViewModelFactory = arenaViewModelFactory;
  }

  public static void injectStatsViewModelFactory(QuestionChoiceFragment instance,
      DiagnosticStatsViewModelFactory statsViewModelFactory) {
    instance.statsViewModelFactory = statsViewModelFactory;
  }

  public static void injectWebViewCache(QuestionChoiceFragment instance,
      WebViewCache webViewCache) {
    instance.webViewCache = webViewCache;
  }

  public static void injectDisplayUtil(QuestionChoiceFragment instance, ViewUtils displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectBus(QuestionChoiceFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
