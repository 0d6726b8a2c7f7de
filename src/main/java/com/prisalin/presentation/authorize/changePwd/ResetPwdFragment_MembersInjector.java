/*
 * Supplies a ResetPwdFragment with its view model and four managers via Dagger's MembersInjector.
 * Five Providers are stored at construction, and injectMembers calls get on each in turn to write
 * the result into the fragment. The view model goes through BaseViewModelFragment_MembersInjector
 * because that field belongs to the base fragment class. It is set before the router, preferences,
 * config and URL fields declared on ResetPwdFragment.
 */
package com.prisalin.presentation.authorize.changePwd;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.PreferencesManager;
import com.prisalin.domain.managers.UrlManager;
import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.fragment.BaseViewModelFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdFragment_MembersInjector implements MembersInjector<ResetPwdFragment> {
  /**
   * Typed to ResetPwdViewModel, which is the value handed to the base injector's injectViewModel
   * for this fragment.
   */
  private final Provider<ResetPwdViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<GlobalConfigManager> configManagerProvider;

  private final Provider<UrlManager> urlManagerProvider;

  public ResetPwdFragment_MembersInjector(
      Provider<ResetPwdViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GlobalConfigManager> configManagerProvider,
      Provider<UrlManager> urlManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  public static MembersInjector<ResetPwdFragment> create(
      Provider<ResetPwdViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GlobalConfigManager> configManagerProvider,
      Provider<UrlManager> urlManagerProvider) {
    return new ResetPwdFragment_MembersInjector(
        viewModelProvider,
        routerProvider,
        preferencesManagerProvider,
        configManagerProvider,
        urlManagerProvider);
  }

  @Override
  public void injectMembers(ResetPwdFragment instance) {
    // The inherited view model field is written first, so it is already filled when the fragment's
    // own fields are assigned.
    BaseViewModelFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectUrlManager(instance, urlManagerProvider.get());
  }

  public static void injectRouter(ResetPwdFragment instance, McmRouter router) {
    instance.router = router;
  }

  public static void injectPreferencesManager(
      ResetPwdFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Assigns without a null check; a null argument simply leaves configManager null.
   */
  public static void injectConfigManager(ResetPwdFragment instance, GlobalConfigManager configManager) {
    instance.configManager = configManager;
  }

  /**
   * Like the other static setters, this writes one field and can be used to set or replace the URL
   * manager without running injectMembers.
   */
  public static void injectUrlManager(ResetPwdFragment instance, UrlManager urlManager) {
    instance.urlManager = urlManager;
  }
}
