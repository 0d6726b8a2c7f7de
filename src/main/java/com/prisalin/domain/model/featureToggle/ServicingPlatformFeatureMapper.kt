/*
 * Converts a data-layer feature toggle entity into the domain ServicingPlatformFeature, as an
 * RxJava Function that can be handed straight to a map operator.
 */
package com.prisalin.domain.model.featureToggle

import com.prisalin.data.model.featureToggle.ServicingPlatformFeatureEntity

import io.reactivex.functions.Function

/**
 * Feature toggle mapper
 */

class ServicingPlatformFeatureMapper : Function<ServicingPlatformFeatureEntity, ServicingPlatformFeature> {
    override fun apply(t: ServicingPlatformFeatureEntity): ServicingPlatformFeature {
        // Copies all nine fields one to one in constructor order, with no conversion or defaults.
        return ServicingPlatformFeature(
            t.servicingPlatformFeatureId, t.servicingPlatformId,
            t.servicingPlatformName, t.featureTypeId, t.featureName, t.startDate,
            t.modifiedBy, t.modifiedOn, t.enabled
        )
    }
}
