/*
 * Fills the dependency fields of an EmailSignInFragment from seven providers held by this
 * injector. The constructor and the static create method only store the providers; nothing is
 * resolved until injectMembers runs. injectMembers then calls get() on each provider once per
 * fragment and passes the value to a static setter that writes the fragment's field directly. The
 * view model goes through BaseViewModelFragment_MembersInjector.injectViewModel instead of a
 * setter in this class. The static setters can also be called on their own to set a single field.
 */
package com.prisalin.presentation.authorize.signin.email;

import android.content.SharedPreferences;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.PreferencesManager;
import com.prisalin.domain.managers.SessionManager;
import com.prisalin.domain.managers.UrlManager;
import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.fragment.BaseViewModelFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailSignInFragment_MembersInjector implements MembersInjector<EmailSignInFragment> {
  /**
   * Resolved once per injectMembers call, so whether two fragments share one view model depends on
   * how this provider is scoped.
   */
  private final Provider<EmailSignInViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<McmRouter> routerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<GlobalConfigManager> configManagerProvider;

  private final Provider<UrlManager> urlManagerProvider;

  public EmailSignInFragment_MembersInjector(
      Provider<EmailSignInViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<McmRouter> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GlobalConfigManager> configManagerProvider,
      Provider<UrlManager> urlManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the injector through the MembersInjector
   * interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<EmailSignInFragment> create(
      Provider<EmailSignInViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<McmRouter> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GlobalConfigManager> configManagerProvider,
      Provider<UrlManager> urlManagerProvider) {
    return new EmailSignInFragment_MembersInjector(
        viewModelProvider,
        sessionManagerProvider,
        routerProvider,
        sharedPreferencesProvider,
        preferencesManagerProvider,
        configManagerProvider,
        urlManagerProvider);
  }

  /**
   * Fields are filled in the order below. If a provider's get() throws, the fields after it stay
   * unset on that fragment.
   */
  @Override
  public void injectMembers(EmailSignInFragment instance) {
    // The view model is assigned first, through the base fragment's injector, before any of this
    // class's own fields are set.
    BaseViewModelFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectUrlManager(instance, urlManagerProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument is stored as-is. The fragment's field
   * must be visible from this package for the assignment to compile.
   */
  public static void injectSessionManager(
      EmailSignInFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRouter(EmailSignInFragment instance, McmRouter router) {
    instance.router = router;
  }

  public static void injectSharedPreferences(
      EmailSignInFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPreferencesManager(
      EmailSignInFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectConfigManager(
      EmailSignInFragment instance, GlobalConfigManager configManager) {
    instance.configManager = configManager;
  }

  /**
   * Last field set by injectMembers, so it is the one left unset if any earlier provider fails.
   */
  public static void injectUrlManager(EmailSignInFragment instance, UrlManager urlManager) {
    instance.urlManager = urlManager;
  }
}
