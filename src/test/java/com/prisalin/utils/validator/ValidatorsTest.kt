/*
 * Calls each validator directly through errorFor, which turns a thrown ValidationException into
 * its message and a normal return into null. The test values sit just inside and just outside each
 * bound. Any other exception escapes errorFor and fails the test, so a bad input must be rejected
 * with a ValidationException.
 */
package com.prisalin.utils.validator

import com.prisalin.utils.validator.exceptions.ValidationException
import com.prisalin.utils.validator.validators.EmailValidator
import com.prisalin.utils.validator.validators.LengthValidator
import com.prisalin.utils.validator.validators.RangeValidator
import com.prisalin.utils.validator.validators.RegexValidator
import com.prisalin.utils.validator.validators.RequiredValidator
import com.prisalin.utils.validator.validators.StringValidator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Each validator at the edges of its rule; a rejected value carries the validator's message.
 */
class ValidatorsTest {

    /** The error message of the rejection, or null when the value is accepted. */
    private fun StringValidator.errorFor(value: String): String? = try {
        validate(value)
        null
    } catch (e: ValidationException) {
        e.errorMessage
    }

    @Test
    fun required() {
        val validator = RequiredValidator("required")
        assertEquals("required", validator.errorFor(""))
        assertNull(validator.errorFor("a"))
        // A single space passes, so RequiredValidator rejects only empty text, not blank text.
        assertNull(validator.errorFor(" "))
    }

    @Test
    fun email() {
        val validator = EmailValidator("bad email")
        assertNull(validator.errorFor("test.user@mail.example"))
        assertEquals("bad email", validator.errorFor("test.user@"))
        assertEquals("bad email", validator.errorFor("test.user.mail.example"))
    }

    @Test
    fun length() {
        val zip = LengthValidator("zip", 5)
        // With one number, LengthValidator wants exactly that length: 4 and 6 characters both
        // fail.
        assertEquals("zip", zip.errorFor("1234"))
        assertNull(zip.errorFor("12345"))
        assertEquals("zip", zip.errorFor("123456"))

        // With two numbers the length range is inclusive, 2 to 15: 1 and 16 characters fail.
        val account = LengthValidator("account", 2, 15)
        assertEquals("account", account.errorFor("1"))
        assertNull(account.errorFor("12"))
        assertNull(account.errorFor("123456789012345"))
        assertEquals("account", account.errorFor("1234567890123456"))
    }

    @Test
    fun range() {
        // Both bounds are inclusive: 2 and 12 pass while 1 and 13 fail.
        val payments = RangeValidator("months", min = 2, max = 12)
        assertEquals("months", payments.errorFor("1"))
        assertNull(payments.errorFor("2"))
        assertNull(payments.errorFor("12"))
        assertEquals("months", payments.errorFor("13"))
        // Text that is not a number gets the same message rather than a parse exception.
        assertEquals("months", payments.errorFor("two"))

        // Decimal bounds are inclusive as well: 250.5 passes and 250.51 fails.
        val amount = RangeValidator("amount", 1.0, 250.5)
        assertEquals("amount", amount.errorFor("0.99"))
        assertNull(amount.errorFor("1"))
        assertNull(amount.errorFor("250.5"))
        assertEquals("amount", amount.errorFor("250.51"))

        // Only the given bound limits.
        assertNull(RangeValidator("max", max = 12).errorFor("-5"))
        assertNull(RangeValidator("min", min = 2).errorFor("1000"))
    }

    @Test
    fun regex() {
        // With true the whole text must match, so an extra digit in "01/20301" fails.
        val fullMatch = RegexValidator("expiry", "\\d{2}/\\d{4}", true)
        assertNull(fullMatch.errorFor("01/2030"))
        assertEquals("expiry", fullMatch.errorFor("1/2030"))
        assertEquals("expiry", fullMatch.errorFor("01/20301"))

        // With false the pattern only has to occur somewhere in the text, so the same extra digit
        // and a prefix pass.
        assertNull(RegexValidator("expiry", "\\d{2}/\\d{4}", false).errorFor("exp 01/20301"))
    }
}
