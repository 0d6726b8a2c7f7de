/*
 * Connects MainFragment to member injection. A MainModule-backed subcomponent, created anew for
 * each injected fragment, is reached through its builder in the fragment-keyed injector factory
 * map.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.MainModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.MainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeMainFragment.MainFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeMainFragment {

    private MainActivityBindingModule_ContributeMainFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(MainFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainFragmentSubcomponent.Builder mainfragment);


    @FragmentScope
    @Subcomponent(modules = MainModule.class)
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainFragment> {

        }
    }
}
