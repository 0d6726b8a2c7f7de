/*
 * Wires an already created DontHaveLoginFragment with its view model and six managers and helpers.
 * The providers are stored when the injector is built, through the constructor or create, and each
 * is asked for a value only when injectMembers runs. Each value is then assigned straight into the
 * fragment field of the same role by a static setter. The view model goes through the base
 * fragment's injector. Unlike the email sign-in injector, shared preferences are taken last, after
 * the URL manager.
 */
package com.prisalin.presentation.authorize.signin.other;

import android.content.SharedPreferences;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.PreferencesManager;
import com.prisalin.domain.managers.SessionManager;
import com.prisalin.domain.managers.UrlManager;
import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.fragment.BaseViewModelFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DontHaveLoginFragment_MembersInjector implements MembersInjector<DontHaveLoginFragment> {
  /**
   * The view model provider's value goes to BaseViewModelFragment_MembersInjector, not to a setter
   * in this class.
   */
  private final Provider<DontHaveLoginViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<McmRouter> routerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<GlobalConfigManager> configManagerProvider;

  private final Provider<UrlManager> urlManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DontHaveLoginFragment_MembersInjector(
      Provider<DontHaveLoginViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<McmRouter> routerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GlobalConfigManager> configManagerProvider,
      Provider<UrlManager> urlManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.routerProvider = routerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Same result as calling the constructor, exposed as a MembersInjector so callers see only the
   * interface.
   */
  public static MembersInjector<DontHaveLoginFragment> create(
      Provider<DontHaveLoginViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<McmRouter> routerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GlobalConfigManager> configManagerProvider,
      Provider<UrlManager> urlManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DontHaveLoginFragment_MembersInjector(
        viewModelProvider,
        sessionManagerProvider,
        routerProvider,
        preferencesManagerProvider,
        configManagerProvider,
        urlManagerProvider,
        sharedPreferencesProvider);
  }

  /**
   * Each call asks every provider for a value again, so injecting two fragments calls each get()
   * twice. What comes back depends on each provider's scope.
   */
  @Override
  public void injectMembers(DontHaveLoginFragment instance) {
    // Runs first, so the base fragment's view model is in place before any DontHaveLoginFragment
    // field is set. A failure here leaves all the later fields null.
    BaseViewModelFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectUrlManager(instance, urlManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * A plain field assignment with no null check. The field must not be private for this class in
   * the same package to write it.
   */
  public static void injectSessionManager(
      DontHaveLoginFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRouter(DontHaveLoginFragment instance, McmRouter router) {
    instance.router = router;
  }

  public static void injectPreferencesManager(
      DontHaveLoginFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectConfigManager(
      DontHaveLoginFragment instance, GlobalConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectUrlManager(DontHaveLoginFragment instance, UrlManager urlManager) {
    instance.urlManager = urlManager;
  }

  /**
   * Public and static like the other setters, so a caller can replace the shared preferences on a
   * fragment without going through injectMembers.
   */
  public static void injectSharedPreferences(
      DontHaveLoginFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
