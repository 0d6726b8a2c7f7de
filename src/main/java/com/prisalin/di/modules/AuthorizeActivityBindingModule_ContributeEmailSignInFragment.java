/*
 * Registers EmailSignInFragment for support-fragment injection. The @Binds method puts this
 * subcomponent's builder into the fragment injector factory map under its class key. The
 * subcomponent is fragment-scoped and configured by EmailSignInModule.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.EmailSignInModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AuthorizeActivityBindingModule_ContributeEmailSignInFragment.EmailSignInFragmentSubcomponent.class)
public abstract class AuthorizeActivityBindingModule_ContributeEmailSignInFragment {

  private AuthorizeActivityBindingModule_ContributeEmailSignInFragment() {}

  /**
   * The map key is the concrete fragment class, so injection only matches EmailSignInFragment
   * itself, not subclasses that lack their own entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(EmailSignInFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
  bindAndroidInjectorFactory(EmailSignInFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = EmailSignInModule.class)
  public interface EmailSignInFragmentSubcomponent extends AndroidInjector<EmailSignInFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailSignInFragment> {}
  }
}
