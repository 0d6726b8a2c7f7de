package com.prisalin.presentation.common.config

import android.view.View

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.config.ConfigProperty
import com.prisalin.presentation.common.interceptors.factory.config.ConfigurableViewWrapperFactory
import com.prisalin.utils.extensions.removeAllHtmlTags

import java.util.regex.Pattern

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.text.Regex

@Singleton
class ConfigHelper @Inject constructor(private val globalConfigManager: GlobalConfigManager) {

    private val viewWrapperFactory = ConfigurableViewWrapperFactory()

    companion object {
        const val WITH_HTML_TAGS_OFFSET = 2
        const val WITHOUT_HTML_TAGS_OFFSET = 3
        // Matches ${name} or $${name}, where name contains no braces.
        val TAG_PATTERN: Pattern = Pattern.compile("\\\$[\$]?\\{[^{}]+\\}")
    }

    /**
     * Get Global Config from cache.
     */
    private fun getConfigMap(): Map<String, ConfigProperty>? = globalConfigManager.cache

    /**
     * Find and replace any tags in the view's text with their config values.
     */
    fun configTextIfNeeded(view: View) {
        viewWrapperFactory.getViewWrapper(view)?.let { viewWrapper ->
            viewWrapper.text?.let { text ->
                var configuredText = text
                // Matching runs on the untouched text while replacements go into configuredText,
                // so match positions stay valid.
                val matcher = TAG_PATTERN.matcher(text)
                while (matcher.find()) {
                    // A tag written as $${...} asks for the value without html tags
                    val removeHtmlTags: Boolean = matcher.group().startsWith("\$\$")
                    // The offset skips "${" (2) or "$${" (3), and end - 1 drops "}". For "a ${x}b"
                    // the match spans 2..6, giving viewTag = text[4, 5) = "x".
                    val tagStart: Int = matcher.start() + getTagOffset(removeHtmlTags)
                    val tagEnd: Int = matcher.end() - 1
                    val viewTag: String = text.substring(tagStart, tagEnd)
                    // Tags with no config value, or no cached config, are left in the text as
                    // written.
                    getAttributeValue(viewTag)?.let { attValue ->
                        val regex = getFormattedTagRegex(removeHtmlTags, viewTag)
                        // If current flag is removeHtmlTags, replace any html given markups
                        configuredText = regex.replace(configuredText, Regex.escapeReplacement(if (removeHtmlTags) attValue.removeAllHtmlTags() else attValue))
                    }
                }
                // Text is only set back when a replacement actually changed it.
                if (configuredText != viewWrapper.text) viewWrapper.text = configuredText
            }
        }
    }

    /**
     * Returns the regex matching the view tag (tag between ${} or $${})
     */
    private fun getFormattedTagRegex(withoutHtmlTags: Boolean, viewTag: String): Regex {
        // Replaces every occurrence of this tag in its own form, so later matches of the same tag
        // find nothing left.
        return if (withoutHtmlTags) """\${'$'}\${'$'}\{${Regex.escape(viewTag)}\}""".toRegex()
        else """(?<!\${'$'})\${'$'}\{${Regex.escape(viewTag)}\}""".toRegex()
    }

    /**
     * Returns the attribute value in the Global Config Map.
     */
    fun getAttributeValue(attribute: String): String? = getConfigMap()?.get(attribute)?.value

    /**
     * Get tag offset, flag used to replace any tags in a given TextView value
     */
    private fun getTagOffset(withoutHtmlTags: Boolean) = if (withoutHtmlTags) WITHOUT_HTML_TAGS_OFFSET else WITH_HTML_TAGS_OFFSET

}
