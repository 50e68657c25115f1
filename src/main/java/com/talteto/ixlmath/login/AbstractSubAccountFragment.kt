/*
 * Builds the sub-account picker: one coloured, clickable tile per sub-account, inside a horizontal
 * strip that can scroll a chosen tile fully into view before running a callback. onAttach requires
 * the host context to implement SubAccountActionListener and keeps it so subclasses can report
 * login progress. The binder class fills the view fields, and injectComponent fills picassoHelper
 * and sharedPreferencesHelper. The who-text top margin is read from a dimension resource after
 * activity creation and again whenever onConfigurationChanged is called.
 * previouslySelectedSubAccountView is state kept for subclasses, and the one-argument
 * adjustViewPosition scrolls back to it.
 */
package com.talteto.ixlmath.login

import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.BaseFragment
import com.talteto.ixlmath.settings.SharedPreferencesHelper
import core.shared.app.dagger.component.FragmentComponent
import core.shared.app.util.PicassoHelper
import android.content.Context
import javax.inject.Inject
import kotlin.math.roundToInt

abstract class AbstractSubAccountFragment : BaseFragment() {

    /**
     * Callbacks the host activity must provide; onAttach casts the attaching context to this type.
     */
    interface SubAccountActionListener {
        fun onSubAccountLoginStarted()
        fun onSubAccountLoginSucceeded()
        fun onSubAccountLoginFailed(cause: Throwable)
        fun onNoSubAccountsLoaded()
    }

    /**
     * Assigned in onAttach, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var subAccountActionListener: SubAccountActionListener

    /**
     * Filled when injectComponent passes this fragment to component.inject.
     */
    @Inject internal lateinit var picassoHelper: PicassoHelper

    /**
     * These four fields are assigned by the binder from layout ids, and reading one before binding
     * throws.
     */
    @BindView(R.id.sublogin_view) lateinit var subLoginView: LinearLayout
    @BindView(R.id.sublogin_scrollView) lateinit var subLoginScrollView: HorizontalScrollView
    @BindView(R.id.sublogin_layout) lateinit var subLoginLayout: LinearLayout
    @BindView(R.id.sublogin_who_text) lateinit var whoTextView: TextView

    /**
     * A null value means no tile is remembered, and adjustViewPosition(Runnable) then returns
     * without scrolling or running the runnable.
     */
    protected var previouslySelectedSubAccountView: View? = null

    companion object {
        const val SUB_ACCOUNT_FRAGMENT_TAG: String = "SubAccountTag"
    }

