/*
 * Lets OffersFragment be injected. The OffersFragment.class entry in the fragment injector factory
 * map supplies this builder, which seeds the fragment and builds an OffersModule-backed
 * subcomponent for each injection.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.OffersModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.offers.OffersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeOffersFragment.OffersFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeOffersFragment {

    private MainActivityBindingModule_ContributeOffersFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(OffersFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OffersFragmentSubcomponent.Builder mainfragment);


    @FragmentScope
    @Subcomponent(modules = OffersModule.class)
    public interface OffersFragmentSubcomponent extends AndroidInjector<OffersFragment> {
        /**
         * No members are needed, since AndroidInjector.Builder supplies create().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OffersFragment> {

        }
    }
}
