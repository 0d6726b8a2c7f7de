/*
 * Creates PaymentHistoryManager instances backed by an McmApiService. get relies on the static
 * provideInstance, which reads the provider once and constructs the manager. create wraps a
 * provider in a new factory, and newPaymentHistoryManager bypasses providers entirely.
 */
package com.prisalin.domain.managers;

import com.prisalin.data.McmApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHistoryManager_Factory implements Factory<PaymentHistoryManager> {
  private final Provider<McmApiService> mcmApiServiceProvider;

  public PaymentHistoryManager_Factory(Provider<McmApiService> mcmApiServiceProvider) {
    this.mcmApiServiceProvider = mcmApiServiceProvider;
  }

  @Override
  public PaymentHistoryManager get() {
    return provideInstance(mcmApiServiceProvider);
  }

  public static PaymentHistoryManager provideInstance(
      Provider<McmApiService> mcmApiServiceProvider) {
    // Each call returns a new PaymentHistoryManager, so sharing one instance depends on scoping
    // applied outside this factory.
    return new PaymentHistoryManager(mcmApiServiceProvider.get());
  }

  public static PaymentHistoryManager_Factory create(
      Provider<McmApiService> mcmApiServiceProvider) {
    return new PaymentHistoryManager_Factory(mcmApiServiceProvider);
  }

  public static PaymentHistoryManager newPaymentHistoryManager(McmApiService mcmApiService) {
    return new PaymentHistoryManager(mcmApiService);
  }
}
