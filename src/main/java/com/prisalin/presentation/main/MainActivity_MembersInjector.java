/*
 * Fills the injected fields of MainActivity for Dagger. The six providers are only stored at
 * construction. injectMembers then resolves each one once and assigns the results: first the two
 * fields handled by BaseFragmentActivity_MembersInjector's static setters, then MainActivity's own
 * router, viewModel, configManager and keyboardListenerManager. The static inject methods let
 * other code set a single field with an already built value.
 */
package com.prisalin.presentation.main;

import android.support.v4.app.Fragment;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.presentation.common.AppBarKeyboardListenerManager;
import com.prisalin.presentation.common.activity.BaseFragmentActivity_MembersInjector;
import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.utils.CiceroneHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CiceroneHolder> ciceroneHolderProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider;

  private final Provider<McmRouter> routerProvider;

  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<GlobalConfigManager> configManagerProvider;

  private final Provider<AppBarKeyboardListenerManager> keyboardListenerManagerProvider;

  /**
   * Providers are kept unresolved and are not null-checked, so a null provider fails only when
   * injectMembers calls get() on it.
   */
  public MainActivity_MembersInjector(
      Provider<CiceroneHolder> ciceroneHolderProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider,
      Provider<McmRouter> routerProvider,
      Provider<MainViewModel> viewModelProvider,
      Provider<GlobalConfigManager> configManagerProvider,
      Provider<AppBarKeyboardListenerManager> keyboardListenerManagerProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.mFragmentInjectorProvider = mFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.viewModelProvider = viewModelProvider;
    this.configManagerProvider = configManagerProvider;
    this.keyboardListenerManagerProvider = keyboardListenerManagerProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, wrapping the same six providers in
   * the order the constructor takes.
   */
  public static MembersInjector<MainActivity> create(
      Provider<CiceroneHolder> ciceroneHolderProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider,
      Provider<McmRouter> routerProvider,
      Provider<MainViewModel> viewModelProvider,
      Provider<GlobalConfigManager> configManagerProvider,
      Provider<AppBarKeyboardListenerManager> keyboardListenerManagerProvider) {
    return new MainActivity_MembersInjector(
        ciceroneHolderProvider,
        mFragmentInjectorProvider,
        routerProvider,
        viewModelProvider,
        configManagerProvider,
        keyboardListenerManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields reached through BaseFragmentActivity_MembersInjector are set first. If any get()
    // throws, fields assigned earlier stay set and the rest stay unassigned.
    BaseFragmentActivity_MembersInjector.injectCiceroneHolder(
        instance, ciceroneHolderProvider.get());
    BaseFragmentActivity_MembersInjector.injectMFragmentInjector(
        instance, mFragmentInjectorProvider.get());
    // Each provider is read once per injectMembers call, so injecting again replaces all six
    // fields.
    injectRouter(instance, routerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectKeyboardListenerManager(instance, keyboardListenerManagerProvider.get());
  }

  public static void injectRouter(MainActivity instance, McmRouter router) {
    instance.router = router;
  }

  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes the field directly with no null check, so passing null clears it.
   */
  public static void injectConfigManager(MainActivity instance, GlobalConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectKeyboardListenerManager(
      MainActivity instance, AppBarKeyboardListenerManager keyboardListenerManager) {
    instance.keyboardListenerManager = keyboardListenerManager;
  }
}
