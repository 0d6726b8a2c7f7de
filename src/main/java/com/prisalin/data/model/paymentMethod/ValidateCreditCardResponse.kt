/*
 * Reads a card validation reply; Jackson maps the hyphenated JSON key onto binDetails.
 */
package com.prisalin.data.model.paymentMethod

import com.fasterxml.jackson.annotation.JsonProperty

data class ValidateCreditCardResponse (
        @JsonProperty("bin-details")
        val binDetails: BinDetailsEntity?
)
