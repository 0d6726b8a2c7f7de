/*
 * Fetches config properties by facet and feature id, maps them into a read-only map and stores
 * them with the base class's cache helpers. fetchPostLogin captures the current cache before the
 * request and passes it to saveToCachePostLogin.
 */
package com.prisalin.domain.managers

import com.prisalin.data.McmApiService
import com.prisalin.domain.model.config.ConfigMapper
import com.prisalin.domain.model.config.ConfigProperty
import io.reactivex.Single
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalConfigManager @Inject constructor(private val mcmApiService: McmApiService) :
    SingleObjectCacheManager<Map<String, ConfigProperty>>() {

    override fun fetch(facetId: String, featureId: String): Single<Map<String, ConfigProperty>> = mcmApiService.fetchConfig(facetId, featureId)
            .map(ConfigMapper())
            .map { Collections.unmodifiableMap(it) }.saveToCache()

    override fun fetchPostLogin(facetId: String, featureId: String): Single<Map<String, ConfigProperty>> {
        // This is taken before the request starts, so the helper gets the cache as it was at call
        // time.
        val previousCache =cache
        return   mcmApiService.fetchConfig(facetId, featureId)
            .map(ConfigMapper())
            .map { Collections.unmodifiableMap(it) }.saveToCachePostLogin(   previousCache)
    }
}
