/*
 * Registers AddCheckFragment with support-fragment injection. The builder of a fragment-scoped
 * subcomponent configured by AddCheckModule is bound into the fragment injector factory map under
 * that class, so injecting the fragment creates a new subcomponent.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.AddCheckModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.paymentMethod.check.AddCheckFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityBindingModule_ContributeAddCheckFragment.AddCheckFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeAddCheckFragment {

  /**
   * A private constructor keeps this abstract holder from being created or extended elsewhere;
   * Dagger uses only its annotations.
   */
  private MainActivityBindingModule_ContributeAddCheckFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AddCheckFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
  bindAndroidInjectorFactory(AddCheckFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = AddCheckModule.class)
  public interface AddCheckFragmentSubcomponent extends AndroidInjector<AddCheckFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddCheckFragment> {}
  }
}
