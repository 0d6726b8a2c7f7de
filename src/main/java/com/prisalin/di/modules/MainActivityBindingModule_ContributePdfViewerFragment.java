/*
 * Registers PdfViewerFragment with the fragment injector factory map. Injecting one builds a new
 * PdfViewerModule-backed subcomponent that has the fragment as a bindable instance.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.PdfViewerModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.pdf.PdfViewerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityBindingModule_ContributePdfViewerFragment.PdfViewerFragmentSubcomponent.class)
public abstract class MainActivityBindingModule_ContributePdfViewerFragment {

    private MainActivityBindingModule_ContributePdfViewerFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(PdfViewerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PdfViewerFragmentSubcomponent.Builder faq);


    @FragmentScope
    @Subcomponent(modules = PdfViewerModule.class)
    public interface PdfViewerFragmentSubcomponent extends AndroidInjector<PdfViewerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PdfViewerFragment> {

        }
    }
}
