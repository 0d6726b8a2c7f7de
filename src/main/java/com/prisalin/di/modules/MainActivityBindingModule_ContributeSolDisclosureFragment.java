/*
 * Makes SolDisclosureDialogFragment injectable. Because it is a support Fragment, its subcomponent
 * builder goes into the same fragment-keyed factory map and builds a SolDisclosureModule-backed
 * subcomponent for each injection.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.SolDisclosureModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.solDisclosure.SolDisclosureDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeSolDisclosureFragment.SolDisclosureDialogFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeSolDisclosureFragment {

    private MainActivityBindingModule_ContributeSolDisclosureFragment() {
    }

    /**
     * The key is the dialog fragment's own class. Lookups use the runtime class, so a subclass
     * would not match this entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(SolDisclosureDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SolDisclosureDialogFragmentSubcomponent.Builder solDisclosureDialogFragment);


    @FragmentScope
    @Subcomponent(modules = SolDisclosureModule.class)
    public interface SolDisclosureDialogFragmentSubcomponent extends AndroidInjector<SolDisclosureDialogFragment> {
        /**
         * seedInstance, which is inherited and called by create(), makes the dialog fragment
         * available to SolDisclosureModule.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SolDisclosureDialogFragment> {

        }
    }
}
