package com.prisalin.domain.managers

import io.reactivex.Single
import javax.inject.Inject

/**
 * Cache manager that keeps one object for everyone and one for the signed-in session
 */
abstract class SingleObjectCacheManager<T> : CleanableCache {

    @Inject
    lateinit var sessionManager: SessionManager

    var cache: T? = null
        private set

    /**
     * Belongs to the session: without an active one there is none.
     */
    var cachePostLogin: T? = null
        get() = if (sessionManager.isSessionActive()) field else null
        private set

    fun get(facetId: String, featureId: String): Single<T> =
        cache?.let { Single.just(it) } ?: fetch(facetId, featureId)

    fun getPostLogin(facetId: String, featureId: String): Single<T> =
        cachePostLogin?.let { Single.just(it) } ?: fetchPostLogin(facetId, featureId)

    fun isCacheExist(): Boolean = cache != null

    abstract fun fetch(facetId: String, featureId: String): Single<T>

    abstract fun fetchPostLogin(facetId: String, featureId: String): Single<T>

    protected fun Single<T>.saveToCache(): Single<T> = doOnSuccess { cache = it }

    /**
     * The result is kept only while the cache is still the one the request started with: a
     * language switch clears it meanwhile, and the answer in the old language is then dropped.
     */
    protected fun Single<T>.saveToCachePostLogin(previousCache: T?): Single<T> =
        doOnSuccess { if (cache === previousCache) cachePostLogin = it }

    override fun clearCache() {
        cache = null
        cachePostLogin = null
    }
}
