/*
 * Wires DontHaveLoginFragment into support-fragment injection, even though this holder's name says
 * other sign-in. A fragment-scoped subcomponent using DontHaveLoginModule has its builder bound
 * into the fragment injector factory map under that class.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.DontHaveLoginModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AuthorizeActivityBindingModule_ContributeOtherSignInFragment.DontHaveLoginFragmentSubcomponent.class)
public abstract class AuthorizeActivityBindingModule_ContributeOtherSignInFragment {

  private AuthorizeActivityBindingModule_ContributeOtherSignInFragment() {}

  /**
   * The key and the subcomponent both name DontHaveLoginFragment, and injection lookup goes by
   * that class key.
   */
  @Binds
  @IntoMap
  @FragmentKey(DontHaveLoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
  bindAndroidInjectorFactory(DontHaveLoginFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = DontHaveLoginModule.class)
  public interface DontHaveLoginFragmentSubcomponent extends AndroidInjector<DontHaveLoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DontHaveLoginFragment> {}
  }
}
