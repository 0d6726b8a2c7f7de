/*
 * Registers SummaryFragment for injection. The map of support-fragment injector factories gets
 * this subcomponent's builder under SummaryFragment.class, and each injection builds a
 * SummaryModule-backed subcomponent seeded with the fragment.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.SummaryModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.summary.SummaryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeSummaryFragment {

    /**
     * Not instantiated; the class only declares bindings.
     */
    private MainActivityBindingModule_ContributeSummaryFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SummaryFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SummaryFragmentSubcomponent.Builder mainfragment);


    @FragmentScope
    @Subcomponent(modules = SummaryModule.class)
    public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SummaryFragment> {

        }
    }
}
