/*
 * Registers how PaymentsFragment gets its dependencies. The module declares a child subcomponent
 * scoped with ChildFragmentScope and built from PaymentsModule. It puts that subcomponent's
 * builder into the map of fragment injector factories under the PaymentsFragment class key. The
 * fragment injector finds it there when a PaymentsFragment is injected.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.PaymentsModule;
import com.prisalin.di.scopes.ChildFragmentScope;
import com.prisalin.presentation.main.payments.PaymentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainFragmentBindingModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ContributePaymentsFragment {

  /**
   * Private because the module holds only abstract bindings and is never instantiated.
   */
  private MainFragmentBindingModule_ContributePaymentsFragment() {}

  /**
   * The Builder is bound as the injector factory, so injecting a fragment seeds the builder with
   * that fragment and builds a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(PaymentsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PaymentsFragmentSubcomponent.Builder builder);

  @ChildFragmentScope
  @Subcomponent(modules = PaymentsModule.class)
  public interface PaymentsFragmentSubcomponent extends AndroidInjector<PaymentsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentsFragment> {}
  }
}
