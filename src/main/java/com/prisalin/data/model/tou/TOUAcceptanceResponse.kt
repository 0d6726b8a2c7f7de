/*
 * Pairs the Data payload with its Status, both required and non-null.
 */
package com.prisalin.data.model.tou

class TOUAcceptanceResponse(val data: Data, val status: Status) {
}
