/*
 * Makes SaveAccountFragment injectable. The SaveAccountFragment.class key maps to this
 * subcomponent's builder, and each injection creates a subcomponent from SaveAccountModule seeded
 * with that fragment.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.SaveAccountModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.saveAccount.SaveAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeSaveAccountFragment.SaveAccountFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeSaveAccountFragment {

    private MainActivityBindingModule_ContributeSaveAccountFragment() {
    }

    /**
     * If no entry matches the fragment's runtime class, injecting it fails at run time. This
     * binding must therefore stay in a module that the parent component includes.
     */
    @Binds
    @IntoMap
    @FragmentKey(SaveAccountFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SaveAccountFragmentSubcomponent.Builder saveAccountFragment);


    @FragmentScope
    @Subcomponent(modules = SaveAccountModule.class)
    public interface SaveAccountFragmentSubcomponent extends AndroidInjector<SaveAccountFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SaveAccountFragment> {

        }
    }
}
