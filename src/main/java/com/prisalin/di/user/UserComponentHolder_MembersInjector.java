/*
 * Fills the androidInjector field of an existing UserComponentHolder with a
 * DispatchingAndroidInjector for activities, taken from the stored provider each time
 * injectMembers runs. The static injectAndroidInjector sets the same field from a value the caller
 * already holds, with no provider involved.
 */
package com.prisalin.di.user;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserComponentHolder_MembersInjector implements MembersInjector<UserComponentHolder> {
  private final Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider;

  public UserComponentHolder_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<UserComponentHolder> create(
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    return new UserComponentHolder_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(UserComponentHolder instance) {
    // The provider is asked on every injection, so whether several holders share one dispatcher
    // depends on how that provider is scoped.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(UserComponentHolder instance,
      DispatchingAndroidInjector<Activity> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
