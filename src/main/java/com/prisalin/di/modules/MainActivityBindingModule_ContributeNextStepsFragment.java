/*
 * Registers NextStepsFragment for injection via a subcomponent that installs no modules of its
 * own. Its members therefore resolve only from the seeded fragment and the parent component's
 * bindings.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.nextSteps.NextStepsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeNextStepsFragment.NextStepsFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeNextStepsFragment {

    private MainActivityBindingModule_ContributeNextStepsFragment() {
    }

    /**
     * Binding under the NextStepsFragment class key adds one entry to the multibound map. A second
     * module using that key in the same graph fails the build.
     */
    @Binds
    @IntoMap
    @FragmentKey(NextStepsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NextStepsFragmentSubcomponent.Builder mainfragment);


    @FragmentScope
    @Subcomponent
    public interface NextStepsFragmentSubcomponent extends AndroidInjector<NextStepsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NextStepsFragment> {

        }
    }
}
