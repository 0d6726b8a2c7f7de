/*
 * Wires SaveMailingAddressFragment into injection through a child subcomponent configured by
 * SaveMailingAddressModule. Its builder is contributed to the map of support-fragment injector
 * factories under the fragment's class.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.SaveMailingAddressModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute ties the child to whichever component includes this module, so the
 * child sees that parent's bindings.
 */
@Module(subcomponents = MainActivityBindingModule_ContributeSaveMailingAddressFragment.SaveMailingAddressFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeSaveMailingAddressFragment {

    private MainActivityBindingModule_ContributeSaveMailingAddressFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SaveMailingAddressFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SaveMailingAddressFragmentSubcomponent.Builder createPaymentPlanFragment);


    @FragmentScope
    @Subcomponent(modules = SaveMailingAddressModule.class)
    public interface SaveMailingAddressFragmentSubcomponent extends AndroidInjector<SaveMailingAddressFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SaveMailingAddressFragment> {

        }
    }
}
