/*
 * Lets SelectAccountsFragment be injected by mapping its class to a builder for a
 * SelectAccountsModule-backed subcomponent. Each injection seeds the fragment, builds a fresh
 * subcomponent and injects through it.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.SelectAccountsModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.selectAccounts.SelectAccountsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeSelectAccountsFragment.SelectAccountsFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeSelectAccountsFragment {

    /**
     * Never constructed; the class only carries abstract binding declarations.
     */
    private MainActivityBindingModule_ContributeSelectAccountsFragment() {
    }

    /**
     * Keys must be unique within the map, so no other module in the same graph may also bind
     * SelectAccountsFragment.class.
     */
    @Binds
    @IntoMap
    @FragmentKey(SelectAccountsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SelectAccountsFragmentSubcomponent.Builder selectAccountsFragment);


    @FragmentScope
    @Subcomponent(modules = SelectAccountsModule.class)
    public interface SelectAccountsFragmentSubcomponent extends AndroidInjector<SelectAccountsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectAccountsFragment> {

        }
    }
}