    @Inject internal lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun getLayoutRes(): Int {
        return R.layout.fragment_login_subuser
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, the cast fails and is rethrown with a
            // message naming the context.
            subAccountActionListener = context as SubAccountActionListener
        } catch (ccEx: ClassCastException) {
            throw ClassCastException("$context must implement SubAccountActionListener")
        }
    }

    override fun injectComponent(component: FragmentComponent?) {
        component?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after the fragment's view exists, so whoTextView can be read here.
        setWhoTextViewMargin()
    }

    /**
     * This is not a framework override, so callers must invoke it after a configuration change for
     * the margin to re-read a dimension that may differ per configuration.
     */
    fun onConfigurationChanged() {
        setWhoTextViewMargin()
    }

    protected fun setWhoTextViewMargin() {
        val params = whoTextView.layoutParams as ViewGroup.MarginLayoutParams
        // getDimension returns pixels as a float, and roundToInt turns, for example, 12.5 into 13.
        params.topMargin = activity!!.applicationContext.resources.getDimension(R.dimen.login_sub_who_margin).roundToInt()
        // Reassigning layoutParams makes the view request a new layout so the changed margin takes
        // effect.
        whoTextView.layoutParams = params
    }

    protected fun createUserView(name: String, iconUrl: String?, index: Int, onClickListener: View.OnClickListener): View {
        // activity!! throws if the fragment is not attached.
        val li = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layoutRes = R.layout.item_login_subaccount
        // The view is inflated without a parent, so the item root's layout attributes are not
        // applied until the caller adds it to a container.
        val subAccountView = li.inflate(layoutRes, null)
        val holder = ViewHolder(subAccountView)

        // A null iconUrl shows the bundled avatar; otherwise the image is loaded through
        // picassoHelper with the base URL prepended.
        if (iconUrl == null) {
            holder.avatar?.setImageResource(R.drawable.deeplink_avatar)
        } else {
            picassoHelper.prependBaseUrlAndLoad(iconUrl).into(holder.avatar)
        }

        // Colours cycle through three values by position
        val useTeacherColor = index % 3
        // For example, index 4 gives 4 % 3 = 1, so the tile is orange, while a negative index such
        // as -1 gives -1 and falls to dark blue.
        val colorRes: Int =
                if (useTeacherColor == 0) {
                    R.color.light_green_2
                } else if (useTeacherColor == 1) {
                    R.color.light_orange_2
                } else {
                    R.color.dark_blue_2
                }
        val color = resources.getColor(colorRes)
        // subUserName is bound optionally, so this !! throws if the item layout lacks that view.
        holder.subUserName!!.text = name
        holder.subUserName!!.setTextColor(color)
        subAccountView.setBackgroundResource(R.drawable.login_subaccount_background)
        // SRC_IN tints the background shape with the same colour as the name text.
        subAccountView.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        subAccountView.setOnClickListener(onClickListener)
        // Storing the index under a resource-id key lets a click listener recover which
        // sub-account the tile belongs to.
        subAccountView.setTag(R.string.sub_account_index_tag, index)
        return subAccountView
    }

    /**
     * This re-scrolls to the remembered tile and is skipped entirely when none is set.
     */
    protected fun adjustViewPosition(runnable: Runnable) {
        if (previouslySelectedSubAccountView == null) {
            return
        }
        adjustViewPosition(previouslySelectedSubAccountView!!, runnable)
    }

    // Scrolls just far enough to bring the view fully into the visible area
    protected fun adjustViewPosition(subUserView: View, runnable: Runnable) {
        // Both visible edges are in the scroll content's coordinates, for example 100..400 for
        // scrollX 100 and width 300.
        val scrollViewLeft = subLoginScrollView.scrollX.toFloat()
        val scrollViewRight = subLoginScrollView.scrollX + subLoginScrollView.width.toFloat()

        val subUserRect = Rect()
        // getHitRect gives the tile's bounds in its parent's coordinates, which are then compared
        // directly with scrollX.
        subUserView.getHitRect(subUserRect)

        val viewLeftDistanceDifference = (subUserRect.left - scrollViewLeft).toInt()
        val viewRightDistanceDifference = (subUserRect.right - scrollViewRight).toInt()
        val halfHorizontalMargin = resources.getDimensionPixelSize(R.dimen.login_sub_margin_side) / 2

        // With a visible range of 100..400 and a tile at 380..480, the right overhang of 80 plus
        // half the margin (for example 8) gives 88, so x is 188. A tile at 50..150 gives -58, and
        // a fully visible tile gives 0. The left edge is checked first, so a tile wider than the
        // viewport is aligned on its left side.
        val transformX = if (viewLeftDistanceDifference < 0)
            viewLeftDistanceDifference - halfHorizontalMargin
        else if (viewRightDistanceDifference > 0)
            viewRightDistanceDifference + halfHorizontalMargin
        else
            0

        val x = subLoginScrollView.scrollX + transformX

        // smoothScrollTo animates the move over time, and post only queues the runnable on the
        // view's message queue without waiting for that animation to end.
        subLoginScrollView.smoothScrollTo(x, subLoginScrollView.scrollY)
        subLoginScrollView.post(runnable)
    }

    /**
     * The holder binds on construction, and its fields are nullable because the views are looked
     * up as optional.
     */
    class ViewHolder(view: View) {

        @JvmField @BindView(R.id.subuser_name) var subUserName: TextView? = null
        @JvmField @BindView(R.id.subuser_icon) var avatar: ImageView? = null

        init {
            ButterKnife.bind(this, view)
        }
    }

}
