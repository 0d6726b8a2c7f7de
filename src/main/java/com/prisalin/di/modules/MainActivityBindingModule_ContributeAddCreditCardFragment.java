/*
 * Lets AddCreditCardFragment be injected. Its subcomponent builder is bound into the map of
 * fragment injector factories, and each injection creates a new subcomponent that is seeded with
 * the fragment and built from AddCreditCardModule.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.AddCreditCardModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeAddCreditCardFragment.AddCreditCardFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeAddCreditCardFragment {

    private MainActivityBindingModule_ContributeAddCreditCardFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(AddCreditCardFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddCreditCardFragmentSubcomponent.Builder addCreditCardfragment);


    @FragmentScope
    @Subcomponent(modules = AddCreditCardModule.class)
    public interface AddCreditCardFragmentSubcomponent extends AndroidInjector<AddCreditCardFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddCreditCardFragment> {

        }
    }
}
