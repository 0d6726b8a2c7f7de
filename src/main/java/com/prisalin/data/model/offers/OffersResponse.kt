/*
 * Passes status, a nullable OfferEntity list and message to BaseListResponse, typed with
 * ObjectStatus.
 */
package com.prisalin.data.model.offers

import com.prisalin.data.model.common.BaseListResponse
import com.prisalin.data.model.common.ObjectStatus

class OffersResponse(
    status: ObjectStatus?,
    data: List<OfferEntity>?,
    message: String?) : BaseListResponse<OfferEntity, ObjectStatus>(status, data, message)
