/*
 * Gives a BaseFragmentActivity its CiceroneHolder and a DispatchingAndroidInjector for fragments.
 * Both providers are stored when the injector is built and resolved only in injectMembers, which
 * sets the holder first and the fragment injector second through static setters that write the
 * activity's fields directly.
 */
package com.prisalin.presentation.common.activity;

import android.support.v4.app.Fragment;

import com.prisalin.utils.CiceroneHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragmentActivity_MembersInjector implements MembersInjector<BaseFragmentActivity> {
  private final Provider<CiceroneHolder> ciceroneHolderProvider;

  /**
   * Supplies the injector the activity keeps for its fragments. It is resolved once per
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider;

  public BaseFragmentActivity_MembersInjector(
      Provider<CiceroneHolder> ciceroneHolderProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.mFragmentInjectorProvider = mFragmentInjectorProvider;
  }

  public static MembersInjector<BaseFragmentActivity> create(
      Provider<CiceroneHolder> ciceroneHolderProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    return new BaseFragmentActivity_MembersInjector(ciceroneHolderProvider, mFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragmentActivity instance) {
    // The holder is set before the fragment injector. If the holder's provider throws, the
    // activity's mFragmentInjector stays unset.
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    injectMFragmentInjector(instance, mFragmentInjectorProvider.get());
  }

  public static void injectCiceroneHolder(
      BaseFragmentActivity instance, CiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }

  /**
   * Assigns the value as given, with no null check.
   */
  public static void injectMFragmentInjector(
      BaseFragmentActivity instance, DispatchingAndroidInjector<Fragment> mFragmentInjector) {
    instance.mFragmentInjector = mFragmentInjector;
  }
}
