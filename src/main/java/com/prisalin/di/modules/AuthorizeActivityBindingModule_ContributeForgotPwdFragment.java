/*
 * Registers ForgotPwdFragment with support-fragment injection. This subcomponent's builder is
 * added to the fragment injector factory map under that class. The nested subcomponent, scoped to
 * the fragment and using ForgotPwdModule, injects its members.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.ForgotPwdModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AuthorizeActivityBindingModule_ContributeForgotPwdFragment.ForgotPwdFragmentSubcomponent.class)
public abstract class AuthorizeActivityBindingModule_ContributeForgotPwdFragment {

  private AuthorizeActivityBindingModule_ContributeForgotPwdFragment() {}

  /**
   * Binding the builder as an AndroidInjector.Factory lets the generic injector find it by
   * fragment class.
   */
  @Binds
  @IntoMap
  @FragmentKey(ForgotPwdFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
  bindAndroidInjectorFactory(ForgotPwdFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = ForgotPwdModule.class)
  public interface ForgotPwdFragmentSubcomponent extends AndroidInjector<ForgotPwdFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPwdFragment> {}
  }
}
