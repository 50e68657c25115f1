/*
 * Wraps one TextView, which each subclass supplies, with setters for background, content
 * description, HTML text, colour, typeface and visibility. The selected flag picks the colours:
 * sky_10 or white for the background, and sky_50 or gray_2 for the text. A selected item's
 * description is also placed into the text_view_list_item_selected format string. All methods act
 * only on textView.
 */
package com.talteto.ixlmath.customcomponent.list

import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.talteto.ixlmath.R

/**
 * A base class for reuse of the same text view in all of the views of a list view item.
 */
abstract class BaseListItemViewHolder(view: View) : ClickableViewHolder(view) {
    protected abstract val textView: TextView

    /**
     * Null here; holders whose layout has an icon override it.
     */
    open val iconView: ImageView? = null

    fun setBackgroundColor(selected: Boolean) {
        val backgroundColorResource = if (selected) R.color.sky_10 else R.color.white
        textView.setBackgroundColor(ContextCompat.getColor(textView.context, backgroundColorResource))
    }

    /**
     * When selected, the description is substituted into the selected-item format string;
     * otherwise it is used unchanged.
     */
    fun setContentDescription(description: String?, isSelected: Boolean) {
        var finalDescription = description
        val resources = textView.resources
        if (isSelected) {
            val selectedText = resources.getString(R.string.text_view_list_item_selected)
            finalDescription = String.format(selectedText, finalDescription)
        }
        setContentDescription(finalDescription)
    }

    fun setContentDescription(description: String?) {
        textView.contentDescription = description
    }

    fun setText(@StringRes stringResource: Int, isSelected: Boolean) {
        setText(textView.context.getString(stringResource), isSelected)
    }

    fun setText(string: String?, isSelected: Boolean) {
        // The string is parsed as HTML, so markup renders as styled text. This overload also
        // resets the colour, so call setTextColor afterwards to override it.
        textView.text = Html.fromHtml(string)
        setTextColor(
            ContextCompat.getColor(textView.context, if (isSelected) R.color.sky_50 else R.color.gray_2)
        )
    }

    fun setText(string: String?) {
        // Overloads without a flag always use the unselected colour.
        setText(string, false)
    }

    fun setText(@StringRes resource: Int) {
        setText(resource, false)
    }

    fun setTextColor(@ColorInt color: Int) {
        textView.setTextColor(color)
    }

    fun setTypeface(assetPath: String?) {
        // assetPath is resolved inside the app's assets folder, and the typeface is built anew on
        // each call.
        val typeface = Typeface.createFromAsset(textView.context.assets, assetPath)
        textView.typeface = typeface
    }

    fun showText(visible: Boolean) {
        // GONE removes the text from layout rather than just hiding it.
        textView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
