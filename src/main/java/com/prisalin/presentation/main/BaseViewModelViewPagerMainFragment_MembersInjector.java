/*
 * Sets the viewModel field of a BaseViewModelViewPagerMainFragment. injectMembers takes one T from
 * the stored provider and passes it to the static injectViewModel, which assigns the field.
 */
package com.prisalin.presentation.main;

import com.prisalin.presentation.common.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModelViewPagerMainFragment_MembersInjector<
        T extends BaseViewModel>
    implements MembersInjector<BaseViewModelViewPagerMainFragment<T>> {
  private final Provider<T> viewModelProvider;

  public BaseViewModelViewPagerMainFragment_MembersInjector(Provider<T> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <T extends BaseViewModel>
      MembersInjector<BaseViewModelViewPagerMainFragment<T>> create(
          Provider<T> viewModelProvider) {
    return new BaseViewModelViewPagerMainFragment_MembersInjector<T>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseViewModelViewPagerMainFragment<T> instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static so subclass injectors can reuse it. AccountsFragment_MembersInjector calls
   * it to fill the inherited viewModel before setting its own fields.
   */
  public static <T extends BaseViewModel> void injectViewModel(
      BaseViewModelViewPagerMainFragment<T> instance, T viewModel) {
    instance.viewModel = viewModel;
  }
}
