/*
 * Checks mapResponse on a Single of a RetrieveEmailResponse. Each test builds one envelope from a
 * status, an optional entity and a message, and wraps it in Single.just. It then maps the envelope
 * with RetrieveEmailMapper and reads the result synchronously with blockingGet.
 */
package com.prisalin.utils.extensions

import com.prisalin.data.model.authorize.RetrieveEmailEntity
import com.prisalin.data.model.authorize.RetrieveEmailResponse
import com.prisalin.data.model.common.ObjectStatus
import com.prisalin.domain.model.authorize.RetrieveEmail
import com.prisalin.domain.model.authorize.RetrieveEmailMapper

import io.reactivex.Single

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The envelope's data comes out through the mapper; an envelope without data gives an empty
 * result rather than an error.
 */
class RxExtTest {

    private val ok = ObjectStatus(200, "OK")

    @Test
    fun mapResponseUnwrapsASuccessEnvelope() {
        val result = Single.just(RetrieveEmailResponse(ok, RetrieveEmailEntity(7, "test.user@mail.example"), null))
                .mapResponse(RetrieveEmailMapper())
                .blockingGet()

        assertTrue(result.isPresent)
        // The entity's id and email must reach RetrieveEmail unchanged, compared here through
        // equals.
        assertEquals(RetrieveEmail(7, "test.user@mail.example"), result.get())
    }

    @Test
    fun mapResponseGivesAnEmptyOptionalForAnEmptyEnvelope() {
        val result = Single.just(RetrieveEmailResponse(ok, null, "no data"))
                .mapResponse(RetrieveEmailMapper())
                .blockingGet()

        assertFalse(result.isPresent)
        // get on the empty result returns null rather than throwing as java.util.Optional would,
        // so the result type is not that class.
        assertNull(result.get())
    }
}
