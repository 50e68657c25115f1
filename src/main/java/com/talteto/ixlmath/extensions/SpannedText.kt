/*
 * Converts HTML into a Compose AnnotatedString in two steps. htmlStringToSpan parses the HTML into
 * an Android Spanned, and toAnnotatedString copies its plain text and maps each supported span to
 * a SpanStyle over the same range. The fixed styles are shared top-level constants, while colour
 * styles are built for each span.
 */
package com.talteto.ixlmath.extensions

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

val superscript = SpanStyle(
    baselineShift = BaselineShift.Superscript
)
val subscript = SpanStyle(
    baselineShift = BaselineShift.Subscript
)
val bold = SpanStyle(
    fontWeight = FontWeight.Bold
)
val italic = SpanStyle(
    fontStyle = FontStyle.Italic
)
val boldItalic = SpanStyle(
    fontWeight = FontWeight.Bold,
    fontStyle = FontStyle.Italic
)

val underline = SpanStyle(
    textDecoration = TextDecoration.Underline
)

/**
 * A new style is built per span because each span carries its own ARGB int, which Color(Int) turns
 * into a Compose colour.
 */
fun foregroundColor(span: ForegroundColorSpan) = SpanStyle(color = Color(span.foregroundColor))

// Converts an HTML string to Android's Spanned using HtmlCompat.fromHtml in compact mode
fun String.htmlStringToSpan(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Convert an Android spannable to Compose Annotated String so it can be used in
 * a composable.
 */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    append(this@toAnnotatedString.toString())

    // Asking for Any over 0..length returns every span of every type, so the when below does the
    // filtering. Spans it does not match, and StyleSpans with other style values, add nothing.
    val allSpans: Array<out Any> = getSpans(0, length, Any::class.java)

    for (span in allSpans) {
        // These offsets index the same text appended above, so they carry over unchanged. For
        // example, "<b>x</b> y" parses to "x y" with a bold StyleSpan at 0..1, which becomes bold
        // on 0..1.
        val start: Int = getSpanStart(span)
        val end: Int = getSpanEnd(span)

        // Each span adds its own style, so overlapping spans stack. A range that is both bold and
        // coloured ends up with both styles.
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(
                    style = bold,
                    start = start,
                    end = end
                )

                Typeface.ITALIC -> addStyle(
                    style = italic,
                    start = start,
                    end = end
                )

                // Android reports bold-italic as its own style value, so the combined SpanStyle is
                // needed here rather than two separate ones.
                Typeface.BOLD_ITALIC -> addStyle(
                    style = boldItalic,
                    start = start,
                    end = end
                )
            }
            is UnderlineSpan -> addStyle(
                style = underline,
                start = start,
                end = end
            )

            is ForegroundColorSpan ->
                addStyle(
                    style = foregroundColor(span),
                    start = start,
                    end = end
                )

            is SuperscriptSpan -> {
                // Only the baseline is shifted; the text size stays the same.
                addStyle(
                    style = superscript,
                    start = start,
                    end = end
                )
            }

            is SubscriptSpan -> {
                addStyle(
                    style = subscript,
                    start = start,
                    end = end
                )
            }
        }
    }
}
