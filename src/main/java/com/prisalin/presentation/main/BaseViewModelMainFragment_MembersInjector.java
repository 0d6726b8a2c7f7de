/*
 * Sets the viewModel field of a BaseViewModelMainFragment. The provider is stored at construction
 * and read once per injectMembers call, and the static injectViewModel does the plain field
 * assignment.
 */
package com.prisalin.presentation.main;

import com.prisalin.presentation.common.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModelMainFragment_MembersInjector<T extends BaseViewModel>
    implements MembersInjector<BaseViewModelMainFragment<T>> {
  private final Provider<T> viewModelProvider;

  public BaseViewModelMainFragment_MembersInjector(Provider<T> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <T extends BaseViewModel> MembersInjector<BaseViewModelMainFragment<T>> create(
      Provider<T> viewModelProvider) {
    return new BaseViewModelMainFragment_MembersInjector<T>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseViewModelMainFragment<T> instance) {
    // Calling injectMembers again on the same fragment overwrites viewModel with another get()
    // result.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <T extends BaseViewModel> void injectViewModel(
      BaseViewModelMainFragment<T> instance, T viewModel) {
    instance.viewModel = viewModel;
  }
}
