/*
 * Builds a ViewPaymentPlanViewModelFactory by calling
 * ViewPaymentPlanModule.provideViewModelFactory with a GlobalConfigManager, a PaymentPlanManager
 * and a FeatureToggleManager. The instance keeps the module and three providers. get hands them to
 * provideInstance, which resolves each and delegates to proxyProvideViewModelFactory for the
 * module call and the null check. Unlike the summary factory, it takes no MediaManager and no
 * User.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.domain.managers.FeatureToggleManager;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.PaymentPlanManager;
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewPaymentPlanModule_ProvideViewModelFactoryFactory implements Factory<ViewPaymentPlanViewModelFactory> {
  private final ViewPaymentPlanModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<PaymentPlanManager> paymentPlanManagerProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  /**
   * Only stores references and queries no provider until get, so construction itself does no
   * dependency lookup.
   */
  public ViewPaymentPlanModule_ProvideViewModelFactoryFactory(ViewPaymentPlanModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.paymentPlanManagerProvider = paymentPlanManagerProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public ViewPaymentPlanViewModelFactory get() {
    return provideInstance(module, globalConfigManagerProvider, paymentPlanManagerProvider, featureToggleManagerProvider);
  }

  public static ViewPaymentPlanViewModelFactory provideInstance(ViewPaymentPlanModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    // Arguments are evaluated left to right, so the config manager is resolved first and the
    // feature toggle manager last; a provider exception stops the chain before the module call.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), paymentPlanManagerProvider.get(), featureToggleManagerProvider.get());
  }

  /**
   * Same effect as calling the constructor with these four arguments.
   */
  public static ViewPaymentPlanModule_ProvideViewModelFactoryFactory create(
      ViewPaymentPlanModule module, Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new ViewPaymentPlanModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, paymentPlanManagerProvider, featureToggleManagerProvider);
  }

  public static ViewPaymentPlanViewModelFactory proxyProvideViewModelFactory(
      ViewPaymentPlanModule instance, GlobalConfigManager globalConfigManager,
      PaymentPlanManager paymentPlanManager, FeatureToggleManager featureToggleManager) {
    // The module's result is returned as is when non-null; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, paymentPlanManager, featureToggleManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
