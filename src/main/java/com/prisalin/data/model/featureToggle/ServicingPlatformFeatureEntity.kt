/*
 * Holds one feature record tied to a servicing platform as an immutable data class.
 */
package com.prisalin.data.model.featureToggle

/**
 * Dates are plain strings; featureTypeId, modifiedBy and modifiedOn may be null.
 */
data class ServicingPlatformFeatureEntity(
    val servicingPlatformFeatureId: Long,
    val servicingPlatformId: Long,
    val servicingPlatformName: String,
    val featureTypeId: String?,
    val featureName: String,
    val startDate: String,
    val modifiedBy: String?,
    val modifiedOn: String?,
    val enabled: Boolean
)
