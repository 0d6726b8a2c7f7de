/*
 * Supplies the password-reset screen's ViewModel, built through a fragment-scoped factory holding
 * the config manager and API service.
 */
package com.prisalin.di.modules.fragments

import android.arch.lifecycle.ViewModelProviders
import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.presentation.authorize.changePwd.ResetPwdFragment
import com.prisalin.presentation.authorize.changePwd.ResetPwdViewModel
import com.prisalin.presentation.authorize.changePwd.ResetPwdViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class ResetPwdModule {

    /**
     * One factory instance per FragmentScope component, shared by every request for it.
     */
    @FragmentScope
    @Provides
    fun provideViewModelFactory(globalConfigManager: GlobalConfigManager, mcmApiService: McmApiService): ResetPwdViewModelFactory =
        ResetPwdViewModelFactory(globalConfigManager, mcmApiService)

    /**
     * ResetPwdFragment must be resolvable in the graph and already attached to an activity when
     * this provider runs.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(fragment: ResetPwdFragment, viewModelFactory: ResetPwdViewModelFactory): ResetPwdViewModel =
            ViewModelProviders.of(fragment, viewModelFactory)
                    .get(ResetPwdViewModel::class.java)
}
