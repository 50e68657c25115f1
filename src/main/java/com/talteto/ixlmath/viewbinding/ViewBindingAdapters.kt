/*
 * Data binding adapters that let layout XML drive view state: visibility with optional show and
 * hide animations, enabled, selected and activated flags, padding, margins, layout rules, compound
 * drawables, formatted strings, listeners and a Lottie shine animation. Each function runs when
 * its bound attributes change, and with requireAll = false an unbound attribute arrives as null, 0
 * or false. The goneOnFalse, goneOnTrue and visibilityIfNot adapters all delegate to setVisibleIf,
 * which tracks running animations. The shine adapter shares a playing flag on PracticeViewModel
 * with VideoShineAnimationListener, so a new shine is not started while that flag is true.
 */
@file:JvmName("ViewBindingAdapters")

package com.talteto.ixlmath.viewbinding

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.practice.PracticeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.IllegalFormatException
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Property that adds a customized [View] background ([backgroundResource]).
 */
@BindingAdapter("resourceBackground")
@JvmName("setBackgroundResource")
fun setBackgroundResource(view: View, backgroundResource: Int) {
    // A resource id of 0 removes the background, as the platform method does.
    view.setBackgroundResource(backgroundResource)
}

@BindingAdapter(value = ["backgroundTintResId"])
@JvmName("setBackgroundTintResId")
fun View.setBackgroundTintResId(backgroundTintResId: Int?) {
    // Null, zero or negative ids leave the current tint untouched; only a positive id is resolved
    // as a color state list from the view's context.
    backgroundTintResId?.takeIf { it > 0 }?.let { resId ->
        backgroundTintList = ContextCompat.getColorStateList(context, resId)
    }
}

@BindingAdapter("activatedIf")
fun View.activatedIf(activated: Boolean) {
    isActivated = activated
}

@BindingAdapter("enableAllIf")
@JvmName("enableAllIf")
fun View.enableAllIf(active: Boolean) {
    isEnabled = active
    // A ViewGroup passes the same state down recursively to every descendant, so one attribute
    // toggles a whole subtree; a plain View only sets itself.
    if (this is ViewGroup) {
        repeat(childCount) { getChildAt(it).enableAllIf(active) }
    }
}

@BindingAdapter("enabledIf")
fun View.enabledIf(enabled: Boolean) {
    isEnabled = enabled
}

@BindingAdapter(value = ["goneOnFalse", "showAnimation", "hideAnimation"], requireAll = false)
@JvmName("setGoneIf")
fun View.setGoneIf(
    goneOnFalse: Boolean,
    showAnimation: Animation? = null,
    hideAnimation: Animation? = null,
) {
    // A true value hides the view, always as GONE rather than INVISIBLE, and false shows it; the
    // animations pass through unchanged.
    setVisibleIf(
        visibleOnTrue = !goneOnFalse,
        goneOnHide = true,
        showAnimation = showAnimation,
        hideAnimation = hideAnimation,
    )
}

@BindingAdapter(value = ["goneOnTrue", "showAnimation", "hideAnimation"], requireAll = false)
@JvmName("setGoneIfNot")
fun View.setGoneIfNot(
    goneOnTrue: Boolean,
    showAnimation: Animation? = null,
    hideAnimation: Animation? = null,
) {
    // A true value shows the view and false hides it as GONE.
    setVisibleIf(
        visibleOnTrue = goneOnTrue,
        goneOnHide = true,
        showAnimation = showAnimation,
        hideAnimation = hideAnimation,
    )
}

@BindingAdapter("drawableTintColorResId")
@JvmName("setDrawableTintColorResId")
fun ImageView.setDrawableTintColorResId(drawableTintColorResId: Int?) {
    // Only a positive id changes the image tint; null or 0 keeps whatever tint is already set.
    drawableTintColorResId?.takeIf { it > 0 }?.let { resId ->
        imageTintList = ContextCompat.getColorStateList(context, resId)
    }
}

@BindingAdapter("drawableLeftResId")
fun TextView.drawableStart(drawableLeftResId: Int?) {
    // Only a positive id replaces the first drawable; the other three are read back from
    // compoundDrawables and kept.
    drawableLeftResId?.takeIf { it > 0 }?.let { resId ->
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.setBounds(0, 0, 0, 0)
        val drawables = compoundDrawables
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            drawables[1],
            drawables[2],
            drawables[3],
        )
    }
}

