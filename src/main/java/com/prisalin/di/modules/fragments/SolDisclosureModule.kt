/*
 * Supplies the disclosure dialog's ViewModel. Its factory needs only the config manager, and the
 * ViewModel is kept in the dialog fragment's own store.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.presentation.main.solDisclosure.SolDisclosureDialogFragment
import com.prisalin.presentation.main.solDisclosure.SolDisclosureViewModel
import com.prisalin.presentation.main.solDisclosure.SolDisclosureViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class SolDisclosureModule {
    /**
     * A single factory per FragmentScope component.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(globalConfigManager: GlobalConfigManager): SolDisclosureViewModelFactory =
            SolDisclosureViewModelFactory(globalConfigManager)

    /**
     * Scoped to the dialog fragment rather than its host, so the ViewModel is created and cleared
     * along with the dialog.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(dialogFragment: SolDisclosureDialogFragment,
                         viewModelFactory: SolDisclosureViewModelFactory): SolDisclosureViewModel =
            ViewModelProviders.of(dialogFragment, viewModelFactory)
                    .get(SolDisclosureViewModel::class.java)
}
