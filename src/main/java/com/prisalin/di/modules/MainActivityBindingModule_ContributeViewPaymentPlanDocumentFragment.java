/*
 * Makes ViewPaymentPlanDocumentFragment injectable. Its subcomponent builder is bound into the
 * fragment-keyed factory map, and each injection creates a ViewPaymentPlanDocumentModule-backed
 * subcomponent seeded with that fragment.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.ViewPaymentPlanDocumentModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeViewPaymentPlanDocumentFragment.ViewPaymentPlanDocumentFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeViewPaymentPlanDocumentFragment {

    private MainActivityBindingModule_ContributeViewPaymentPlanDocumentFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ViewPaymentPlanDocumentFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ViewPaymentPlanDocumentFragmentSubcomponent.Builder viewPaymentPlanDocumentfragment);


    @FragmentScope
    @Subcomponent(modules = ViewPaymentPlanDocumentModule.class)
    public interface ViewPaymentPlanDocumentFragmentSubcomponent extends AndroidInjector<ViewPaymentPlanDocumentFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ViewPaymentPlanDocumentFragment> {

        }
    }
}