@BindingAdapter(
    value = ["drawableStartRes", "drawableTopRes", "drawableEndRes", "drawableBottomRes"],
    requireAll = false,
)
fun TextView.setDrawables(
    drawableStartRes: Int?,
    drawableTopRes: Int?,
    drawableEndRes: Int?,
    drawableBottomRes: Int?,
) {
    fun Int.toDrawable(context: Context): Drawable = context.resources.getDrawable(this)

    val start = drawableStartRes?.toDrawable(context)
    val top = drawableTopRes?.toDrawable(context)
    val end = drawableEndRes?.toDrawable(context)
    val bottom = drawableBottomRes?.toDrawable(context)

    // Every side is replaced on each call, so a side whose attribute is unbound clears any
    // drawable previously shown there.
    setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
}

@BindingAdapter(
    value = ["paddingLeft", "paddingRight", "paddingTop", "paddingBottom"],
    requireAll = false,
)
@JvmName("setPadding")
fun View.setPadding(
    paddingLeft: Float?,
    paddingRight: Float?,
    paddingTop: Float?,
    paddingBottom: Float?,
) {
    // Values are already pixels and are rounded; an unbound side keeps the current padding. The
    // platform order is left, top, right, bottom, unlike the attribute order. E.g. paddingLeft =
    // 12.6 with the rest unbound gives left 13 and leaves the other sides alone.
    setPadding(
        paddingLeft?.roundToInt() ?: this.paddingLeft,
        paddingTop?.roundToInt() ?: this.paddingTop,
        paddingRight?.roundToInt() ?: this.paddingRight,
        paddingBottom?.roundToInt() ?: this.paddingBottom,
    )
    // After the padding changes, a RecyclerView holding at least one item scrolls smoothly back to
    // position 0; an empty list or one without an adapter is left where it is.
    if (this is RecyclerView && (adapter?.itemCount ?: 0) != 0) {
        smoothScrollToPosition(0)
    }
}

@BindingAdapter("horizontalPaddingRes")
@JvmName("setPaddingHorizontalFromRes")
fun View.setPaddingHorizontalFromRes(horizontalPaddingRes: Int) {
    // Id 0 means nothing was requested, so the current padding stays. getDimension returns pixels
    // and toInt truncates, e.g. 15.9 px gives 15. Top and bottom padding are kept.
    if (horizontalPaddingRes != 0) {
        val paddingPx = context.resources.getDimension(horizontalPaddingRes).toInt()
        setPadding(paddingPx, paddingTop, paddingPx, paddingBottom)
    }
}

@BindingAdapter("constraintHorizontalBias")
@JvmName("setConstraintHorizontalBias")
fun View.setConstraintHorizontalBias(horizontalBias: Float) {
    // Only views inside a ConstraintLayout are affected; reassigning layoutParams makes the view
    // request a new layout so the bias applies. A bias of 0 pulls toward the start constraint, 1
    // toward the end, and 0.5 centers.
    if (layoutParams is ConstraintLayout.LayoutParams) {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = horizontalBias
        layoutParams = params
    }
}

@BindingAdapter("constraintVerticalBias")
@JvmName("setConstraintVerticalBias")
fun View.setConstraintVerticalBias(verticalBias: Float) {
    // Same as the horizontal case: 0 pulls toward the top constraint, 1 toward the bottom, and
    // views outside a ConstraintLayout are ignored.
    if (layoutParams is ConstraintLayout.LayoutParams) {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = verticalBias
        layoutParams = params
    }
}

@BindingAdapter(
    value = ["centerHorizontalInParent", "alignParentRight", "alignParentLeft"],
    requireAll = false,
)
@JvmName("setParentAlignment")
fun View.setParentAlignment(
    centerHorizontalInParent: Boolean? = null,
    alignParentRight: Boolean? = null,
    alignParentLeft: Boolean? = null,
) {
    // Each rule changes only when its attribute is bound: true adds the rule and false clears it
    // by passing 0 as the anchor, so unbound attributes keep their existing rules.
    if (layoutParams is RelativeLayout.LayoutParams) {
        val params = layoutParams as RelativeLayout.LayoutParams
        centerHorizontalInParent?.let {
            params.addRule(
                RelativeLayout.CENTER_HORIZONTAL,
                if (it) RelativeLayout.TRUE else 0,
            )
        }
        alignParentRight?.let {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, if (it) RelativeLayout.TRUE else 0)
        }
        alignParentLeft?.let {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, if (it) RelativeLayout.TRUE else 0)
        }
        // Reassigning the mutated params makes the view request a new layout with the changed
        // rules.
        layoutParams = params
    }
}

