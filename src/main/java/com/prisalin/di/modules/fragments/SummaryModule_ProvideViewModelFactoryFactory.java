/*
 * Produces a SummaryViewModelFactory from five dependencies: a GlobalConfigManager, a
 * PaymentPlanManager, a FeatureToggleManager, a MediaManager and a User. It passes them to
 * SummaryModule.provideViewModelFactory. get forwards the stored module and providers to
 * provideInstance, which resolves each provider once per call and delegates to
 * proxyProvideViewModelFactory for the module call and the null check. The static methods let
 * callers obtain a value without holding an instance of this class.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.domain.managers.FeatureToggleManager;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.MediaManager;
import com.prisalin.domain.managers.PaymentPlanManager;
import com.prisalin.domain.model.authorize.User;
import com.prisalin.presentation.main.summary.SummaryViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryModule_ProvideViewModelFactoryFactory implements Factory<SummaryViewModelFactory> {
  private final SummaryModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  private final Provider<PaymentPlanManager> paymentPlanManagerProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * The User is resolved on each get like the managers, so each new factory receives whatever User
   * the provider returns at that moment rather than one captured when this object was created.
   */
  private final Provider<User> userProvider;

  public SummaryModule_ProvideViewModelFactoryFactory(SummaryModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<User> userProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.paymentPlanManagerProvider = paymentPlanManagerProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SummaryViewModelFactory get() {
    return provideInstance(module, globalConfigManagerProvider, paymentPlanManagerProvider, featureToggleManagerProvider, mediaManagerProvider, userProvider);
  }

  public static SummaryViewModelFactory provideInstance(SummaryModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<User> userProvider) {
    // Providers are queried in argument order: global config, payment plan, feature toggle, media,
    // then user. An exception from any of them ends the call before the module is reached.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), paymentPlanManagerProvider.get(), featureToggleManagerProvider.get(), mediaManagerProvider.get(), userProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the same six references without resolving any
   * provider yet.
   */
  public static SummaryModule_ProvideViewModelFactoryFactory create(SummaryModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<User> userProvider) {
    return new SummaryModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, paymentPlanManagerProvider, featureToggleManagerProvider, mediaManagerProvider, userProvider);
  }

  public static SummaryViewModelFactory proxyProvideViewModelFactory(SummaryModule instance,
      GlobalConfigManager globalConfigManager, PaymentPlanManager paymentPlanManager,
      FeatureToggleManager featureToggleManager, MediaManager mediaManager, User user) {
    // A null from the module becomes a NullPointerException with this message; null dependencies
    // are not checked here and go straight to the module.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, paymentPlanManager, featureToggleManager, mediaManager, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
