/*
 * Holds one Single per account, keyed by the account number and the optional secondary account
 * number. get returns the cached Single or falls back to the subclass fetch. Subclasses chain
 * saveToCache onto fetch, so a successful value is stored as Single.just. clearCache empties every
 * entry, and accountPlatform is never part of the key.
 */
package com.prisalin.domain.managers

import io.reactivex.Single

/**
 * Cache manager that supports multiple cached objects for multiple users
 */
abstract class CacheManager<T> : CleanableCache {

    private val cache = HashMap<UserData, Single<T>>()

    /**
     * On a miss, fetch's Single is returned uncached. It is stored only after a subscriber sees
     * success, so failed requests are never cached.
     */
    fun get(accountPlatform: String?, accountNumber: String, secondaryAccountNumber: String? = null): Single<T> {
        return cache[UserData(accountNumber, secondaryAccountNumber)] ?: fetch(
            accountPlatform,
            accountNumber,
            secondaryAccountNumber
        )
    }

    fun isPresentInCache(accountNumber: String, secondaryAccountNumber: String? = null): Boolean {
        return cache[UserData(accountNumber, secondaryAccountNumber)] != null
    }

    fun removeFromCache(accountNumber: String, secondaryAccountNumber: String? = null) {
        cache.remove(UserData(accountNumber, secondaryAccountNumber))
    }

    abstract fun fetch(
        accountPlatform: String?,
        accountNumber: String,
        secondaryAccountNumber: String? = null
    ): Single<T>

    protected fun Single<T>.saveToCache(accountNumber: String, secondaryAccountNumber: String?): Single<T> {
        return doOnSuccess { cache[UserData(accountNumber, secondaryAccountNumber)] = Single.just(it) }
    }

    protected fun Single<T>.saveToCacheApp(): Single<T> {
        return doOnSuccess {  }
    }

    override fun clearCache() {
        cache.clear()
    }

    /**
     * Equality comes from the data class, so ("123", null) and ("123", "9") are separate entries.
     */
    protected data class UserData(private val accountNumber: String, private val secondaryAccountNumber: String? = null)
}