@BindingAdapter(value = ["raiseIf", "raisedElevation"])
@JvmName("setElevationIf")
fun View.setElevationIf(
    raise: Boolean,
    raisedElevation: Float,
) {
    // With requireAll left at its default of true, this adapter runs only when both raiseIf and
    // raisedElevation are bound; false drops the elevation to 0.
    elevation = if (!raise) 0f else raisedElevation
}

@BindingAdapter(
    value = ["marginTop", "marginBottom", "marginLeft", "marginRight"],
    requireAll = false,
)
fun View.updateMargins(top: Float? = null, bottom: Float? = null, left: Float? = null, right: Float? = null) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        // Margins are pixels and are rounded; an unbound side falls back to its current margin.
        // E.g. marginTop = 8.4 with the rest unbound sets top to 8 and keeps left, right and
        // bottom.
        params.setMargins(
            /* left = */ left?.roundToInt()
                ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                ?: 0,
            /* top = */ top?.roundToInt()
                ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0,
            /* right = */ right?.roundToInt()
                ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                ?: 0,
            /* bottom = */ bottom?.roundToInt()
                ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: 0,
        )
    }
}

@BindingAdapter(
    value = ["marginTopRes", "marginBottomRes", "marginLeftRes", "marginRightRes"],
    requireAll = false,
)
fun View.updateMarginsFromRes(
    topRes: Int? = null,
    bottomRes: Int? = null,
    leftRes: Int? = null,
    rightRes: Int? = null,
) {
    // Resolves a dimension resource to pixels; non-positive ids give null.
    fun Int.toDim(): Int? = takeIf { it > 0 }?.let {
        // getDimension converts dp or sp to pixels for the current display, e.g. 8dp at density
        // 2.0 gives 16 before rounding.
        context.resources.getDimension(it).roundToInt()
    }

    // A null, 0 or negative id falls back to the current margin on that side.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            /* left = */ leftRes?.toDim()
                ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                ?: 0,
            /* top = */ topRes?.toDim()
                ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0,
            /* right = */ rightRes?.toDim()
                ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                ?: 0,
            /* bottom = */ bottomRes?.toDim()
                ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: 0,
        )
    }
}

/**
 * Created once on first use; setStringResId uses it both for Spanish resources and for Spanish
 * date formatting.
 */
val LocaleSpanish: Locale by lazy { Locale("es") }

/**
 * Property that sets whether Right to Left layout direction should be used.
 */
@BindingAdapter("rightToLeftIf")
@JvmName("setRightToLeftIf")
fun ViewGroup.setRightToLeftIf(rightToLeft: Boolean) {
    // False sets LTR explicitly rather than inheriting the parent's direction, so it overrides any
    // locale-driven RTL.
    layoutDirection = if (rightToLeft) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
}

/**
 * Property that adds a customized [ImageView] drawable ([srcResId]).
 */
@BindingAdapter(
    value = ["srcResId", "visibility"],
    requireAll = false,
)
@JvmName("setDrawableResId")
fun ImageView.setDrawableResId(srcResId: Int, visibility: Boolean = false) {
    // Id 0 clears the image. When the visibility flag is bound true, a real image also makes the
    // view VISIBLE and id 0 makes it GONE; when false or unbound, visibility is left alone.
    if (srcResId != 0) {
        setImageResource(srcResId)
        if (visibility) {
            this.visibility = View.VISIBLE
        }
    } else {
        setImageDrawable(null)
        if (visibility) {
            this.visibility = View.GONE
        }
    }
}

/**
 * Property that adds a customized [TextView] string ([stringResId]).
 */
