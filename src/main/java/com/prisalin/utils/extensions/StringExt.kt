package com.prisalin.utils.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

import java.util.Locale

enum class HtmlTag(val tagName: String) {
    P("p")
}

private val HTML_TAG = Regex("<[^>]*>")

/**
 * The text rendered from HTML markup (tags applied as styles, entities decoded).
 */
fun String.asHtml(): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }

/**
 * The plain text of HTML markup: tags dropped, entities decoded.
 */
fun String.asHtmlString(): String = asHtml().toString()

/**
 * Removes every opening and closing tag of the given kind, e.g. "<p>a</p>" without P gives "a".
 */
fun String.removeAllTags(tag: HtmlTag): String =
        replace(Regex("</?${tag.tagName}(\\s[^>]*)?>", RegexOption.IGNORE_CASE), "")

fun String.removeAllHtmlTags(): String = replace(HTML_TAG, "")

fun String.remove(text: String): String = replace(text, "")

fun String.remove(regex: Regex): String = replace(regex, "")

/**
 * The symbol in front of the already formatted amount, e.g. "$" and "1,250.00" give "$1,250.00".
 */
fun String?.formatWithCurrencySymbol(currencySymbol: String?): String = "${currencySymbol.orEmpty()}${orEmpty()}"

fun String.last4Symbols(): String = takeLast(4)

/**
 * Splits into pieces of size characters; the last one may be shorter.
 */
fun String.toSubStrings(size: Int): List<String> = chunked(size)

/**
 * The number with exactly digits decimals and a dot separator, e.g. 12.5.toString(2) is "12.50".
 */
fun Double.toString(digits: Int): String = String.format(Locale.US, "%.${digits}f", this)
