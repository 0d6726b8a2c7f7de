/*
 * Loads the app configuration from the API and publishes it through appConfig as loading, success
 * or error states. fetchAppConfig first posts loading. It then maps the reply with
 * AppConfigMapper, applies the schedulers and writes either the mapped value or the error.
 */
package com.prisalin.domain.managers

import com.prisalin.data.McmApiService
import com.prisalin.domain.model.appconfig.AppConfig
import com.prisalin.domain.model.appconfig.AppConfigMapper
import com.prisalin.domain.model.common.Response
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers
import com.prisalin.utils.extensions.mapResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppConfigManager @Inject constructor(
        globalConfigManager: GlobalConfigManager,
        private val mcmApiService: McmApiService
) : GlobalConfigViewModel(globalConfigManager) {

    val appConfig = ResponseLiveData<AppConfig>()

    fun fetchAppConfig() {
        appConfig.value = Response.loading()
        val disposable = mcmApiService.fetchAppConfig()
                .mapResponse(AppConfigMapper())
                .applySchedulers()
                .subscribe(
                        { appConfig.value = Response.success(it.get()) },
                        { e -> appConfig.value = Response.error(e) }
                )
        // The subscription is handed to the GlobalConfigViewModel base through registerDisposable
        // rather than kept in a local field.
        registerDisposable(disposable)
    }
}