@BindingAdapter(
    value = [
        "stringResId",
        "formatArg1ResId", "formatArg2ResId", "formatArg3ResId",
        "formatArg1String", "formatArg2String", "formatArg3String",
        "spanishLocale", "formatArgDate",
    ],
    requireAll = false,
)
@JvmName("setStringResId")
fun TextView.setStringResId(
    stringResId: Int,
    formatArg1ResId: Int? = null,
    formatArg2ResId: Int? = null,
    formatArg3ResId: Int? = null,
    formatArg1String: String? = null,
    formatArg2String: String? = null,
    formatArg3String: String? = null,
    localeSpanish: Boolean? = null,
    formatArgDate: Date? = null,
) {
    // Id 0 empties the text and skips all argument handling.
    if (stringResId == 0) {
        text = null
        return
    }
    val args = mutableListOf<String>()

    var locale = Locale.getDefault()
    // The configuration is copied so the shared resources stay unchanged. The derived context
    // loads Spanish strings, and locale is switched too so that date patterns produce Spanish
    // month and day names.
    val context =
        if (localeSpanish == true) {
            // Create a new configuration, since we want to modify the locale.
            val configuration = Configuration(context.resources.configuration)
            locale = LocaleSpanish
            configuration.setLocale(locale)
            context.createConfigurationContext(configuration)
        } else {
            this.context
        }

    when {
        // Only the first argument can hold a date; its resource or string is then used as a
        // SimpleDateFormat pattern rather than as text. A resource id wins over a string when both
        // are bound.
        formatArg1ResId != null ->
            if (formatArgDate != null) {
                args.add(
                    SimpleDateFormat(
                        context.getString(formatArg1ResId),
                        locale,
                    ).format(formatArgDate),
                )
            } else {
                args.add(context.getString(formatArg1ResId))
            }

        formatArg1String != null ->
            if (formatArgDate != null) {
                args.add(SimpleDateFormat(formatArg1String, locale).format(formatArgDate))
            } else {
                args.add(formatArg1String)
            }
    }
    when {
        // Arguments are appended without gaps, so if argument 1 is unbound, argument 2 fills the
        // first format slot.
        formatArg2ResId != null -> args.add(context.getString(formatArg2ResId))
        formatArg2String != null -> args.add(formatArg2String)
    }
    when {
        formatArg3ResId != null -> args.add(context.getString(formatArg3ResId))
        formatArg3String != null -> args.add(formatArg3String)
    }

    text =
        if (args.isNotEmpty()) {
            // Too few arguments for the string's format specifiers throw an
            // IllegalFormatException, and the unformatted resource string is shown instead.
            try {
                context.getString(stringResId, *args.toTypedArray())
            } catch (e: IllegalFormatException) {
                context.getString(stringResId)
            }
        } else {
            // With no arguments the string is returned as stored, so a literal % in it is never
            // parsed.
            context.getString(stringResId)
        }
}

@BindingAdapter("text_")
@JvmName("setText")
fun TextView.setText(text: String?) {
    // Null and empty both end as empty text. Kotlin prefers member functions to extensions, so
    // this call reaches TextView.setText(CharSequence) rather than recursing.
    if (text.isNullOrEmpty()) this.text = "" else setText(text)
}

@BindingAdapter(value = ["textAndScrollTo", "viewToScrollTo", "xScroll", "yScroll"], requireAll = false)
fun TextView.setTextAndScrollTo(
    text: String?,
    viewToScrollTo: Int = 0,
    xScroll: Int = 0,
    yScroll: Int = 0,
) {
    // Goes to the platform setter, as above. The scroll happens only when the context is an
    // Activity that finds a view with viewToScrollTo; that view is then moved to the absolute
    // offset (xScroll, yScroll).
    setText(text)
    (context as? Activity)?.findViewById<View>(viewToScrollTo)?.scrollTo(xScroll, yScroll)
}

@BindingAdapter("onTouchViewModel")
@JvmName("setOnTouchViewModel")
fun setOnTouchViewModel(view: View, onTouchViewModel: View.OnTouchListener?) {
    // A null listener removes any touch listener set before.
    view.setOnTouchListener(onTouchViewModel)
}

@BindingAdapter("selectedIf")
fun View.selectedIf(selected: Boolean) {
    isSelected = selected
}

@BindingAdapter("selectedIfNot")
fun View.selectedIfNot(notSelected: Boolean) {
    // Inverted: true deselects the view and false selects it.
    isSelected = !notSelected
}

@BindingAdapter("onFocusChanged")
@JvmName("setOnFocusChangeListener")
fun setOnFocusChangeListener(view: View, onFocusChanged: View.OnFocusChangeListener?) {
    // A null listener leaves the existing focus listener in place rather than clearing it.
    if (onFocusChanged != null) view.onFocusChangeListener = onFocusChanged
}

@BindingAdapter(value = ["onEditorActionListener"], requireAll = false)
@JvmName("setOnEditorActionListener")
fun setOnEditorActionListener(textView: TextView, listener: TextView.OnEditorActionListener?) {
    // Null is ignored, so a listener set earlier stays attached.
    listener?.let { textView.setOnEditorActionListener(it) }
}

