/*
 * Checks how ConfigMapper maps property entities into a config that is read by property name, with
 * percent escapes in the values.
 */
package com.prisalin.domain.model.config

import com.prisalin.data.model.config.ConfigEntity
import com.prisalin.data.model.config.PropertyEntity

import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigMapperTest {

    @Test
    fun aPercentSignThatIsNoEscapeIsKeptAndTheRestStillMaps() {
        val config = ConfigMapper().apply(ConfigEntity(listOf(
            PropertyEntity("app", "lbl_discount", "Save 40%"),
            PropertyEntity("app", "lbl_rate", "100%off"),
            PropertyEntity("app", "lbl_title", "Pay%20now")
        )))
        // "Save 40%" ends on its percent sign and "100%off" has letters after it, so neither is
        // decoded and both are kept as given, while "%20" becomes a space.
        assertEquals("Save 40%", config["lbl_discount"]?.value)
        assertEquals("100%off", config["lbl_rate"]?.value)
        assertEquals("Pay now", config["lbl_title"]?.value)
    }
}
