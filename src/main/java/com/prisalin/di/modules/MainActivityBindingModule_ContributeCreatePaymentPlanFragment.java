/*
 * Wires CreatePaymentPlanFragment into member injection through a child subcomponent. The
 * subcomponent's builder is registered, keyed by the fragment class, in the map of
 * support-fragment injector factories.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.CreatePaymentPlanModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of whatever component includes this module, so
 * CreatePaymentPlanModule bindings can draw on that parent graph.
 */
@Module(subcomponents = MainActivityBindingModule_ContributeCreatePaymentPlanFragment.CreatePaymentPlanFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeCreatePaymentPlanFragment {

    private MainActivityBindingModule_ContributeCreatePaymentPlanFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(CreatePaymentPlanFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CreatePaymentPlanFragmentSubcomponent.Builder createPaymentPlanFragment);


    /**
     * Scoped bindings last as long as one subcomponent, and a new subcomponent is built for each
     * injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = CreatePaymentPlanModule.class)
    public interface CreatePaymentPlanFragmentSubcomponent extends AndroidInjector<CreatePaymentPlanFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreatePaymentPlanFragment> {

        }
    }
}
