/*
 * Provides the forgot-password view model. A fragment-scoped factory is built from the config
 * manager and the API service, then used to get or create the view model from the fragment's
 * ViewModelProvider.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdFragment
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdViewModel
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class ForgotPwdModule {

    /**
     * The component that installs this module must carry the same scope as this factory, which it
     * caches.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(
        globalConfigManager: GlobalConfigManager,
        mcmApiService: McmApiService
    ): ForgotPwdViewModelFactory {
        return ForgotPwdViewModelFactory(globalConfigManager, mcmApiService)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(fragment: ForgotPwdFragment, viewModelFactory: ForgotPwdViewModelFactory): ForgotPwdViewModel {
        // The factory runs only when the fragment's store has no view model of this class. The
        // fragment must be attached.
        return ViewModelProviders
            .of(fragment, viewModelFactory)
            .get(ForgotPwdViewModel::class.java)
    }
}
