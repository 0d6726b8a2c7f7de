/*
 * Assembles a PaymentMethodViewModelFactory from five dependencies: GlobalConfigManager,
 * McmApiService, PaymentPlanManager, FeatureToggleManager and User. Construction only stores the
 * module and the providers. get() resolves all five through provideInstance, and
 * proxyProvideViewModelFactory passes them to PaymentMethodModule.provideViewModelFactory and
 * rejects a null result. This class caches nothing, so each get() reads all five providers and
 * calls the module again.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.data.McmApiService;
import com.prisalin.domain.managers.FeatureToggleManager;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.PaymentPlanManager;
import com.prisalin.domain.model.authorize.User;
import com.prisalin.presentation.main.paymentMethod.PaymentMethodViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodModule_ProvideViewModelFactoryFactory implements Factory<PaymentMethodViewModelFactory> {
  private final PaymentMethodModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<McmApiService> mcmApiServiceProvider;

  private final Provider<PaymentPlanManager> paymentPlanManagerProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  /**
   * The User is resolved like any other dependency, so the factory receives whatever User this
   * provider returns at the time of get().
   */
  private final Provider<User> userProvider;

  /**
   * All five types differ, so passing the providers in the wrong order fails to compile rather
   * than mixing up dependencies.
   */
  public PaymentMethodModule_ProvideViewModelFactoryFactory(PaymentMethodModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<User> userProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.mcmApiServiceProvider = mcmApiServiceProvider;
    this.paymentPlanManagerProvider = paymentPlanManagerProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public PaymentMethodViewModelFactory get() {
    // Forwards the stored module and all five providers unchanged to the static path.
    return provideInstance(module, globalConfigManagerProvider, mcmApiServiceProvider, paymentPlanManagerProvider, featureToggleManagerProvider, userProvider);
  }

  public static PaymentMethodViewModelFactory provideInstance(PaymentMethodModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider, Provider<User> userProvider) {
    // Providers are read left to right: configuration, API service, payment plan, feature toggle,
    // then user. If the fourth throws, for example, the user provider is never read and the module
    // is not called.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), mcmApiServiceProvider.get(), paymentPlanManagerProvider.get(), featureToggleManagerProvider.get(), userProvider.get());
  }

  public static PaymentMethodModule_ProvideViewModelFactoryFactory create(
      PaymentMethodModule module, Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<McmApiService> mcmApiServiceProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider, Provider<User> userProvider) {
    // Equivalent to the constructor and takes the same argument order.
    return new PaymentMethodModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, mcmApiServiceProvider, paymentPlanManagerProvider, featureToggleManagerProvider, userProvider);
  }

  public static PaymentMethodViewModelFactory proxyProvideViewModelFactory(
      PaymentMethodModule instance, GlobalConfigManager globalConfigManager,
      McmApiService mcmApiService, PaymentPlanManager paymentPlanManager,
      FeatureToggleManager featureToggleManager, User user) {
    // The argument list must match the module method's parameter order, and a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, mcmApiService, paymentPlanManager, featureToggleManager, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
