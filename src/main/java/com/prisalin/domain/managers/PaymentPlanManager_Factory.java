/*
 * Produces PaymentPlanManager objects from an McmApiService. get delegates to provideInstance,
 * which takes the service from the provider and constructs the manager. newPaymentPlanManager
 * constructs one from a service that is already available.
 */
package com.prisalin.domain.managers;

import com.prisalin.data.McmApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPlanManager_Factory implements Factory<PaymentPlanManager> {
  private final Provider<McmApiService> mcmApiServiceProvider;

  public PaymentPlanManager_Factory(Provider<McmApiService> mcmApiServiceProvider) {
    this.mcmApiServiceProvider = mcmApiServiceProvider;
  }

  @Override
  public PaymentPlanManager get() {
    return provideInstance(mcmApiServiceProvider);
  }

  public static PaymentPlanManager provideInstance(Provider<McmApiService> mcmApiServiceProvider) {
    // The provider is queried on every call, and this factory holds on to no manager.
    return new PaymentPlanManager(mcmApiServiceProvider.get());
  }

  public static PaymentPlanManager_Factory create(
      Provider<McmApiService> mcmApiServiceProvider) {
    return new PaymentPlanManager_Factory(mcmApiServiceProvider);
  }

  public static PaymentPlanManager newPaymentPlanManager(McmApiService mcmApiService) {
    return new PaymentPlanManager(mcmApiService);
  }
}
