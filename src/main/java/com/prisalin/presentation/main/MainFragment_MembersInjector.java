/*
 * Fills MainFragment's router and mFragmentInjector fields for Dagger. injectMembers resolves each
 * stored provider once, router first, and passes the values to the matching static setters, which
 * assign the fields directly.
 */
package com.prisalin.presentation.main;

import android.support.v4.app.Fragment;

import com.prisalin.presentation.common.cicerone.McmRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<McmRouter> routerProvider;

  /**
   * Holds the DispatchingAndroidInjector provider for support-library Fragments. It is read only
   * during injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider;

  public MainFragment_MembersInjector(
      Provider<McmRouter> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    this.routerProvider = routerProvider;
    this.mFragmentInjectorProvider = mFragmentInjectorProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<McmRouter> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    return new MainFragment_MembersInjector(routerProvider, mFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectRouter(instance, routerProvider.get());
    // If routerProvider.get() throws, this line is never reached and mFragmentInjector stays
    // unset.
    injectMFragmentInjector(instance, mFragmentInjectorProvider.get());
  }

  public static void injectRouter(MainFragment instance, McmRouter router) {
    instance.router = router;
  }

  /**
   * Public static, so a caller holding an already built injector can assign it without a provider.
   */
  public static void injectMFragmentInjector(
      MainFragment instance, DispatchingAndroidInjector<Fragment> mFragmentInjector) {
    instance.mFragmentInjector = mFragmentInjector;
  }
}
