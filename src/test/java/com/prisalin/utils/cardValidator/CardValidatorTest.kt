/*
 * Checks two card helpers. detectCardType maps the leading digits of a number to a PaymentCard.
 * RegexCardValidator.validate reports for a full number whether it is valid, its CardCompany and
 * an error. Only Visa and Mastercard are accepted: other companies come back as UNSUPPORTED, or as
 * invalid with a null card type.
 */
package com.prisalin.utils.cardValidator

import com.prisalin.domain.model.paymentPlan.PaymentCard
import com.prisalin.utils.detectCardType

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CardValidatorTest {

    @Test
    fun detectsTheCardTypeFromTheFirstDigits() {
        assertEquals(PaymentCard.VISA, "4547".detectCardType())
        assertEquals(PaymentCard.MASTERCARD, "5425".detectCardType())
        // The prefix 2221 lies in the Mastercard 2-series, so detection does not rest on a leading
        // 5 alone.
        assertEquals(PaymentCard.MASTERCARD, "2221".detectCardType())
        assertEquals(PaymentCard.UNSUPPORTED, "3782".detectCardType())
    }

    @Test
    fun acceptsVisaAndMasterCardNumbers() {
        val visa = RegexCardValidator.validate("4111111111111111")
        assertTrue(visa.isValid)
        assertEquals(CardCompany.VISA, visa.cardType)
        assertNull(visa.error)

        val masterCard = RegexCardValidator.validate("5555555555554444")
        assertTrue(masterCard.isValid)
        assertEquals(CardCompany.MASTERCARD, masterCard.cardType)
    }

    @Test
    fun rejectsUnsupportedAndBadNumbers() {
        // American Express: a real number of a company the app does not take.
        val amex = RegexCardValidator.validate("378282246310005")
        assertFalse(amex.isValid)
        assertNull(amex.cardType)
        assertNotNull(amex.error)

        // A number with spaces and a 15-digit number starting with 4 must both fail with an error.
        // Each value is passed as the assertion message, so a failure names it.
        for (bad in listOf("4111 1111 1111 1111", "411111111111111")) {
            val result = RegexCardValidator.validate(bad)
            assertFalse(bad, result.isValid)
            assertNotNull(bad, result.error)
        }
    }
}
