package com.talteto.ixlmath.customcomponent

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.AttributeSet
import android.util.Log
import android.util.LruCache
import androidx.core.content.res.ResourcesCompat
import com.talteto.ixlmath.R

class CustomTypefaceSpan : MetricAffectingSpan {

    var typeface: Typeface? = null
        private set

    /**
     * Creates a span from a typeface name.
     *
     * @param context Context This is the object from which fonts are loaded.
     * @param typefaceName String The font name; anything from the first '.' on is ignored
     */
    constructor(context: Context, typefaceName: String) {
        // Note that the enum needs to only be the string name, no suffixes such as ".otf"/".ttf"
        var name = typefaceName
        // Everything from the first dot on is dropped. For example, "Font.otf" becomes "Font".
        if (name.contains(".")) {
            name = name.substring(0, name.indexOf('.'));
        }
        loadTypeface(context, CustomFont.getEnum(name))

    }

    /**
     * Creates a span from a [CustomFont].
     *
     * @param context Context This is the object from which font is loaded
     * @param fontName CustomFont to set as the font. Make sure it is declared in the CustomFont
     */
    constructor(context: Context, fontName: CustomFont?) {
        loadTypeface(context, fontName)
    }

    /**
     * Creates a span from view attributes.
     *
     * @param context Context This is the object from which font is loaded
     * @param attrs AttributeSet These are the attributes for the view; the font name string value
     * of the CustomTypeface styleable is converted to an enum and assigned.
     */
    constructor(context: Context, attrs: AttributeSet?) {
        val fontName = context.theme
            .obtainStyledAttributes(attrs, R.styleable.CustomTypeface, 0, 0)
            .getString(R.styleable.CustomTypeface_customFont)
        loadTypeface(context, CustomFont.getEnum(fontName))
    }

    /**
     * Loads the typeface for the given font, using a cache so that each font resource is
     * loaded only once.
     *
     * @param font CustomFont the font to load
     */
    private fun loadTypeface(context: Context, font: CustomFont?) {
        // A null font leaves typeface null, and a null typeface on a Paint means the default
        // typeface.
        if (font == null) {
            Log.e(TAG, "Trying to load typeface with null typeface name")
            return
        }

        // Fonts that are not in fontResource map to 0 and leave typeface unchanged.
        val resource = fontResource.getOrDefault(font, 0)

        if (resource == 0) {
            return
        }

        // The cache is keyed by resource id and shared by all spans. At most nine ids are ever
        // stored, which is under the limit of 12, so nothing is evicted.
        typeface = sTypefaceCache[resource] // Check in cache
        // If not in cache, generate and populate in cache
        typeface = typeface ?: ResourcesCompat.getFont(context, resource).also {
            sTypefaceCache.put(resource, it)
        }
    }

    /**
     * Applies the typeface when drawing the text.
     *
     * @param tp TextPaint the paint to update
     */
    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = typeface
        // The same flag is set when measuring and when drawing, so measured widths match the drawn
        // text.
        tp.flags = tp.flags or Paint.SUBPIXEL_TEXT_FLAG
    }

    /**
     * Applies the typeface when measuring the text.
     * @param p TextPaint the paint to update
     */
    override fun updateMeasureState(p: TextPaint) {
        p.typeface = typeface
        p.flags = p.flags or Paint.SUBPIXEL_TEXT_FLAG
    }

    companion object {
        private val TAG = CustomTypefaceSpan::class.java.simpleName

        /**
         * These are filled once in the companion init and shared by every instance.
         */
        private val fontResource = HashMap<CustomFont, Int>()
        private val sTypefaceCache = LruCache<Int, Typeface>(12)

        init {
            fontResource[CustomFont.BALOOBHAI_EXTRA_BOLD] = R.font.baloobhai_extrabold
            fontResource[CustomFont.BALOOBHAI_REGULAR] = R.font.baloobhai_regular
            fontResource[CustomFont.IXLWEBFONT] = R.font.ixl_web_font
            fontResource[CustomFont.OPENSANS_SEMIBOLD] = R.font.open_sans_semibold
            fontResource[CustomFont.ROBOTO_BOLD] = R.font.roboto_bold
            fontResource[CustomFont.ROBOTO_ITALIC] = R.font.roboto_italic
            fontResource[CustomFont.ROBOTO_LIGHT] = R.font.roboto_light
            fontResource[CustomFont.ROBOTO_MEDIUM] = R.font.roboto_medium
            fontResource[CustomFont.ROBOTO_REGULAR] = R.font.roboto_regular
        }
    }
}
