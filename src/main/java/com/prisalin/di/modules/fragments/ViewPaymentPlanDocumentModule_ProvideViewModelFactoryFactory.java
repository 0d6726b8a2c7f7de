/*
 * Produces a ViewPaymentPlanDocumentViewModelFactory through
 * ViewPaymentPlanDocumentModule.provideViewModelFactory, using a GlobalConfigManager, an
 * SOLDisclosureManager and a User. get forwards the stored module and three providers to
 * provideInstance, which resolves them and calls proxyProvideViewModelFactory. That proxy invokes
 * the module and refuses a null return. Nothing is cached, so each get asks the providers and the
 * module again.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.SOLDisclosureManager;
import com.prisalin.domain.model.authorize.User;
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewPaymentPlanDocumentModule_ProvideViewModelFactoryFactory implements Factory<ViewPaymentPlanDocumentViewModelFactory> {
  private final ViewPaymentPlanDocumentModule module;

  private final Provider<GlobalConfigManager> globalConfigManagerProvider;

  /**
   * Second dependency in every argument list here: the constructor, create, provideInstance and
   * the proxy all take it between the config manager and the user.
   */
  private final Provider<SOLDisclosureManager> solDisclosureManagerProvider;

  private final Provider<User> userProvider;

  public ViewPaymentPlanDocumentModule_ProvideViewModelFactoryFactory(
      ViewPaymentPlanDocumentModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<SOLDisclosureManager> solDisclosureManagerProvider, Provider<User> userProvider) {
    this.module = module;
    this.globalConfigManagerProvider = globalConfigManagerProvider;
    this.solDisclosureManagerProvider = solDisclosureManagerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ViewPaymentPlanDocumentViewModelFactory get() {
    return provideInstance(module, globalConfigManagerProvider, solDisclosureManagerProvider, userProvider);
  }

  public static ViewPaymentPlanDocumentViewModelFactory provideInstance(
      ViewPaymentPlanDocumentModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<SOLDisclosureManager> solDisclosureManagerProvider, Provider<User> userProvider) {
    // Resolution order is config manager, disclosure manager, then user; if one provider throws,
    // the later ones are not queried and the module is not called.
    return proxyProvideViewModelFactory(module, globalConfigManagerProvider.get(), solDisclosureManagerProvider.get(), userProvider.get());
  }

  public static ViewPaymentPlanDocumentModule_ProvideViewModelFactoryFactory create(
      ViewPaymentPlanDocumentModule module,
      Provider<GlobalConfigManager> globalConfigManagerProvider,
      Provider<SOLDisclosureManager> solDisclosureManagerProvider, Provider<User> userProvider) {
    return new ViewPaymentPlanDocumentModule_ProvideViewModelFactoryFactory(module, globalConfigManagerProvider, solDisclosureManagerProvider, userProvider);
  }

  public static ViewPaymentPlanDocumentViewModelFactory proxyProvideViewModelFactory(
      ViewPaymentPlanDocumentModule instance, GlobalConfigManager globalConfigManager,
      SOLDisclosureManager solDisclosureManager, User user) {
    // A null factory from the module throws NullPointerException with this message; the three
    // arguments themselves are passed on unchecked.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(globalConfigManager, solDisclosureManager, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
