/*
 * Fetches the media documents for one account and publishes loading, success or error states
 * through mediaResponse. Callers must assign account before calling loadData, because the property
 * is lateinit and reading it first throws. The fetch subscription is registered with the base view
 * model.
 */
package com.prisalin.presentation.main.documents

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.MediaManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.media.SSCMedia
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers

class DocumentsViewModel(globalConfigManager: GlobalConfigManager, private val mediaManager: MediaManager) :
    GlobalConfigViewModel(globalConfigManager) {

    lateinit var account: Account
    val mediaResponse = ResponseLiveData<SSCMedia>()

    fun loadData() {
        val platform = account.platform
        val accountNumber = account.accountNumber
        val secondaryAccountNumber = account.secondaryAccountNumber

        // Loading is posted before the request is built, so observers see it before any result
        // arrives.
        mediaResponse.value = Response.loading()
        registerDisposable(mediaManager.fetch(platform, accountNumber, secondaryAccountNumber)
            .applySchedulers()
            .subscribe({
                // The fetched value is unwrapped with get() and posted as success.
                mediaResponse.value = Response.success(it.get())
            }, {
                mediaResponse.value = Response.error(it)
            }))
    }

}
