/*
 * Unlike Data, this flag is mutable and nullable, so it can be reassigned or left null.
 */
package com.prisalin.data.model.tou

data class TOUEntity(var isTOUAccepted: Boolean?)
