/*
 * Supplies the UserScopeController. Each get() asks its provider for a UserComponent.Builder and
 * passes it to AppModule.provideUserScopeController. The controller receives a builder, not a
 * built UserComponent, so this factory itself never creates the user-level component.
 */
package com.prisalin.di;

import com.prisalin.di.user.UserComponent;
import com.prisalin.di.user.UserScopeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserScopeControllerFactory implements Factory<UserScopeController> {

  private final AppModule module;

  /**
   * The field holds a provider of builders and resolves it per get(). Whether successive
   * controllers share a builder depends on that provider.
   */
  private final Provider<UserComponent.Builder> builderProvider;

  public AppModule_ProvideUserScopeControllerFactory(AppModule module, Provider<UserComponent.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public UserScopeController get() {
    return provideInstance(module, builderProvider);
  }

  public static UserScopeController provideInstance(AppModule module, Provider<UserComponent.Builder> builderProvider) {
    return proxyProvideUserScopeController(module, builderProvider.get());
  }

  public static AppModule_ProvideUserScopeControllerFactory create(AppModule module, Provider<UserComponent.Builder> builderProvider) {
    return new AppModule_ProvideUserScopeControllerFactory(module, builderProvider);
  }

  public static UserScopeController proxyProvideUserScopeController(AppModule instance, UserComponent.Builder builder) {
    // If the module returns null, this throws a NullPointerException with the message given.
    return Preconditions.checkNotNull(instance.provideUserScopeController(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
