/*
 * Base activity for screens that use a custom Toolbar as their support action bar. On creation it
 * lets the subclass bind its views, installs customActionBar if set, and enables the up button.
 * Helpers set a titled, font-styled action bar, centre a title view, or swap in a custom view. The
 * title is saved as plain text and restored through setActionBarTitle, which reapplies the font.
 */
package com.talteto.ixlmath.application

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.CustomFont
import com.talteto.ixlmath.customcomponent.CustomTypefaceSpan
import com.talteto.ixlmath.search.SkillSearchActivity
import com.talteto.ixlmath.tracking.events.SessionStartEvent

abstract class ToolbarActivity<T : ViewDataBinding> : BaseActivity<T>() {

    /**
     * Subclasses override this with false to skip the toolbar and up-button setup while still
     * having setupToolbarBinding called.
     */
    protected open val shouldUseToolbar: Boolean = true

    abstract fun setupToolbarBinding(binding: ViewDataBinding)

    /**
     * If this is still null when onCreateWithObveLin runs, no support action bar is installed
     * there, and the up-button setup applies to whatever supportActionBar exists, which may be
     * none.
     */
    @JvmField
    var customActionBar: Toolbar? = null

    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        // This runs before the toolbar check, so a subclass that assigns customActionBar here has
        // it in place before setSupportActionBar.
        setupToolbarBinding(binding)

        if (!shouldUseToolbar) {
            return
        }

        customActionBar?.let {
            setSupportActionBar(it)
        }

        setupActionBarUpButton(true)
    }

    protected fun centerActionBarTitle(titleTextView: TextView) {
        displayUtil.updateSize()
        // translationX shifts the view from its laid-out position. Example: a screen width of 1080
        // gives a centre of 540. A measured text width of 200 and a side padding of 16 give 540 -
        // 100 - 16 = 424. The text is measured with the spinner font size, not the view's own
        // paint.
        val centerScreen = displayUtil.screenWidth / 2
        val paint = Paint()
        paint.textSize = resources.getDimensionPixelSize(R.dimen.action_bar_spinner_font).toFloat()
        val measuredTextWidth = paint.measureText(titleTextView.text.toString())

        titleTextView.translationX = centerScreen - measuredTextWidth / 2 - resources.getDimensionPixelSize(R.dimen.action_bar_padding_side)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_bar_search -> {
                bus.post(SessionStartEvent())
                // Posts a session start event first, then opens skill search with request code
                // 300, so the result comes back through onActivityResult.
                startActivityForResult(Intent(this@ToolbarActivity, SkillSearchActivity::class.java), 300)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key yields "", which sets an empty, unstyled title.
        val title = savedInstanceState.getString(TITLE_KEY, "")
        setActionBarTitle(title)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // toString drops any typeface span. onRestoreInstanceState puts the span back through
        // setActionBarTitle.
        val title: CharSequence? = supportActionBar?.title ?: ""

        outState.putString(TITLE_KEY, title.toString())
    }

    override fun shouldShowGroupJamBanner(): Boolean {
        return true
    }

    companion object {
        private const val TITLE_KEY = "title"
        private val TAG = ToolbarActivity::class.java.name
    }

    protected fun setActionBarTitle(title: String) {
        val actionBar = supportActionBar

        if (actionBar == null) {
            return
        } else {
            // Setting a title also makes a hidden action bar visible again.
            actionBar.show()
        }

        // An empty string cannot carry a span over zero characters, so it is set as is.
        if (title.isNotEmpty()) {
            val span = SpannableString(title)
            span.setSpan(CustomTypefaceSpan(this, CustomFont.ROBOTO_REGULAR), 0, title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            supportActionBar!!.title = span
        } else {
            supportActionBar!!.title = title
        }
    }

    /**
     * Set up action bar with custom view.
     * @param res The layout xml position
     * @param layoutParams The layout parameter for your custom view
     * @return The inflated android view
     */
    protected fun setupActionBarCustomView(@LayoutRes res: Int,
                                           layoutParams: ActionBar.LayoutParams
                                           = ActionBar.LayoutParams(
                                           ViewGroup.LayoutParams.MATCH_PARENT,
                                           ViewGroup.LayoutParams.WRAP_CONTENT,
                                           Gravity.CENTER_VERTICAL)): View {
        // The view is inflated with no parent, so the given layoutParams are what size it. It is
        // returned even when there is no action bar, in which case it is never attached.
        val actionBarView = LayoutInflater.from(this).inflate(res, null)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setCustomView(actionBarView, layoutParams)
            // setDisplayOptions with a single mask replaces every display flag, so this clears
            // home-as-up. Calling setupActionBarUpButton afterwards turns it back on.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME or
                    ActionBar.DISPLAY_SHOW_TITLE or
                    ActionBar.DISPLAY_SHOW_CUSTOM)
        } else {
            Log.d(TAG, "setupActionBarCustomView - actionBar not found, cannot add custom view")
        }
        return actionBarView
    }

    protected fun setupActionBarUpButton(shouldDisplayUpButton: Boolean) {
        supportActionBar?.apply {
            setHomeButtonEnabled(shouldDisplayUpButton)
            setDisplayHomeAsUpEnabled(shouldDisplayUpButton)
            // The caret icon is set even when the up button is disabled. With no support action
            // bar, the whole block is skipped.
            setHomeAsUpIndicator(R.drawable.ic_left_caret_arrow)
        }
    }
}
