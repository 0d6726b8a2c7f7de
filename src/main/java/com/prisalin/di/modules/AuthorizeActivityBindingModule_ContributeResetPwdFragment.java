/*
 * Registers ResetPwdFragment for support-fragment injection. The @Binds method places the builder
 * of a fragment-scoped subcomponent, configured with ResetPwdModule, into the fragment injector
 * factory map keyed by ResetPwdFragment.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.ResetPwdModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.authorize.changePwd.ResetPwdFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AuthorizeActivityBindingModule_ContributeResetPwdFragment.ResetPwdFragmentSubcomponent.class)
public abstract class AuthorizeActivityBindingModule_ContributeResetPwdFragment {

  private AuthorizeActivityBindingModule_ContributeResetPwdFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ResetPwdFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
  bindAndroidInjectorFactory(ResetPwdFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built each time a ResetPwdFragment is injected, so its fragment-scoped
   * bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent(modules = ResetPwdModule.class)
  public interface ResetPwdFragmentSubcomponent extends AndroidInjector<ResetPwdFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResetPwdFragment> {}
  }
}
