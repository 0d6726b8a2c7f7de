/*
 * Supplies the terms agreement dialog with the shared global configuration view model, built
 * through a factory that needs only the global config manager; both bindings are fragment scoped.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.config.GlobalConfigViewModelFactory
import com.prisalin.presentation.main.termsAgreement.TermsAgreementDialogFragment
import dagger.Module
import dagger.Provides

@Module
class TermsAgreementModule {

    @FragmentScope
    @Provides
    fun provideViewModelFactory(
            globalConfigManager: GlobalConfigManager
    ): GlobalConfigViewModelFactory {
        return GlobalConfigViewModelFactory(globalConfigManager)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(fragment: TermsAgreementDialogFragment, viewModelFactory: GlobalConfigViewModelFactory): GlobalConfigViewModel {
        // The view model is keyed to the dialog fragment, so it lasts as long as that dialog's
        // view model store.
        return ViewModelProviders.of(fragment, viewModelFactory).get(GlobalConfigViewModel::class.java)
    }
}
