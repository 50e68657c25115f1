package com.talteto.ixlmath.navigation.customcomponent

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** The card of a unit or a category in the grade tree (layouts view_unit and view_category). */
class ClickableCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs)
