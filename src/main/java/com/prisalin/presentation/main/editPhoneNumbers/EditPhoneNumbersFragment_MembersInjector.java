/*
 * Supplies an EditPhoneNumbersFragment with its view model and router through Dagger's
 * MembersInjector contract. The two providers are stored at construction and are only queried when
 * injectMembers runs, so creating the injector does not yet obtain either dependency.
 */
package com.prisalin.presentation.main.editPhoneNumbers;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhoneNumbersFragment_MembersInjector implements MembersInjector<EditPhoneNumbersFragment> {
  private final Provider<EditPhoneNumbersViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  public EditPhoneNumbersFragment_MembersInjector(
      Provider<EditPhoneNumbersViewModel> viewModelProvider, Provider<McmRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<EditPhoneNumbersFragment> create(
      Provider<EditPhoneNumbersViewModel> viewModelProvider, Provider<McmRouter> routerProvider) {
    return new EditPhoneNumbersFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(EditPhoneNumbersFragment instance) {
    // The view model is set first, through the base-fragment injector's static helper, then the
    // router. Calling injectMembers again asks both providers for values again and overwrites what
    // the fragment held.
    BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(EditPhoneNumbersFragment instance, McmRouter router) {
    instance.router = router;
  }
}
