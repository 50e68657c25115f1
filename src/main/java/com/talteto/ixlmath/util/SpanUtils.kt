/*
 * Builds spannable text with an icon after it: the string is parsed as HTML, padded with
 * non-breaking spaces, and its last character is replaced by an image span. The public helpers
 * differ only in where the image comes from, a drawable, a resource id or the fixed Spanish
 * support icon, and all funnel into one private builder. getSpaces returns the padding alone.
 */
package com.talteto.ixlmath.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.core.text.HtmlCompat
import com.talteto.ixlmath.R

class SpanUtils {
    companion object {
        /**
         * Parsed by HtmlCompat into one non-breaking space character, so each entity adds exactly
         * one to the parsed length.
         */
        const val HTML_SPACE = "&nbsp;"
        const val HTML_LINE_BREAK = "<br>"

        /**
         * When both a drawable and a resource id are given, the drawable wins; the public callers
         * pass only one of them.
         */
        @JvmStatic
        private fun spanWithIcon(
            context: Context,
            string: String,
            resourceId: Int? = null,
            drawable: Drawable? = null,
            verticalAlignment: Int,
            textSpacingFactor: Int
        ): SpannableString {
            var spacesStr = ""
            for (i in 0 until textSpacingFactor) {
                spacesStr += HTML_SPACE
            }
            // Because string is parsed as HTML, markup or entities in it change the parsed length,
            // so the span index comes from spannedString and not from the raw input.
            val spannedString: Spanned = HtmlCompat.fromHtml(string + spacesStr, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val spannableString = SpannableString(spannedString)
            val imageSpan = when {
                drawable != null -> ImageSpan(
                        drawable, verticalAlignment
                )
                resourceId != null -> ImageSpan(
                        context,
                        resourceId,
                        verticalAlignment
                )
                else -> null
            }
            // The icon replaces the last character of the parsed text, normally the final
            // non-breaking space. With the default factor 2, "Hi" becomes "Hi" plus two spaces,
            // and the span covers index 3, leaving one space before the icon. With factor 0 the
            // icon covers the last character of string. The parsed text must be non-empty, or the
            // start index is -1.
            spannableString.setSpan(
                    imageSpan,
                    spannedString.length - 1,
                    spannedString.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            return spannableString
        }

        /**
         * Uses the default baseline alignment and two spaces of padding.
         */
        @JvmStatic
        fun spanWithSpanishIcon(
            context: Context,
            string: String
        ): SpannableString {
            return spanWithResourceIcon(
                    context,
                    string,
                    R.drawable.spanish_support_icon
            )
        }

        @JvmStatic
        fun spanWithDrawable(
            context: Context,
            string: String,
            drawable: Drawable,
            verticalAlignment: Int = DynamicDrawableSpan.ALIGN_BASELINE,
            textSpacingFactor: Int = 2
        ): SpannableString {
            return spanWithIcon(
                    context, string = string, drawable = drawable,
                    verticalAlignment = verticalAlignment, textSpacingFactor = textSpacingFactor
            )
        }

        @JvmStatic
        fun spanWithResourceIcon(
            context: Context,
            string: String,
            resourceId: Int,
            verticalAlignment: Int = DynamicDrawableSpan.ALIGN_BASELINE,
            textSpacingFactor: Int = 2
        ): SpannableString {
            return spanWithIcon(
                    context, string = string, resourceId = resourceId,
                    verticalAlignment = verticalAlignment, textSpacingFactor = textSpacingFactor
            )
        }

        /**
         * A count of zero or less leaves the loop unrun and yields empty text; getSpaces(3) yields
         * three non-breaking spaces.
         */
        fun getSpaces(numSpaces: Int): Spanned {
            var spacesStr = ""
            for (i in 0 until numSpaces) {
                spacesStr += HTML_SPACE
            }
            return HtmlCompat.fromHtml(spacesStr, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
