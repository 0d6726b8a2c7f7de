/*
 * Fills the viewModel field of a SolDisclosureDialogFragment from a Dagger Provider. The
 * constructor or create stores the provider. Each injectMembers call pulls one value from it and
 * writes that value through injectViewModel.
 */
package com.prisalin.presentation.main.solDisclosure;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolDisclosureDialogFragment_MembersInjector
    implements MembersInjector<SolDisclosureDialogFragment> {
  private final Provider<SolDisclosureViewModel> viewModelProvider;

  public SolDisclosureDialogFragment_MembersInjector(
          Provider<SolDisclosureViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SolDisclosureDialogFragment> create(
          Provider<SolDisclosureViewModel> viewModelProvider) {
    return new SolDisclosureDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SolDisclosureDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a caller that already holds a view model can set the field without a Provider or an
   * injector instance; whatever is passed, null included, is assigned as is.
   */
  public static void injectViewModel(
          SolDisclosureDialogFragment instance, SolDisclosureViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
