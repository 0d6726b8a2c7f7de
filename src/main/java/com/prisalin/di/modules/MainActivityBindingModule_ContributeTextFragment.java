/*
 * Registers TextFragment for injection through a subcomponent with no modules. The fragment's
 * @Inject members must therefore come from the parent component's graph or from the seeded
 * fragment itself.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.authorize.TextFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeTextFragment.TextFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeTextFragment {

    private MainActivityBindingModule_ContributeTextFragment() {
    }

    /**
     * Maps TextFragment.class to this builder, which the dispatching injector calls when a
     * TextFragment requests injection.
     */
    @Binds
    @IntoMap
    @FragmentKey(TextFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TextFragmentSubcomponent.Builder textfragment);


    @FragmentScope
    @Subcomponent
    public interface TextFragmentSubcomponent extends AndroidInjector<TextFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TextFragment> {

        }
    }
}