@BindingAdapter("onTextChangedViewModel")
@JvmName("setOnTextChangedListener")
fun setOnTextChangedListener(
    textView: TextView,
    onTextChangedViewModel: TextWatcher?,
) {
    // The watcher from the previous binding is removed before the new one is added.
    ListenerUtil.trackListener(textView, onTextChangedViewModel, R.id.textWatcher)
        ?.let { textView.removeTextChangedListener(it) }
    // trackListener keeps the current watcher in the view's tag under R.id.textWatcher and returns
    // the one stored before it; a null new watcher only removes the old one.
    onTextChangedViewModel?.also { textView.addTextChangedListener(it) }
}

@BindingAdapter("android:onItemClick")
@JvmName("setOnItemClickListener")
fun setOnItemClickListener(listView: ListView, listener: AdapterView.OnItemClickListener?) {
    // Null keeps the list's current item click listener.
    listener?.let { listView.onItemClickListener = it }
}

/**
 * Sets the [RecyclerView]'s adapter from a binding expression.
 */
@BindingAdapter("setAdapter")
fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    // The adapter is set on every binding update; the new value is not compared with the current
    // adapter.
    recyclerView.setAdapter(adapter)
}

@BindingAdapter(value = ["videoShine", "startDelay", "remainExpanded"], requireAll = false)
fun LottieAnimationView.startAnimationIf(isVisible: Boolean, startDelay: Int, remainExpanded: Boolean) {
    // Don't do anything if the view isn't visible
    if (visibility != View.VISIBLE) {
        return
    }
    // The shared flag lives on the activity's practice view model. Outside a BasePracticeActivity,
    // or with another view model type, viewModel is null and only this view's own isAnimating
    // guards playback.
    val viewModel = (context as? BasePracticeActivity<*>)?.basePracticeViewModel as? PracticeViewModel

    // Start the animation only if it is requested, not already running here and not playing somewhere else.
    if (isVisible && !isAnimating && viewModel?.videoShineAnimationPlaying?.value != true) {
        // The flag is raised before the delay, so other bindings that run during startDelay see a
        // shine in progress and do not start a second one.
        viewModel?.videoShineAnimationPlaying?.value = true
        postDelayed({
            // isAnimating is checked again because playback may have begun during the delay.
            if (!isAnimating) {
                // When this animation ends, the listener sets the shared flag back to false so a
                // later binding can start a shine.
                addAnimatorListener(VideoShineAnimationListener(viewModel))
                playAnimation()
                if (remainExpanded) {
                    // With remainExpanded, playback pauses 4500 ms after it starts and stays on
                    // that frame; pausing is not an end, so the listener does not clear the flag
                    // then.
                    postDelayed(PauseAnimationRunnable(this, this), 4500)
                }
            }
        }, startDelay.toLong())
        // Returning keeps the resume branch below from also running in the same call.
        return
    }

    // If the videoShineAnimationPlaying variable is set and we have a paused animation that is still supposed to be playing
    // then start the animation from where it was left off at.
    if (isVisible && viewModel?.videoShineAnimationPlaying?.value == true && !remainExpanded) {
        // Resumes only while the flag says a shine is in progress, e.g. when the view is rebound
        // mid-animation; remainExpanded views are excluded so they stay on their paused frame.
        resumeAnimation()
    }
}

@BindingAdapter(value = ["dateFittedTime", "dateFormatLong", "dateFormatShort", "dateSourceView"], requireAll = false)
fun TextView.setTextDateFitted(timestamp: Long, formatLong: String, formatShort: String, sourceView: View = this) {
    val numDate = Date(timestamp)
    val formatDate = SimpleDateFormat(formatLong).format(numDate)
    val textWidth = paint.measureText(formatDate)
    val width: Int = (sourceView.width - ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0))
    val available: Float = (width - ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)).toFloat()
    // The long form is kept only if its measured width fits within sourceView's width minus this
    // view's left and right margins. E.g. 300 px less 16 and 16 leaves 268 px, so a 280 px long
    // date falls back to the short form. Both patterns use the default locale. Before sourceView
    // is laid out its width is 0, so the short form is chosen.
    if (textWidth > available) {
        val shortDate = SimpleDateFormat(formatShort).format(numDate)
        text = shortDate
    } else {
        text = formatDate
    }
}

@BindingAdapter("android:progress")
fun ProgressBar.setProgress(progress: Int) {
    // The two-argument overload animates the change; it requires API 24 or later.
    setProgress(progress, true)
}

