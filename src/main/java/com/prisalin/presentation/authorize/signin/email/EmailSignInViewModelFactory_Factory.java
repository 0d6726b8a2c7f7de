/*
 * Creates EmailSignInViewModelFactory objects from a session manager provider and a global config
 * provider. get() delegates to provideInstance, which resolves both providers and passes the
 * results to the constructor, so every get() call returns a new factory. create builds this
 * wrapper from providers. newEmailSignInViewModelFactory skips providers entirely for callers that
 * already hold both managers.
 */
package com.prisalin.presentation.authorize.signin.email;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailSignInViewModelFactory_Factory
    implements Factory<EmailSignInViewModelFactory> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  public EmailSignInViewModelFactory_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GlobalConfigManager> globalConfigManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
  }

  @Override
  public EmailSignInViewModelFactory get() {
    return provideInstance(sessionManagerProvider, globalConfigManagerProvider);
  }

  /**
   * Resolves the session manager before the global config manager; if the first get() throws, the
   * second provider is never asked.
   */
  public static EmailSignInViewModelFactory provideInstance(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GlobalConfigManager> globalConfigManagerProvider) {
    return new EmailSignInViewModelFactory(
        sessionManagerProvider.get(), globalConfigManagerProvider.get());
  }

  public static EmailSignInViewModelFactory_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GlobalConfigManager> globalConfigManagerProvider) {
    return new EmailSignInViewModelFactory_Factory(
        sessionManagerProvider, globalConfigManagerProvider);
  }

  /**
   * Takes the managers directly, so no provider lookup happens and the arguments reach the
   * constructor unchanged.
   */
  public static EmailSignInViewModelFactory newEmailSignInViewModelFactory(
      SessionManager sessionManager, GlobalConfigManager globalConfigManager) {
    return new EmailSignInViewModelFactory(sessionManager, globalConfigManager);
  }
}
