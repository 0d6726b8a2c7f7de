/*
 * Sets the sessionManager field on a GlobalConfigManager that is already built, taking a fresh
 * value from the provider on each injectMembers call.
 */
package com.prisalin.domain.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalConfigManager_MembersInjector implements MembersInjector<GlobalConfigManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  public GlobalConfigManager_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GlobalConfigManager> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new GlobalConfigManager_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(GlobalConfigManager instance) {
    // Reuses the SingleObjectCacheManager helper, because the field is assigned through that type,
    // which GlobalConfigManager satisfies.
    SingleObjectCacheManager_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
