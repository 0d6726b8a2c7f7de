/*
 * Answers whether a named feature is enabled for an account's servicing platform. Feature lists
 * are fetched per platform, mapped into ServicingPlatformFeature items and cached per account
 * through CacheManager. isFeatureEnabled reads that cache, or fetches on a miss, and blocks until
 * a result arrives.
 */
package com.prisalin.domain.managers

import com.prisalin.data.McmApiService
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.featureToggle.ServicingPlatformFeature
import com.prisalin.domain.model.featureToggle.ServicingPlatformFeatureMapper
import com.prisalin.utils.extensions.isNullOrEmpty
import com.prisalin.utils.extensions.mapListResponse
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention

@Singleton
class FeatureToggleManager @Inject constructor(private val mcmApiService: McmApiService) :
    CacheManager<List<ServicingPlatformFeature>>() {

    companion object {
        const val SAVE_YOUR_DETAILS = "SAVE_YOUR_DETAILS"
        const val SAVE_CHECKING_ACCOUNT = "SAVE_CHECKING_PAYMENT"
        const val SAVE_CARD = "SAVE_CARD_PAYMENT"
        const val CHECKING_ACCOUNT = "CHECKING_ACCOUNT"
        const val DEBIT_CARD = "DEBIT_CARD"
        const val CREDIT_CARD = "CREDIT_CARD"
        const val EDIT_CARD = "EDIT_PAYMENT_CC_DC"
        const val EDIT_CHECKING_ACCOUNT = "EDIT_PAYMENT_ACH"
        const val DEFAULT_OFFERS = "DEFAULT_OFFERS"
        const val MEDIA = "MEDIA"

        /**
         * With source retention, this only marks parameters that expect one of the names above and
         * carries no checks of its own.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class Feature
    }

    override fun fetch(
        accountPlatform: String?,
        accountNumber: String,
        secondaryAccountNumber: String?
    ): Single<List<ServicingPlatformFeature>> {
        // Only the platform is sent, yet the result is keyed by account, so two accounts on one
        // platform each fetch once.
        return mcmApiService.fetchServicingPlatformFeatureToggle(accountPlatform)
            .mapListResponse(ServicingPlatformFeatureMapper())
            .saveToCache(accountNumber, secondaryAccountNumber)
    }

    fun isFeatureEnabled(account: Account, @Feature featureName: String): Boolean {
        return isFeatureEnabled(
            account.accountNumber,
            account.secondaryAccountNumber,
            account.platform,
            featureName
        )
    }

    fun isFeatureEnabled(
        accountNumber: String,
        secondaryAccountNumber: String?,
        platform: String?,
        @Feature featureName: String
    ): Boolean {
        // blockingGet waits on the calling thread and rethrows any fetch error. A cache miss on
        // the main thread therefore stalls it for the network call.
        val features = get(platform, accountNumber, secondaryAccountNumber).blockingGet()

        // The fetch above still runs even when platform is null or empty.
        if (platform.isNullOrEmpty() || features.isNullOrEmpty()) {
            return false
        }

        // Name and platform must both match, so a CREDIT_CARD entry for another platform is
        // ignored, and no match gives false.
        return features.firstOrNull {
            it.featureName == featureName && it.servicingPlatformName == platform
        }?.enabled ?: false
    }
}
