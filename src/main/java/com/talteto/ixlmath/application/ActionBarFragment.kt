/*
 * Abstract base fragment that installs the subclass's Toolbar as the host AppCompatActivity's
 * support action bar on every resume and offers helpers that act on that bar. The helpers read
 * supportActionBar, which is null when the host is not an AppCompatActivity, and then do nothing.
 * The Otto bus registration lasts from onCreate to onDestroy. Helpers called before the first
 * onResume act on whatever bar the activity had before this fragment's Toolbar was installed.
 */
package com.talteto.ixlmath.application

import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import androidx.databinding.ViewDataBinding
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.CustomFont
import com.talteto.ixlmath.customcomponent.CustomTypefaceSpan
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.util.ViewUtils
import com.squareup.otto.Bus
import javax.inject.Inject

abstract class ActionBarFragment<T : ViewDataBinding?> : InjectingDataBindingFragment<T>() {
	@Inject
	protected lateinit var displayUtil: ViewUtils

	@Inject
	lateinit var bus: Bus
		protected set
	protected var isActionBarSetupAlready = false
	protected var actionbarMenu: Menu? = null
	/**
	 * Must be usable by onResume, where it becomes the support action bar. getActionBarHeight also
	 * reads its measured height.
	 */
	abstract val customActionBar: Toolbar

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		bus.register(this)
	}

	override fun onDestroy() {
		super.onDestroy()
		bus.unregister(this)
	}

	protected fun findViewById(id: Int): View? {
		return activity?.findViewById(id)
	}

	/**
	 * Re-installed on each resume, so returning to this fragment puts its own Toolbar back as the
	 * support action bar.
	 */
	override fun onResume() {
		super.onResume()
		if (activity is AppCompatActivity) {
			(activity as AppCompatActivity).setSupportActionBar(customActionBar)
		}
	}

	protected fun setupActionBarUpButton(isUpButtonEnabled: Boolean) {
		if (supportActionBar != null) {
			if (isUpButtonEnabled) {
				supportActionBar!!.setHomeButtonEnabled(true)
				supportActionBar!!.setDisplayHomeAsUpEnabled(true)
			} else {
				supportActionBar!!.setHomeButtonEnabled(false)
				supportActionBar!!.setDisplayHomeAsUpEnabled(false)
			}
		}
	}

	protected fun setActionbarEnabled(enabled: Boolean) {
		// Only a custom view that is a ViewGroup is toggled, through ViewUtils. Other views and a
		// missing custom view are left alone.
		val actionbarView = if (supportActionBar != null) supportActionBar!!.customView else null
		if (actionbarView is ViewGroup) {
			ViewUtils.setViewEnabled(actionbarView, enabled)
		}
		var i = 0
		// A null menu gives a size of 0, so the loop is skipped.
		val isize = if (actionbarMenu != null) actionbarMenu!!.size() else 0
		while (i < isize) {
			val item = actionbarMenu?.getItem(i)
			item?.isEnabled = enabled
			i++
		}
	}

	/**
	 * Text width is measured with the action_bar_spinner_font size, not the TextView's own paint.
	 * For example, a screen width of 1080 gives centerX 540. A 200px text gives 440, and with 16px
	 * side padding translationX becomes 424.
	 */
	protected fun centerActionBarTitle(titleTextView: TextView) {
		displayUtil.updateSize()
		val centerX = displayUtil.getScreenWidth() / 2
		val paint = Paint()
		paint.textSize = resources.getDimensionPixelSize(R.dimen.action_bar_spinner_font).toFloat()
		val textWidth = paint.measureText(titleTextView.text.toString())
		val offsetCenter = (centerX - textWidth / 2).toFloat()
		titleTextView.translationX = offsetCenter - resources.getDimensionPixelSize(R.dimen.action_bar_padding_side)
	}

	/**
	 * Uses the Toolbar's laid-out height when it is positive. Before layout it falls back to the
	 * theme's actionBarSize converted to pixels, and to 0 when there is no activity or the
	 * attribute does not resolve.
	 */
	protected fun getActionBarHeight(): Int {
		val rvHeight: Int = if (customActionBar.height > 0) {
			customActionBar.height
		} else {
			val tv = TypedValue()
			if (activity != null && requireActivity().theme.resolveAttribute(ATTR_ACTION_BAR_SIZE, tv, true)) {
				TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
			} else {
				0
			}
		}
		return rvHeight
	}

	protected val supportActionBar: ActionBar?
		get() = if (activity is AppCompatActivity) {
			(activity as AppCompatActivity?)!!.supportActionBar
		} else {
			null
		}

	/**
	 * Loads the custom ActionBar view that resides in actionBarRes onto the screen.
	 *
	 *
	 * This method assumes that the activity hosting this Fragment extends AppCompatActivity to get
	 * the ActionBar.
	 *
	 * @param actionBarRes Layout resource for the custom view to be used.
	 * @param layout Layout parameters for the custom view.
	 * @return The custom view inflated into the ActionBar.
	 */
	protected fun setupActionBarCustomView(
			actionBarRes: Int,
			layout: ActionBar.LayoutParams = ActionBar.LayoutParams(
					ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL
			)
	)
			: View {
		val inflater = LayoutInflater.from(context)
		// Inflated with no parent, so the `layout` argument alone decides its layout params. The
		// view is returned even when there is no action bar to hold it.
		val customView = inflater.inflate(actionBarRes, null)
		if (supportActionBar != null) {
			supportActionBar!!.setCustomView(customView, layout)
			// DISPLAY_SHOW_CUSTOM is required for the custom view to appear. These options replace
			// any display options set earlier.
			supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME or
					ActionBar.DISPLAY_SHOW_CUSTOM or ActionBar.DISPLAY_SHOW_TITLE)
		} else {
			Log.d(TAG, "setupActionBarCustomView - actionBar not found, cannot add custom view")
		}
		return customView
	}

	/**
	 * Sets the ActionBar's title to the given string [title].
	 *
	 * @param title The String that we want to set the ActionBar's title to.
	 */
	protected fun setActionBarTitle(title: String) {
		supportActionBar?.show()
		// An empty title is set directly without a span, so no zero-length span range is created.
		if (title.isNotEmpty()) {
			val newTitle = SpannableString(title)
			newTitle.setSpan(context?.let {
				CustomTypefaceSpan(it, CustomFont.ROBOTO_REGULAR)
			},
					0,
					title.length,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

			supportActionBar?.title = newTitle
		} else {
			supportActionBar?.title = title
		}
	}

	companion object {
		 private val TAG: String = ActionBarFragment::class.java.simpleName
		 private val ATTR_ACTION_BAR_SIZE = R.attr.actionBarSize
	}
}
