/*
 * Wires ForgotEmailFragment into support-fragment injection. A builder for a fragment-scoped
 * subcomponent, configured by ForgotEmailModule, is bound into the fragment injector factory map
 * keyed by that class.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.ForgotEmailModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AuthorizeActivityBindingModule_ContributeForgotEmailFragment.ForgotEmailFragmentSubcomponent.class)
public abstract class AuthorizeActivityBindingModule_ContributeForgotEmailFragment {

  private AuthorizeActivityBindingModule_ContributeForgotEmailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ForgotEmailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
  bindAndroidInjectorFactory(ForgotEmailFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope ties scoped bindings from ForgotEmailModule to one subcomponent, which is
   * created per fragment injection.
   */
  @FragmentScope
  @Subcomponent(modules = ForgotEmailModule.class)
  public interface ForgotEmailFragmentSubcomponent extends AndroidInjector<ForgotEmailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotEmailFragment> {}
  }
}
