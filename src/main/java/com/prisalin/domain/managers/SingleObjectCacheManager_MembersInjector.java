/*
 * Sets the sessionManager field on any SingleObjectCacheManager, whatever its type parameter,
 * using a SessionManager taken from the provider on each injectMembers call.
 */
package com.prisalin.domain.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleObjectCacheManager_MembersInjector<T> implements MembersInjector<SingleObjectCacheManager<T>> {
  private final Provider<SessionManager> sessionManagerProvider;

  public SingleObjectCacheManager_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static <T> MembersInjector<SingleObjectCacheManager<T>> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SingleObjectCacheManager_MembersInjector<T>(sessionManagerProvider);
  }

  @Override
  public void injectMembers(SingleObjectCacheManager<T> instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static and generic so that the factory and injector of a subtype, such as GlobalConfigManager,
   * can set this field with a value they already hold.
   */
  public static <T> void injectSessionManager(SingleObjectCacheManager<T> instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
