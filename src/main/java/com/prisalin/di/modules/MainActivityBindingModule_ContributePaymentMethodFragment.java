/*
 * Provides member injection for PaymentMethodFragment. The subcomponent builder sits in the
 * fragment-keyed factory map, and each call creates a PaymentMethodModule-backed subcomponent
 * seeded with the fragment being injected.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.PaymentMethodModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.paymentMethod.PaymentMethodFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributePaymentMethodFragment {

    private MainActivityBindingModule_ContributePaymentMethodFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(PaymentMethodFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PaymentMethodFragmentSubcomponent.Builder paymentMethodFragment);


    @FragmentScope
    @Subcomponent(modules = PaymentMethodModule.class)
    public interface PaymentMethodFragmentSubcomponent extends AndroidInjector<PaymentMethodFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentMethodFragment> {

        }
    }
}
