/*
 * Supplies the documents screen's view model from a factory that holds the config and media
 * managers. The fragment's ViewModelProvider returns that view model, and the fragment scope keeps
 * one factory and one view model per component.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.MediaManager
import com.prisalin.presentation.main.documents.DocumentsFragment
import com.prisalin.presentation.main.documents.DocumentsViewModel
import com.prisalin.presentation.main.documents.DocumentsViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class DocumentsModule {

    /**
     * This method builds the factory that the view model binding below consumes.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(
        globalConfigManager: GlobalConfigManager,
        mediaManager: MediaManager
    ): DocumentsViewModelFactory {
        return DocumentsViewModelFactory(globalConfigManager, mediaManager)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(fragment: DocumentsFragment, viewModelFactory: DocumentsViewModelFactory): DocumentsViewModel {
        // A view model already stored for the fragment is returned as is. Otherwise the factory
        // creates one. The fragment must be attached when this runs.
        return ViewModelProviders
            .of(fragment, viewModelFactory)
            .get(DocumentsViewModel::class.java)
    }
}
