/*
 * Builds a map from attribute name to ConfigProperty out of a ConfigEntity's rows, cleaning each
 * value before storing it. Each value is trimmed, has percent signs protected and escaped angle
 * brackets restored, loses its opening div and font tags and closing font tags, gets dollar signs
 * escaped, has closing divs turned into line breaks, and is finally URL-decoded as UTF-8.
 */
package com.prisalin.domain.model.config

import com.prisalin.data.model.config.ConfigEntity
import com.prisalin.utils.extensions.remove
import io.reactivex.functions.Function
import java.net.URLDecoder

class ConfigMapper : Function<ConfigEntity, HashMap<String, ConfigProperty>> {

    companion object {
        private const val OPEN_DIV_PATTERN = "<div>"
        private const val OPEN_FONT_TAG_PATTERN = "<font[^>]*>"
        private const val ENCLOSING_DIV_PATTERN = "</div>"
        private const val ENCLOSING_FONT_TAG_PATTERN = "</font>"
    }

    override fun apply(entity: ConfigEntity): HashMap<String, ConfigProperty> {
        val propertiesByName: HashMap<String, ConfigProperty> = HashMap()
        for (configEntity in entity.data) {
            // The first row seen for a name wins, and any later row with the same name is skipped.
            if (propertiesByName.containsKey(configEntity.attributeName)) {
                continue
            }

            // A "%" not followed by two hex digits becomes "%25", so a lone percent sign survives
            // the URL decode below.
            var attributeValue = configEntity.attributeValue.trim()
                    .replace("%20", " ")
                    .replace(Regex("%(?![0-9A-Fa-f]{2})"), "%25")
                    .replace("&lt;", "<")
                    .replace("&gt;", ">")
                    .remove(Regex(OPEN_DIV_PATTERN))
                    .remove(Regex(OPEN_FONT_TAG_PATTERN))
                    .remove(Regex(ENCLOSING_FONT_TAG_PATTERN))
                    .replace("$", "&#36;")

            // every closing div followed by more content becomes a line break, the trailing one is dropped
            if (attributeValue.contains(Regex(ENCLOSING_DIV_PATTERN))) {
                // The dot does not match a line break, so a closing div counts only if something
                // follows it on the same line; for example, "a</div>b</div>" becomes
                // "a<br/>b</div>", and then the last div is removed, leaving "a<br/>b".
                while (attributeValue.contains(Regex("$ENCLOSING_DIV_PATTERN.+"))) {
                    attributeValue = attributeValue.replaceFirst(ENCLOSING_DIV_PATTERN.toRegex(), "<br/>")
                }
                attributeValue = attributeValue.replaceFirst(ENCLOSING_DIV_PATTERN.toRegex(), "")
            }
            // The decode also turns any "+" into a space.
            val attributeValueDecoded = URLDecoder.decode(attributeValue, "UTF-8")

            propertiesByName[configEntity.attributeName] = ConfigProperty(configEntity.facetId, configEntity.attributeName, attributeValueDecoded)
        }
        return propertiesByName
    }

}
