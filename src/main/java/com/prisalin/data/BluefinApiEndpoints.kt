/*
 * Relative paths for the card validation and card payment calls, both marked @Opened.
 */
package com.prisalin.data

import uk.co.sysatro.opencloseapi.ApiEndpoints
import uk.co.sysatro.opencloseapi.Opened

object BluefinApiEndpoints : ApiEndpoints() {
    @Opened
    const val VALIDATE_CARD = "bluefin-card-validation-service/api/validate-card"

    @Opened
    const val PAYMENT = "bluefin-payment-service/api/v0/payment"
}
