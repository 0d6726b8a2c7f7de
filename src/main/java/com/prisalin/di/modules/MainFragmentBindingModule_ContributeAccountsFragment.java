/*
 * Registers how AccountsFragment gets its dependencies. The module declares a child subcomponent
 * scoped with ChildFragmentScope and built from AccountsModule. It puts that subcomponent's
 * builder into the map of fragment injector factories under the AccountsFragment class key. The
 * fragment injector finds it there when an AccountsFragment is injected.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.AccountsModule;
import com.prisalin.di.scopes.ChildFragmentScope;
import com.prisalin.presentation.main.accounts.AccountsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainFragmentBindingModule_ContributeAccountsFragment.AccountsFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ContributeAccountsFragment {

  /**
   * Private because the module holds only abstract bindings and is never instantiated.
   */
  private MainFragmentBindingModule_ContributeAccountsFragment() {}

  /**
   * The Builder is bound as the injector factory, so injecting a fragment seeds the builder with
   * that fragment and builds a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(AccountsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AccountsFragmentSubcomponent.Builder builder);

  @ChildFragmentScope
  @Subcomponent(modules = AccountsModule.class)
  public interface AccountsFragmentSubcomponent extends AndroidInjector<AccountsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountsFragment> {}
  }
}
