/*
 * Builds SessionManager objects from four dependencies: an McmApiService, SharedPreferences, a
 * Jackson ObjectMapper and a UserScopeController. The factory keeps one provider for each. get
 * forwards them to provideInstance, which asks each provider once and hands the results to the
 * constructor in the same order. create builds the factory from the providers, and
 * newSessionManager constructs a manager directly from ready values.
 */
package com.prisalin.domain.managers;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.prisalin.data.McmApiService;
import com.prisalin.di.user.UserScopeController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<McmApiService> mcmApiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UserScopeController> userScopeControllerProvider;

  public SessionManager_Factory(
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<UserScopeController> userScopeControllerProvider) {
    this.mcmApiServiceProvider = mcmApiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userScopeControllerProvider = userScopeControllerProvider;
  }

  @Override
  public SessionManager get() {
    // Fields are passed in constructor order, and the construction itself lives in the static
    // method so that callers holding their own providers can reuse it.
    return provideInstance(mcmApiServiceProvider, sharedPreferencesProvider, objectMapperProvider, userScopeControllerProvider);
  }

  public static SessionManager provideInstance(
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<UserScopeController> userScopeControllerProvider) {
    // Providers are called left to right, the API service first and the user scope controller
    // last. If any provider throws, no SessionManager is created and the exception propagates to
    // the caller of get.
    return new SessionManager(mcmApiServiceProvider.get(), sharedPreferencesProvider.get(), objectMapperProvider.get(), userScopeControllerProvider.get());
  }

  public static SessionManager_Factory create(
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<UserScopeController> userScopeControllerProvider) {
    return new SessionManager_Factory(mcmApiServiceProvider, sharedPreferencesProvider, objectMapperProvider, userScopeControllerProvider);
  }

  /**
   * Takes already resolved dependencies, so no provider is read and nothing is cached. All four
   * arguments are positional and must match the SessionManager constructor.
   */
  public static SessionManager newSessionManager(McmApiService mcmApiService,
      SharedPreferences sharedPreferences, ObjectMapper objectMapper,
      UserScopeController userScopeController) {
    return new SessionManager(mcmApiService, sharedPreferences, objectMapper, userScopeController);
  }
}
