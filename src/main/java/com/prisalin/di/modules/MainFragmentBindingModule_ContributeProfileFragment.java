/*
 * Registers how ProfileFragment gets its dependencies. The module declares a child subcomponent
 * scoped with ChildFragmentScope and built from ProfileModule. It puts that subcomponent's builder
 * into the map of fragment injector factories under the ProfileFragment class key. The fragment
 * injector finds it there when a ProfileFragment is injected.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.ProfileModule;
import com.prisalin.di.scopes.ChildFragmentScope;
import com.prisalin.presentation.main.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainFragmentBindingModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ContributeProfileFragment {

  /**
   * Private because the module holds only abstract bindings and is never instantiated.
   */
  private MainFragmentBindingModule_ContributeProfileFragment() {}

  /**
   * The Builder is bound as the injector factory, so injecting a fragment seeds the builder with
   * that fragment and builds a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

  @ChildFragmentScope
  @Subcomponent(modules = ProfileModule.class)
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
