/*
 * Wires a ProfileFragment with its view model, its router and four domain managers for offers,
 * payment plans, disclosures and payment history. The six providers are captured at construction.
 * injectMembers calls get on each one in turn, routes the view model through the view-pager base
 * injector and assigns the rest through one static setter apiece. No state is kept between calls
 * beyond the providers themselves.
 */
package com.prisalin.presentation.main.profile;

import com.prisalin.domain.managers.DisclosureManager;
import com.prisalin.domain.managers.OffersManager;
import com.prisalin.domain.managers.PaymentHistoryManager;
import com.prisalin.domain.managers.PaymentPlanManager;
import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.main.BaseViewModelViewPagerMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no fragment reference, so one injector can serve many ProfileFragment instances.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  private final Provider<OffersManager> offersManagerProvider;

  private final Provider<PaymentPlanManager> paymentPlanManagerProvider;

  private final Provider<DisclosureManager> disclosureManagerProvider;

  private final Provider<PaymentHistoryManager> paymentHistoryManagerProvider;

  public ProfileFragment_MembersInjector(Provider<ProfileViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider, Provider<OffersManager> offersManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<DisclosureManager> disclosureManagerProvider,
      Provider<PaymentHistoryManager> paymentHistoryManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.offersManagerProvider = offersManagerProvider;
    this.paymentPlanManagerProvider = paymentPlanManagerProvider;
    this.disclosureManagerProvider = disclosureManagerProvider;
    this.paymentHistoryManagerProvider = paymentHistoryManagerProvider;
  }

  /**
   * Since every provider has a distinct type, passing them out of order fails to compile rather
   * than cross-wiring fields.
   */
  public static MembersInjector<ProfileFragment> create(Provider<ProfileViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider, Provider<OffersManager> offersManagerProvider,
      Provider<PaymentPlanManager> paymentPlanManagerProvider,
      Provider<DisclosureManager> disclosureManagerProvider,
      Provider<PaymentHistoryManager> paymentHistoryManagerProvider) {
    return new ProfileFragment_MembersInjector(viewModelProvider, routerProvider, offersManagerProvider, paymentPlanManagerProvider, disclosureManagerProvider, paymentHistoryManagerProvider);
  }

  /**
   * Calls run in this order: view model, router, offers, payment plan, disclosure, payment
   * history. A provider that throws stops injection partway and leaves the later fields unset.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    // The view model is handled by the view-pager base injector, the same one the payments screen
    // uses.
    BaseViewModelViewPagerMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
    injectOffersManager(instance, offersManagerProvider.get());
    injectPaymentPlanManager(instance, paymentPlanManagerProvider.get());
    injectDisclosureManager(instance, disclosureManagerProvider.get());
    injectPaymentHistoryManager(instance, paymentHistoryManagerProvider.get());
  }

  public static void injectRouter(ProfileFragment instance, McmRouter router) {
    instance.router = router;
  }

  /**
   * Each of these static setters assigns one field with no check, so other code can set a single
   * dependency by hand.
   */
  public static void injectOffersManager(ProfileFragment instance, OffersManager offersManager) {
    instance.offersManager = offersManager;
  }

  public static void injectPaymentPlanManager(ProfileFragment instance,
      PaymentPlanManager paymentPlanManager) {
    instance.paymentPlanManager = paymentPlanManager;
  }

  public static void injectDisclosureManager(ProfileFragment instance,
      DisclosureManager disclosureManager) {
    instance.disclosureManager = disclosureManager;
  }

  public static void injectPaymentHistoryManager(ProfileFragment instance,
      PaymentHistoryManager paymentHistoryManager) {
    instance.paymentHistoryManager = paymentHistoryManager;
  }
}
