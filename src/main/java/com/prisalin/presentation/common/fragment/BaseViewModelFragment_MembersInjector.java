/*
 * Fills the viewModel field of a BaseViewModelFragment for Dagger. injectMembers pulls one T from
 * the stored provider and hands it to the static setter, which writes the field directly, so that
 * field must be reachable from this package. Nothing is resolved until injectMembers runs.
 */
package com.prisalin.presentation.common.fragment;

import com.prisalin.presentation.common.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModelFragment_MembersInjector<T extends BaseViewModel>
    implements MembersInjector<BaseViewModelFragment<T>> {
  private final Provider<T> viewModelProvider;

  public BaseViewModelFragment_MembersInjector(Provider<T> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <T extends BaseViewModel> MembersInjector<BaseViewModelFragment<T>> create(
      Provider<T> viewModelProvider) {
    return new BaseViewModelFragment_MembersInjector<T>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseViewModelFragment<T> instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <T extends BaseViewModel> void injectViewModel(BaseViewModelFragment<T> instance,
      T viewModel) {
    instance.viewModel = viewModel;
  }
}
