/*
 * Holds one servicing platform's feature toggle; featureTypeId, modifiedBy and modifiedOn may be
 * null, and every other field is required.
 */
package com.prisalin.domain.model.featureToggle

data class ServicingPlatformFeature(val servicingPlatformFeatureId: Long,
                                    val servicingPlatformId: Long, val servicingPlatformName: String, val featureTypeId: String?,
                                    val featureName: String, val startDate: String, val modifiedBy: String?, val modifiedOn: String?, val enabled: Boolean)