@BindingAdapter(
    value = ["visibilityIf", "visibilityGoneOnTrue", "visibilityShowAnimation", "visibilityHideAnimation"],
    requireAll = false,
)
@JvmName("setVisibleIf")
fun View.setVisibleIf(
    visibleOnTrue: Boolean,
    goneOnHide: Boolean = false,
    showAnimation: Animation? = null,
    hideAnimation: Animation? = null,
) {
    // We don't need to perform unnecessary animations or requests to change visibility.
    if (visibleOnTrue) {
        // If we're visible and are supposed to be visible return if:
        // the current animation is null OR
        // The current animation has finished
        if (visibility == View.VISIBLE && (animation?.hasEnded() ?: true)) {
            // E.g. a VISIBLE view with no animation returns here, but a VISIBLE view still running
            // a hide animation continues so that hide gets cancelled.
            return
        } else {
            // Clear listeners and cancel animations
            animation?.setAnimationListener(null)
            // The listener is detached first, because cancel fires onAnimationEnd, and a cancelled
            // hide would otherwise set GONE or INVISIBLE after the view has been shown.
            animation?.cancel()
            var animateIsSet = false
            // Show animation is set and the view is attached to the window
            if (showAnimation != null && isAttachedToWindow) {
                showAnimation.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(anim: Animation?) {
                            visibility = View.VISIBLE
                        }

                        // Stubs
                        override fun onAnimationEnd(anim: Animation?) {}

                        override fun onAnimationRepeat(anim: Animation?) {}
                    },
                )
                // The view stays INVISIBLE until the animation's start callback makes it VISIBLE;
                // INVISIBLE still reserves its layout space.
                visibility = View.INVISIBLE
                startAnimation(showAnimation)
                animateIsSet = true
            }
            // When no show animation is given, or the view is not attached to a window, visibility
            // switches at once.
            if (!animateIsSet) {
                visibility = View.VISIBLE
            }
        }
    } else {
        // If we're hidden and are supposed to be hidden return if:
        // the current animation is null OR
        // The current animation has finished
        if ((visibility == View.GONE || (visibility == View.INVISIBLE && !goneOnHide)) &&
            (animation?.hasEnded() ?: true)
        ) {
            // GONE always counts as hidden, but INVISIBLE counts only when goneOnHide is false, so
            // an INVISIBLE view asked to be GONE continues and becomes GONE.
            return
        } else {
            // Clear listeners and cancel animations
            animation?.setAnimationListener(null)
            animation?.cancel()
            var animateIsSet = false
            // The view stays visible while the hide animation runs; it becomes GONE or INVISIBLE
            // only in onAnimationEnd.
            if (hideAnimation != null && isAttachedToWindow) {
                hideAnimation.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationEnd(anim: Animation?) {
                            visibility = if (goneOnHide) View.GONE else View.INVISIBLE
                        }

                        // Stubs
                        override fun onAnimationStart(anim: Animation?) {}

                        override fun onAnimationRepeat(anim: Animation?) {}
                    },
                )
                startAnimation(hideAnimation)
                animateIsSet = true
            }
            if (!animateIsSet) {
                // When no hide animation is given, or the view is not attached to a window, the
                // view is hidden at once, as GONE when goneOnHide is true and otherwise INVISIBLE.
                visibility = if (goneOnHide) View.GONE else View.INVISIBLE
            }
        }
    }
}

@BindingAdapter(value = ["visibilityIfNot", "visibilityGoneOnFalse", "visibilityShowAnimation", "visibilityHideAnimation"], requireAll = false)
@JvmName("setVisibleIfNot")
fun View.setVisibleIfNot(
    visibilityIfNot: Boolean,
    visibilityGoneOnFalse: Boolean = false,
    visibilityShowAnimation: Animation? = null,
    visibilityHideAnimation: Animation? = null,
) {
    // Inverted form: true hides and false shows, and visibilityGoneOnFalse chooses GONE over
    // INVISIBLE when hiding.
    setVisibleIf(
        visibleOnTrue = !visibilityIfNot,
        goneOnHide = visibilityGoneOnFalse,
        showAnimation = visibilityShowAnimation,
        hideAnimation = visibilityHideAnimation,
    )
}

@BindingAdapter("startFlipping")
fun ViewFlipper.startFlippingIf(isFlipping: Boolean) {
    // False stops automatic flipping and leaves the current child shown.
    if (isFlipping) startFlipping() else stopFlipping()
}
