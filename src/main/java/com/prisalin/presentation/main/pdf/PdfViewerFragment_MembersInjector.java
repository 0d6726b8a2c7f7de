/*
 * Sets a PdfViewerFragment's view model and router from two providers. injectMembers reads each
 * provider once per call, passing the view model to the main-fragment base injector and the router
 * to injectRouter.
 */
package com.prisalin.presentation.main.pdf;

import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfViewerFragment_MembersInjector implements MembersInjector<PdfViewerFragment> {
  private final Provider<PdfViewerViewModel> viewModelProvider;

  private final Provider<McmRouter> routerProvider;

  public PdfViewerFragment_MembersInjector(Provider<PdfViewerViewModel> viewModelProvider,
      Provider<McmRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PdfViewerFragment> create(
      Provider<PdfViewerViewModel> viewModelProvider, Provider<McmRouter> routerProvider) {
    return new PdfViewerFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(PdfViewerFragment instance) {
    BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Public and static, so the router can be set on a fragment without an injector instance. It
   * assigns the field directly and stores null if given null.
   */
  public static void injectRouter(PdfViewerFragment instance, McmRouter router) {
    instance.router = router;
  }
}
