/*
 * Provides the edit-phone-numbers view model through a factory built from the config and session
 * managers and the API service. The fragment's ViewModelProvider then uses that factory to get or
 * create the view model, and each binding is fragment scoped.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersFragment
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersViewModel
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class EditPhoneNumbersModule {
    /**
     * Because of the fragment scope, the component keeps this factory once it is created. Its
     * dependencies are fixed from that point on.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(
        globalConfigManager: GlobalConfigManager,
        sessionManager: SessionManager,
        mcmApiService: McmApiService
    ): EditPhoneNumbersViewModelFactory {
        return EditPhoneNumbersViewModelFactory(globalConfigManager, sessionManager, mcmApiService)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(
        fragment: EditPhoneNumbersFragment,
        viewModelFactory: EditPhoneNumbersViewModelFactory
    ): EditPhoneNumbersViewModel {
        // Lookup goes through the fragment's ViewModelStore first. So a recreated fragment gets
        // the same view model, and the factory is not called again. The fragment must be attached.
        return ViewModelProviders
            .of(fragment, viewModelFactory)
            .get(EditPhoneNumbersViewModel::class.java)
    }
}
