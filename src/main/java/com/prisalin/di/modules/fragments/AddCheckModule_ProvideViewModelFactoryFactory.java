/*
 * Builds an AddCheckViewModelFactory by passing five dependencies to
 * AddCheckModule.provideViewModelFactory: a GlobalConfigManager, an McmApiService, a
 * BluefinApiService, a FeatureToggleManager and a User. The constructor stores the module and one
 * provider per dependency. get() sends them to provideInstance, which resolves every provider and
 * calls proxyProvideViewModelFactory. The null check on the module's result happens in that last
 * method. Because the class is a Factory<AddCheckViewModelFactory>, it can supply the
 * viewModelFactoryProvider that AddCheckModule_ProvideViewModelFactory expects.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.data.BluefinApiService;
import com.prisalin.data.McmApiService;
import com.prisalin.domain.managers.FeatureToggleManager;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.model.authorize.User;
import com.prisalin.presentation.main.paymentMethod.check.AddCheckViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCheckModule_ProvideViewModelFactoryFactory implements Factory<AddCheckViewModelFactory> {
  private final AddCheckModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<McmApiService> mcmApiServiceProvider;

  private final Provider<BluefinApiService> bluefinApiServiceProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  /**
   * Yields the User that reaches the module method as its userData argument.
   */
  private final Provider<User> userProvider;

  /**
   * No argument is checked here; a null provider fails later, with a NullPointerException, at the
   * first get().
   */
  public AddCheckModule_ProvideViewModelFactoryFactory(AddCheckModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<BluefinApiService> bluefinApiServiceProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider, Provider<User> userProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.mcmApiServiceProvider = mcmApiServiceProvider;
    this.bluefinApiServiceProvider = bluefinApiServiceProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AddCheckViewModelFactory get() {
    // Each call re-resolves all five providers and calls the module again; no earlier result is
    // reused.
    return provideInstance(module, globalConfigManagerProvider, mcmApiServiceProvider, bluefinApiServiceProvider, featureToggleManagerProvider, userProvider);
  }

  public static AddCheckViewModelFactory provideInstance(AddCheckModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<BluefinApiService> bluefinApiServiceProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider, Provider<User> userProvider) {
    // The five providers are resolved left to right in parameter order, so an exception from one
    // stops the later ones and the module call.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), mcmApiServiceProvider.get(), bluefinApiServiceProvider.get(), featureToggleManagerProvider.get(), userProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new instance on every call.
   */
  public static AddCheckModule_ProvideViewModelFactoryFactory create(AddCheckModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<BluefinApiService> bluefinApiServiceProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider, Provider<User> userProvider) {
    return new AddCheckModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, mcmApiServiceProvider, bluefinApiServiceProvider, featureToggleManagerProvider, userProvider);
  }

  public static AddCheckViewModelFactory proxyProvideViewModelFactory(AddCheckModule instance,
      GlobalConfigManager globalConfigManager, McmApiService mcmApiService,
      BluefinApiService bluefinApiService, FeatureToggleManager featureToggleManager,
      User userData) {
    // The five arguments have distinct types, so passing them in the wrong order fails to compile
    // instead of silently sending wrong values; a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, mcmApiService, bluefinApiService, featureToggleManager, userData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
