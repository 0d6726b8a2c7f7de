/*
 * Connects ViewPaymentPlanFragment to injection. The fragment class keys this subcomponent's
 * builder in the factory map, and each injection seeds the fragment and builds a fresh
 * ViewPaymentPlanModule-backed subcomponent.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.ViewPaymentPlanModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeViewPaymentPlanFragment.ViewPaymentPlanFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeViewPaymentPlanFragment {

    private MainActivityBindingModule_ContributeViewPaymentPlanFragment() {
    }

    /**
     * Trace: injecting a ViewPaymentPlanFragment looks up its class and takes this builder.
     * create(fragment) runs seedInstance and then build, and the resulting subcomponent's inject
     * fills the fragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(ViewPaymentPlanFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ViewPaymentPlanFragmentSubcomponent.Builder viewPaymentPlanfragment);


    @FragmentScope
    @Subcomponent(modules = ViewPaymentPlanModule.class)
    public interface ViewPaymentPlanFragmentSubcomponent extends AndroidInjector<ViewPaymentPlanFragment> {
        /**
         * Left empty because Dagger implements the inherited abstract seedInstance() and build().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ViewPaymentPlanFragment> {

        }
    }
}
