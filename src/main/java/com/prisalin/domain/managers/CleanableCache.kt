/*
 * Contract for caches that can drop all stored entries at once.
 */
package com.prisalin.domain.managers

interface CleanableCache {

    fun clearCache()
}
