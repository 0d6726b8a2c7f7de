/*
 * Makes EditPhoneNumbersFragment injectable by placing its subcomponent builder in the
 * fragment-keyed factory map. Each injection gets a fresh subcomponent, seeded with the fragment
 * and configured by EditPhoneNumbersModule.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.EditPhoneNumbersModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeEditPhoneNumbersFragment.EditPhoneNumbersFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeEditPhoneNumbersFragment {

    /**
     * The module holds only abstract binding declarations, so it is never instantiated.
     */
    private MainActivityBindingModule_ContributeEditPhoneNumbersFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(EditPhoneNumbersFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EditPhoneNumbersFragmentSubcomponent.Builder builder);


    /**
     * The fragment instance passed to create() is bindable inside this subcomponent, so
     * EditPhoneNumbersModule providers can take it as a parameter.
     */
    @FragmentScope
    @Subcomponent(modules = EditPhoneNumbersModule.class)
    public interface EditPhoneNumbersFragmentSubcomponent extends AndroidInjector<EditPhoneNumbersFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditPhoneNumbersFragment> {

        }
    }
}
