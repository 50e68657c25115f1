/*
 * A draggable debug button that builds its look from XML attributes and remembers where it was
 * left. The three-argument constructor reads the text, image and tint, then inflates
 * item_debug_button into itself and applies them. When sharedPreferencesHelper is set, the stored
 * location is restored on attach, and each drag end writes the current x and y back. The helper
 * must therefore be assigned before the view is attached for the restore to happen.
 */
package com.talteto.ixlmath.customcomponent

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talteto.ixlmath.R
import com.talteto.ixlmath.settings.UserSettings

class DebugFloatingButton : DraggableButton {
    private lateinit var debugButton: FloatingActionButton
    private lateinit var debugButtonText: TextView
    var sharedPreferencesHelper: UserSettings? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        // Missing attributes fall back to an empty label, image id 0 and the light_green_2 tint. A
        // null string from getString also becomes empty.
        val (text, imageResId, backgroundResId) = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.DebugFloatingButton,
            defStyleAttr,
            0
        ).run {
            try {
                Triple(
                    if (hasValue(R.styleable.DebugFloatingButton_debugButtonText)) getString(R.styleable.DebugFloatingButton_debugButtonText)
                        ?: "" else "",
                    if (hasValue(R.styleable.DebugFloatingButton_debugButtonImage)) getResourceId(
                        R.styleable.DebugFloatingButton_debugButtonImage,
                        0
                    ) else 0,
                    if (hasValue(R.styleable.DebugFloatingButton_debugButtonTint)) getResourceId(
                        R.styleable.DebugFloatingButton_debugButtonTint,
                        R.color.light_green_2
                    ) else R.color.light_green_2
                )
            } finally {
                // Recycled in finally so that the TypedArray is returned even if one of the reads
                // throws.
                recycle()
            }
        }
        setupButton(text, imageResId, backgroundResId)
    }

    private fun setupButton(
        text: String,
        imageResId: Int,
        backgroundTintResId: Int
    ) {
        inflate(context, R.layout.item_debug_button, this)
        debugButton = findViewById(R.id.debug_button)
        debugButtonText = findViewById(R.id.debug_button_text)
        debugButtonText.text = text
        // Id 0 means no image attribute was given, so the image from the inflated layout is kept.
        if (imageResId != 0) {
            debugButton.setImageResource(imageResId)
        }
        debugButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, backgroundTintResId))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The move is posted, so it runs later on the UI thread after attach returns. Elements 0
        // and 1 of the stored location are passed to moveLayoutTo.
        sharedPreferencesHelper?.getDebugButtonLocation()?.let { buttonLocation ->
            post { this.moveLayoutTo(buttonLocation[0], buttonLocation[1]) }
        }
    }

    override fun onDragEnd() {
        // Does nothing when no helper is set, so the position is not saved in that case.
        sharedPreferencesHelper?.setDebugButtonLocation(x, y)
    }
}
