/*
 * Gives Dagger the PDF viewer's ViewModel, created from a factory that holds the config manager
 * and API service and looked up for the injected PdfViewerFragment.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.presentation.main.pdf.PdfViewerFragment
import com.prisalin.presentation.main.pdf.PdfViewerViewModel
import com.prisalin.presentation.main.pdf.PdfViewerViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class PdfViewerModule {

    @FragmentScope
    @Provides
    fun provideViewModelFactory(globalConfigManager: GlobalConfigManager, apiService: McmApiService): PdfViewerViewModelFactory =
            PdfViewerViewModelFactory(globalConfigManager, apiService)

    /**
     * A ViewModel already stored for this fragment comes back unchanged; the factory is consulted
     * only when none exists yet.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(fragment: PdfViewerFragment, viewModelFactory: PdfViewerViewModelFactory): PdfViewerViewModel =
            ViewModelProviders.of(fragment, viewModelFactory)
                    .get(PdfViewerViewModel::class.java)
}
