/*
 * Holds a consumer's phone, address and email together; each is nullable, so any of them may be
 * absent.
 */
package com.prisalin.presentation.main.profile.model

import com.prisalin.domain.model.profile.ConsumerAddress
import com.prisalin.domain.model.profile.ConsumerEmail
import com.prisalin.domain.model.profile.ConsumerPhone

data class ZippedResponse(
        val phone: ConsumerPhone?,
        val address: ConsumerAddress?,
        val email: ConsumerEmail?
)
