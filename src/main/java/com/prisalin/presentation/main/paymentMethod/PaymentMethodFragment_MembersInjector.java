/*
 * Gives a PaymentMethodFragment its view model, router and feature toggle manager; the manager is
 * the one dependency here taken from the domain layer rather than presentation. The providers are
 * captured at construction, and each injectMembers call takes one value from each and assigns it
 * to the fragment.
 */
package com.prisalin.presentation.main.paymentMethod;

import com.prisalin.domain.managers.FeatureToggleManager;
import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  private final Provider<PaymentMethodViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public PaymentMethodFragment_MembersInjector(Provider<PaymentMethodViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider, Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<PaymentMethodViewModel> viewModelProvider, Provider<McmRouter> routerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new PaymentMethodFragment_MembersInjector(viewModelProvider, routerProvider, featureToggleManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
    // The feature toggle manager is assigned last. Fragment code that reads it sees the injected
    // value only after injectMembers returns; before that, the field still holds whatever it had.
    injectFeatureToggleManager(instance, featureToggleManagerProvider.get());
  }

  public static void injectRouter(PaymentMethodFragment instance, McmRouter router) {
    instance.router = router;
  }

  /**
   * Writes the field directly with no null check, so passing null leaves the fragment holding a
   * null manager.
   */
  public static void injectFeatureToggleManager(PaymentMethodFragment instance,
      FeatureToggleManager featureToggleManager) {
    instance.featureToggleManager = featureToggleManager;
  }
}
