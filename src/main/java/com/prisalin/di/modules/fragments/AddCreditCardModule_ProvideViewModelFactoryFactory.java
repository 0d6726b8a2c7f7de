/*
 * Builds an AddCreditCardViewModelFactory from a GlobalConfigManager, an McmApiService, a
 * BluefinApiService, a FeatureToggleManager and a User by calling
 * AddCreditCardModule.provideViewModelFactory. get() forwards the stored module and five providers
 * to provideInstance. provideInstance resolves each provider and passes the values to
 * proxyProvideViewModelFactory, where the module is called and a null result is refused. As a
 * Factory<AddCreditCardViewModelFactory>, an instance can serve as the viewModelFactoryProvider of
 * AddCreditCardModule_ProvideViewModelFactory.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.data.BluefinApiService;
import com.prisalin.data.McmApiService;
import com.prisalin.domain.managers.FeatureToggleManager;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.model.authorize.User;
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCreditCardModule_ProvideViewModelFactoryFactory implements Factory<AddCreditCardViewModelFactory> {
  private final AddCreditCardModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<McmApiService> mcmApiServiceProvider;

  private final Provider<BluefinApiService> bluefinApiServiceProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  /**
   * The User resolved here is passed to the module under the parameter name userData.
   */
  private final Provider<User> userProvider;

  /**
   * The providers are kept exactly as given; a null one surfaces as a NullPointerException only at
   * get() time.
   */
  public AddCreditCardModule_ProvideViewModelFactoryFactory(AddCreditCardModule module,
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
  public AddCreditCardViewModelFactory get() {
    // Every call resolves all providers again; this class holds no cached factory.
    return provideInstance(module, globalConfigManagerProvider, mcmApiServiceProvider, bluefinApiServiceProvider, featureToggleManagerProvider, userProvider);
  }

  public static AddCreditCardViewModelFactory provideInstance(AddCreditCardModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<BluefinApiService> bluefinApiServiceProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider, Provider<User> userProvider) {
    // Arguments are evaluated left to right, so the providers are queried in parameter order and
    // the first exception aborts the rest.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), mcmApiServiceProvider.get(), bluefinApiServiceProvider.get(), featureToggleManagerProvider.get(), userProvider.get());
  }

  /**
   * Static counterpart of the constructor; it yields a distinct instance on each call.
   */
  public static AddCreditCardModule_ProvideViewModelFactoryFactory create(
      AddCreditCardModule module, Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<BluefinApiService> bluefinApiServiceProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider, Provider<User> userProvider) {
    return new AddCreditCardModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, mcmApiServiceProvider, bluefinApiServiceProvider, featureToggleManagerProvider, userProvider);
  }

  public static AddCreditCardViewModelFactory proxyProvideViewModelFactory(
      AddCreditCardModule instance, GlobalConfigManager globalConfigManager,
      McmApiService mcmApiService, BluefinApiService bluefinApiService,
      FeatureToggleManager featureToggleManager, User userData) {
    // Each argument type appears only once, so an ordering slip would not compile; a null from the
    // module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, mcmApiService, bluefinApiService, featureToggleManager, userData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
