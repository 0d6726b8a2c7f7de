/*
 * Runs on Robolectric with SDK 35 and a plain Application, so layouts are built without the app's
 * own Application class. setUp gives each test fresh zip and city layouts. A validator is built
 * with forView, then addValidator in order, an optional onError, and build. A test types into the
 * layout's edit text, then checks what validate returns and the layout's error.
 */
package com.prisalin.utils.validator

import android.app.Application
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.view.ContextThemeWrapper

import com.prisalin.utils.validator.utils.TextInputLayoutValidator
import com.prisalin.utils.validator.validators.LengthValidator
import com.prisalin.utils.validator.validators.RequiredValidator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * An invalid field shows the message of its first failing validator on its layout, a valid one
 * clears it, and a set of fields passes only when every field does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TextInputLayoutValidatorTest {

    private lateinit var zipLayout: TextInputLayout
    private lateinit var cityLayout: TextInputLayout

    private fun field(id: Int): TextInputLayout {
        // TextInputLayout requires an AppCompat theme and throws when built from a context without
        // one, hence the wrapper.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light)
        return TextInputLayout(context).apply {
            // Adding a TextInputEditText to the layout makes it the layout's editText, which type
            // and the validators read.
            addView(TextInputEditText(context).apply { this.id = id })
        }
    }

    /**
     * editText!! holds because field always adds an edit text.
     */
    private fun TextInputLayout.type(text: String) = editText!!.setText(text)

    @Before
    fun setUp() {
        zipLayout = field(1)
        cityLayout = field(2)
    }

    /**
     * Required comes first, so an empty zip reports "zip required" rather than the length message.
     */
    private fun zipValidator() = TextInputLayoutValidator.forView(zipLayout)
            .addValidator(RequiredValidator("zip required"))
            .addValidator(LengthValidator("zip has 5 digits", 5))
            .build()

    @Test
    fun showsTheFirstFailingMessageAndClearsItWhenValid() {
        val validator = zipValidator()

        zipLayout.type("")
        assertFalse(validator.validate())
        assertEquals("zip required", zipLayout.error)

        zipLayout.type("1234")
        // "1234" passes the required check but fails the length of 5.
        assertFalse(validator.validate())
        assertEquals("zip has 5 digits", zipLayout.error)

        zipLayout.type("12345")
        assertTrue(validator.validate())
        // A valid value clears the error back to null.
        assertNull(zipLayout.error)
    }

    @Test
    fun customErrorActionReplacesTheShownMessage() {
        var reported: String? = null
        // The onError action receives the message in place of the layout, so the layout's error
        // stays null.
        val validator = TextInputLayoutValidator.forView(zipLayout)
                .onError { reported = it }
                .addValidator(LengthValidator("zip has 5 digits", 5))
                .build()

        zipLayout.type("1")
        assertFalse(validator.validate())
        assertEquals("zip has 5 digits", reported)
        assertNull(zipLayout.error)
    }

    @Test
    fun aSetPassesOnlyWhenEveryFieldPasses() {
        // The keys 1 and 2 are the ids that setUp gave the two edit texts.
        val validators = mapOf(
                1 to zipValidator(),
                2 to TextInputLayoutValidator.forView(cityLayout).addValidator(RequiredValidator("city required")).build())

        zipLayout.type("123")
        cityLayout.type("")
        assertFalse(ValidateProcessor.validate(validators))
        // Every invalid field shows its error, not only the first.
        assertEquals("zip has 5 digits", zipLayout.error)
        assertEquals("city required", cityLayout.error)

        zipLayout.type("12345")
        cityLayout.type("Beverly Hills")
        // With both fields valid the set passes and both errors are cleared.
        assertTrue(ValidateProcessor.validate(validators))
        assertNull(zipLayout.error)
        assertNull(cityLayout.error)
    }
}
