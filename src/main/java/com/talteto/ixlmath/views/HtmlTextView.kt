package com.talteto.ixlmath.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.talteto.ixlmath.R

/**
 * AppCompatTextView derivative that accepts HTML whose tags are written with a delimiter
 * character instead of angle brackets, converts them to angle brackets and then parses the
 * result as HTML.  For example:
 *
 *  <pre>
 *  "This is plain text |b| but this is in bold |/b|"
 *  </pre>
 *  where angle brackets <> are delimited by the | character.  In cases where | conflicts with the
 *  content the delimiterChar (for building the RegEx) may be overridden.
 */
class HtmlTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    private val delimiterChar: Char

    companion object {
        fun buildRegEx(c: Char): Regex {
            // Matches a delimiter, an optional slash, one or more non-delimiter characters and a
            // closing delimiter. "|b|" becomes "<b>" and "|/b|" becomes "</b>". An empty pair "||"
            // is not matched.
            return Regex("\\$c(\\/?[^$c]+)\\$c")
        }
    }

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.HtmlTextView
        ).let { a ->
            delimiterChar = when {
                // Uses the first character of the attribute. A null or empty value falls back to
                // '|'.
                a.hasValue(R.styleable.HtmlTextView_htmlDelimiter) -> a.getString(R.styleable.HtmlTextView_htmlDelimiter)?.getOrNull(
                    0
                ) ?: '|'
                else -> '|'
            }

            // Runs after delimiterChar is assigned, because setHtmlText reads it.
            if (a.hasValue(R.styleable.HtmlTextView_htmlText)) {
                setHtmlText(a.getString(R.styleable.HtmlTextView_htmlText).orEmpty())
            }

            a.recycle()
        }
    }

    fun setHtmlText(text: CharSequence) {
        setText(
            HtmlCompat.fromHtml(
                buildRegEx(delimiterChar).replace(
                    text
                ) { result -> result.groupValues.getOrNull(1)?.let { "<$it>" } ?: "" },
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
    }
}
