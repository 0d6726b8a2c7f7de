/*
 * Builds a PaymentsViewModelFactory from four dependencies: GlobalConfigManager,
 * PaymentPlanManager, PaymentHistoryManager and User. The constructor only records the module and
 * the four providers. get() passes through provideInstance, which resolves each provider, and then
 * through proxyProvideViewModelFactory, which calls PaymentsModule.provideViewModelFactory and
 * checks the result for null. No result is kept between calls, so each get() repeats the provider
 * reads and the module call.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.PaymentHistoryManager;
import com.prisalin.domain.managers.PaymentPlanManager;
import com.prisalin.domain.model.authorize.User;
import com.prisalin.presentation.main.payments.PaymentsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvideViewModelFactoryFactory implements Factory<PaymentsViewModelFactory> {
  private final PaymentsModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<PaymentPlanManager> paymentPlanManagerProvider;

  private final Provider<PaymentHistoryManager> paymentHistoryManagerProvider;

  /**
   * Resolved per get(), so the factory is built with the User this provider returns at that
   * moment.
   */
  private final Provider<User> userProvider;

  public PaymentsModule_ProvideViewModelFactoryFactory(PaymentsModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<PaymentHistoryManager> paymentHistoryManagerProvider,
      Provider<User> userProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.paymentPlanManagerProvider = paymentPlanManagerProvider;
    this.paymentHistoryManagerProvider = paymentHistoryManagerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public PaymentsViewModelFactory get() {
    // Only hands the stored fields to the static method.
    return provideInstance(module, globalConfigManagerProvider, paymentPlanManagerProvider, paymentHistoryManagerProvider, userProvider);
  }

  public static PaymentsViewModelFactory provideInstance(PaymentsModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<PaymentHistoryManager> paymentHistoryManagerProvider,
      Provider<User> userProvider) {
    // The order is configuration, payment plan, payment history, then user. If, say, the payment
    // history provider throws, the user provider is never read and no factory is built.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), paymentPlanManagerProvider.get(), paymentHistoryManagerProvider.get(), userProvider.get());
  }

  public static PaymentsModule_ProvideViewModelFactoryFactory create(PaymentsModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<PaymentHistoryManager> paymentHistoryManagerProvider,
      Provider<User> userProvider) {
    // Static equivalent of the constructor, with the same parameter order.
    return new PaymentsModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, paymentPlanManagerProvider, paymentHistoryManagerProvider, userProvider);
  }

  public static PaymentsViewModelFactory proxyProvideViewModelFactory(PaymentsModule instance,
      GlobalConfigManager globalConfigManager,
      PaymentPlanManager paymentPlanManager,
      PaymentHistoryManager paymentHistoryManager, User user) {
    // Because each argument has a distinct type, a misordered call would not compile, and a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, paymentPlanManager, paymentHistoryManager, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
