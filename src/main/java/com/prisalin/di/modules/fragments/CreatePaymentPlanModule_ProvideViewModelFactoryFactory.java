/*
 * Builds a CreatePaymentPlanViewModelFactory from a GlobalConfigManager, a PaymentPlanManager, an
 * McmApiService and a User through CreatePaymentPlanModule.provideViewModelFactory. get() passes
 * the stored module and four providers to provideInstance. provideInstance resolves every provider
 * and calls proxyProvideViewModelFactory, which runs the module method and rejects a null result.
 * The class is a Factory<CreatePaymentPlanViewModelFactory>, matching the viewModelFactoryProvider
 * parameter of CreatePaymentPlanModule_ProvideViewModelFactory.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.data.McmApiService;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.PaymentPlanManager;
import com.prisalin.domain.model.authorize.User;
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePaymentPlanModule_ProvideViewModelFactoryFactory implements Factory<CreatePaymentPlanViewModelFactory> {
  private final CreatePaymentPlanModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<PaymentPlanManager> paymentPlanManagerProvider;

  private final Provider<McmApiService> mcmApiServiceProvider;

  /**
   * Source of the User handed to the module as userData.
   */
  private final Provider<User> userProvider;

  public CreatePaymentPlanModule_ProvideViewModelFactoryFactory(
      CreatePaymentPlanModule module, Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider, Provider<User> userProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.paymentPlanManagerProvider = paymentPlanManagerProvider;
    this.mcmApiServiceProvider = mcmApiServiceProvider;
    this.userProvider = userProvider;
  }

  @Override
  public CreatePaymentPlanViewModelFactory get() {
    // Every call resolves all four providers again and calls the module; no earlier factory is
    // reused.
    return provideInstance(module, globalConfigManagerProvider, paymentPlanManagerProvider, mcmApiServiceProvider, userProvider);
  }

  public static CreatePaymentPlanViewModelFactory provideInstance(CreatePaymentPlanModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider, Provider<User> userProvider) {
    // The providers are queried in parameter order, and an exception from any of them skips the
    // remaining ones and the module call.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), paymentPlanManagerProvider.get(), mcmApiServiceProvider.get(), userProvider.get());
  }

  /**
   * Static counterpart of the constructor, creating a new instance on each call.
   */
  public static CreatePaymentPlanModule_ProvideViewModelFactoryFactory create(
      CreatePaymentPlanModule module, Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider, Provider<User> userProvider) {
    return new CreatePaymentPlanModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, paymentPlanManagerProvider, mcmApiServiceProvider, userProvider);
  }

  public static CreatePaymentPlanViewModelFactory proxyProvideViewModelFactory(
      CreatePaymentPlanModule instance, GlobalConfigManager globalConfigManager,
      PaymentPlanManager paymentPlanManager, McmApiService mcmApiService, User userData) {
    // All four argument types differ, so a reordering would not compile; a null from the module
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, paymentPlanManager, mcmApiService, userData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
