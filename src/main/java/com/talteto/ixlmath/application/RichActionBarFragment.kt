/*
 * Base fragment that makes the toolbar from its own layout the support action bar of the hosting
 * AppCompatActivity, then offers helpers to title, center, measure, extend and enable that bar.
 * onCreateView binds the annotated views once the superclass has built the view. After that,
 * onViewCreated hands customActionBar to the activity and turns on the up button. Before that
 * step, supportActionBar returns whatever bar the activity already had. It returns null when the
 * host is not an AppCompatActivity, and the helpers then do nothing. The injected bus stays
 * registered from onCreate to onDestroy.
 */
package com.talteto.ixlmath.application

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import c.d.a.b_2
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.CustomTypefaceSpan
import com.talteto.ixlmath.dagger.base.BaseFragment
import com.shared.core.util.DisplayUtil
import javax.inject.Inject

/*
 * Fragment meant to work with an activity currently showing an action bar. Besides the menu items,
 * it can set the action bar's title, add a custom view to it and enable or disable it.
 */
abstract class RichActionBarFragment : BaseFragment() {
    /**
     * This is lateinit, so reading it before ButterKnife.bind has run in onCreateView throws.
     */
    @BindView(R.id.appcompat_toolbar)
    protected lateinit var customActionBar: Toolbar

    @Inject
    protected lateinit var bus: b_2
    @Inject
    protected lateinit var displayUtil: DisplayUtil

    protected var actionbarMenu: Menu? = null

    //  Since we're using the appcompat support library, we use the version of Activity and ActionBar from androidx.appcompat
    protected val supportActionBar: ActionBar?
        get() = if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar
        } else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so registration also spans periods when the
        // fragment's view has been destroyed.
        bus.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Views are bound only when the superclass returned a view. With a null view the framework
        // skips onViewCreated, so customActionBar is never read there.
        view?.let {
            ButterKnife.bind(this, it)
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar must become the support action bar before setupActionBarUpButton runs,
        // because that call reaches the bar through supportActionBar.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).setSupportActionBar(customActionBar)
        }
        setupActionBarUpButton(true)
    }

    /*
     * Centers the actionbar title based on the size
     * of the text.
     */
    protected fun centerActionBarTitle(titleTextView: TextView) {
        displayUtil.updateSize()
        // Measures the title at the action_bar_spinner_font size and shifts it so that its middle
        // lands on the screen's middle, less the side padding. Example: a width of 1080, text 200
        // wide and padding 16 give 540 - 100 - 16 = 424 as translationX.
        val screenCenter = displayUtil.screenWidth / 2
        val textSize = resources.getDimensionPixelSize(R.dimen.action_bar_spinner_font)
        val textMetrics = Paint()
        textMetrics.textSize = textSize.toFloat()
        val textWidth = textMetrics.measureText(titleTextView.text.toString())
        val translation = screenCenter - textWidth / 2 - resources.getDimensionPixelSize(R.dimen.action_bar_padding_side)
        titleTextView.translationX = translation
    }

    protected fun findViewById(id: Int): View? {
        return activity?.findViewById(id)
    }

    protected val actionBarHeight: Int
        get() {
            // A toolbar that has been laid out reports its own height. Before layout it reports 0,
            // so the theme's actionBarSize is resolved instead. The result stays 0 when there is
            // no activity or the attribute does not resolve.
            if (customActionBar.height > 0) {
                return customActionBar.height
            }

            var actionBarHeight = 0
            val tv = TypedValue()
            if (activity?.theme?.resolveAttribute(ATTR_ACTION_BAR_SIZE, tv, true) == true) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            }

            return actionBarHeight
        }

    protected fun setActionBarTitle(title: String) {
        // The bar is shown even for an empty title. An empty string is set directly, because an
        // exclusive-exclusive span may not have zero length.
        supportActionBar?.show()
        if (title.length > 0) {
            val s = SpannableString(title)
            s.setSpan(CustomTypefaceSpan(context, ACTION_BAR_TITLE_FONT), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            supportActionBar?.title = s
        } else {
            supportActionBar?.title = title
        }
    }

    fun setActionbarEnabled(enabled: Boolean) {
        // Only a ViewGroup custom view goes to setViewEnabled. While actionbarMenu is null the
        // size is 0, so no menu item changes.
        val actionBarCustomView = supportActionBar?.customView
        if (actionBarCustomView is ViewGroup) {
            DisplayUtil.setViewEnabled(actionBarCustomView, enabled)
        }

        val menuSize = actionbarMenu?.size() ?: 0

        for (i in 0 until menuSize) {
            actionbarMenu?.getItem(i)?.isEnabled = enabled
        }
    }

    //<editor-fold desc="Action Bar Inflation and Setup">
    /*
     * Used to add a custom view to the action bar
     */
    protected fun setupActionBarCustomView(viewId: Int, layoutParams: ActionBar.LayoutParams =
            ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_VERTICAL)): View {

        // The view is inflated without a parent, so layoutParams alone decides how it sits in the
        // bar. By default it fills the width, wraps its height and is centered vertically. The
        // view is returned even when there is no bar, in which case it is attached nowhere.
        val customView = LayoutInflater.from(context).inflate(viewId, null)
        val actionbar = supportActionBar
        if (actionbar != null) {
            actionbar.setCustomView(customView, layoutParams)
            // The one-argument setDisplayOptions replaces every option flag, so the home-as-up
            // flag set by setupActionBarUpButton is cleared here.
            actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM or
                    ActionBar.DISPLAY_SHOW_HOME or
                    ActionBar.DISPLAY_SHOW_TITLE)
        } else {
            Log.d(TAG, "setupActionBarCustomView - actionBar not found, cannot add custom view")
        }
        return customView
    }

    protected fun setupActionBarUpButton(setBackButtonEnabled: Boolean) {
        // One flag drives both the home button and the up indicator.
        supportActionBar?.setHomeButtonEnabled(setBackButtonEnabled)
        supportActionBar?.setDisplayHomeAsUpEnabled(setBackButtonEnabled)
    }
    //</editor-fold>

    companion object {

        private val TAG = RichActionBarFragment::class.java.simpleName
        /**
         * Used by actionBarHeight when the toolbar has not been measured yet.
         */
        private val ATTR_ACTION_BAR_SIZE = R.attr.actionBarSize
        private const val ACTION_BAR_TITLE_FONT = "Roboto-Regular"
    }
}
