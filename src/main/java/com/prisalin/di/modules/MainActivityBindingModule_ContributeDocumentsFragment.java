/*
 * Registers DocumentsFragment for injection. The key DocumentsFragment.class maps to a
 * subcomponent builder, which creates a DocumentsModule-backed subcomponent for each fragment it
 * injects.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.DocumentsModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.documents.DocumentsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributeDocumentsFragment {

    private MainActivityBindingModule_ContributeDocumentsFragment() {
    }

    /**
     * Lookup uses the fragment's runtime class, so only DocumentsFragment itself matches this
     * entry. A subclass needs its own entry, and a duplicate key fails the build.
     */
    @Binds
    @IntoMap
    @FragmentKey(DocumentsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DocumentsFragmentSubcomponent.Builder createPaymentPlanFragment);


    @FragmentScope
    @Subcomponent(modules = DocumentsModule.class)
    public interface DocumentsFragmentSubcomponent extends AndroidInjector<DocumentsFragment> {
        /**
         * Needs no members: the inherited create(fragment) calls seedInstance and then build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DocumentsFragment> {

        }
    }
}
