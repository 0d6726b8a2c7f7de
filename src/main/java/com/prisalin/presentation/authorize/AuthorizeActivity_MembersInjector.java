/*
 * Fills the dependency fields of an AuthorizeActivity through Dagger's MembersInjector contract.
 * The constructor or create keeps one Provider per dependency. injectMembers later asks each
 * Provider for a value and writes it straight into the activity's fields. The two fields that
 * belong to the activity's base class are set first, through BaseFragmentActivity_MembersInjector.
 * The four fields declared on AuthorizeActivity follow. Each static inject method can also be
 * called alone to set a single field.
 */
package com.prisalin.presentation.authorize;

import android.support.v4.app.Fragment;

import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.PreferencesManager;
import com.prisalin.presentation.common.AppBarKeyboardListenerManager;
import com.prisalin.presentation.common.activity.BaseFragmentActivity_MembersInjector;
import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.utils.CiceroneHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Providers are stored instead of instances, so nothing is obtained until injectMembers runs. Each
 * run calls get again, and whether the same object comes back depends on how the binding is
 * scoped.
 */
public final class AuthorizeActivity_MembersInjector implements MembersInjector<AuthorizeActivity> {
  private final Provider<CiceroneHolder> ciceroneHolderProvider;

  /**
   * Supplies the dagger.android injector that the base activity uses to pass injection on to the
   * support-library fragments it hosts.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider;

  private final Provider<McmRouter> routerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<GlobalConfigManager> configManagerProvider;

  private final Provider<AppBarKeyboardListenerManager> keyboardListenerManagerProvider;

  public AuthorizeActivity_MembersInjector(
      Provider<CiceroneHolder> ciceroneHolderProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider,
      Provider<McmRouter> routerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GlobalConfigManager> configManagerProvider,
      Provider<AppBarKeyboardListenerManager> keyboardListenerManagerProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.mFragmentInjectorProvider = mFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.keyboardListenerManagerProvider = keyboardListenerManagerProvider;
  }

  /**
   * Static factory that hands back the MembersInjector interface type; it forwards all six
   * Providers to the constructor unchanged.
   */
  public static MembersInjector<AuthorizeActivity> create(
      Provider<CiceroneHolder> ciceroneHolderProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider,
      Provider<McmRouter> routerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GlobalConfigManager> configManagerProvider,
      Provider<AppBarKeyboardListenerManager> keyboardListenerManagerProvider) {
    return new AuthorizeActivity_MembersInjector(
        ciceroneHolderProvider,
        mFragmentInjectorProvider,
        routerProvider,
        preferencesManagerProvider,
        configManagerProvider,
        keyboardListenerManagerProvider);
  }

  @Override
  public void injectMembers(AuthorizeActivity instance) {
    // Goes through the base injector's static methods because these fields are declared on
    // BaseFragmentActivity, and setting them first leaves inherited state ready before the
    // subclass fields.
    BaseFragmentActivity_MembersInjector.injectCiceroneHolder(
        instance, ciceroneHolderProvider.get());
    BaseFragmentActivity_MembersInjector.injectMFragmentInjector(
        instance, mFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectKeyboardListenerManager(instance, keyboardListenerManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so a null router leaves the field null; the field must
   * be visible to this package for the assignment to compile.
   */
  public static void injectRouter(AuthorizeActivity instance, McmRouter router) {
    instance.router = router;
  }

  public static void injectPreferencesManager(
      AuthorizeActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectConfigManager(AuthorizeActivity instance, GlobalConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectKeyboardListenerManager(
      AuthorizeActivity instance, AppBarKeyboardListenerManager keyboardListenerManager) {
    instance.keyboardListenerManager = keyboardListenerManager;
  }
}
