package com.talteto.ixlmath.login

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.LoginSubaccountItemBinding
import com.talteto.ixlmath.databinding.SubloginBinding
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.PicassoHelper
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Base Fragment for Sub Accounts
 */

abstract class SubAccountLoginBaseFragment : InjectingDataBindingFragment<SubloginBinding>() {
    protected lateinit var subAccountActionListener: SubAccountActionListener
    protected var previouslySelectedSubAccountView: View? = null

    @Inject
    internal lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    internal lateinit var picassoHelper: PicassoHelper

    protected lateinit var whoTextView: TextView
    protected lateinit var subLoginScrollView: HorizontalScrollView
    protected lateinit var subLoginView: LinearLayout
    protected lateinit var subLoginLayout: LinearLayout

    /**
     * A callback that has to be implemented by the parent activity.
     * If the parent does not implement this interface, an exception will occur when attaching.
     */
    interface SubAccountActionListener {
        fun onSubAccountLoginStarted()

        fun onSubAccountLoginSucceeded()

        fun onSubAccountLoginFailed(throwable: Throwable)

        fun onNoSubAccountsLoaded()
    }

    override fun injectComponent(activityComponent: ActivityComponent?) {
        // With a null component nothing is injected, and the lateinit helpers throw when first
        // used.
        activityComponent?.inject(this)
    }

    override fun inflateViewBinding(container: ViewGroup?): SubloginBinding {
        val binding = SubloginBinding.inflate(layoutInflater)
        subLoginView = binding.subloginView
        subLoginScrollView = binding.subloginScrollView
        subLoginLayout = binding.subloginLayout
        whoTextView = binding.subloginWhoText
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setWhoTextViewMargin()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // make sure that the parent implements the callback interface
        try {
            // Rethrown with the context in the message, so the original exception is not kept as
            // the cause.
            subAccountActionListener = context as SubAccountActionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement SubAccountActionListener")
        }
    }

    open fun onConfigurationChanged() {
        setWhoTextViewMargin()
    }

    /**
     * Apply the dynamic margin to the "who are you?" text. Useful for when the orientation changes.
     */
    protected fun setWhoTextViewMargin() {
        val params = whoTextView.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = (requireActivity().applicationContext.resources.getDimension(R.dimen.login_sub_who_margin)).roundToInt()
        // Reassigning the params makes the view request a new layout; changing the margin alone
        // does not.
        whoTextView.layoutParams = params
    }

    /**
     * Scrolls the sub login scroll view so that the given sub user view fits into it, then posts the callback
     * to the scroll view.
     *
     * @param subUserView the sub user view to bring into view
     * @param onAnimEndCallback posted to the scroll view after the scroll is started
     */
    protected fun adjustViewPosition(subUserView: View, onAnimEndCallback: Runnable?) {
        // + 0f is to cast into float
        val scrollViewLeftEdge = (subLoginScrollView.scrollX + 0f)
        val scrollViewRightEdge = (subLoginScrollView.scrollX + subLoginScrollView.width + 0f)

        val outRect = Rect()

        subUserView.getHitRect(outRect)
        // A negative value means the view starts left of the visible area; a positive
        // rightAmountOffScreen means it ends past the right edge.
        val leftAmountOffScreen = (outRect.left - scrollViewLeftEdge).toInt()
        val rightAmountOffScreen = (outRect.right - scrollViewRightEdge).toInt()

        // Half the side margin is added past the edge so the view does not sit flush against it,
        // e.g. scrollX 100 and width 500 give a window of 100..600; a hit rect of 50..150 with a
        // 20px margin scrolls by -50 - 10 = -60.
        val selectedSubViewMarginPadding = resources.getDimensionPixelSize(R.dimen.login_sub_margin_side) / 2
        var scrollByX = 0

        // Left is checked first, so a view wider than the viewport is aligned by its left edge.
        if (leftAmountOffScreen < 0) {
            scrollByX = leftAmountOffScreen - selectedSubViewMarginPadding
        } else if (rightAmountOffScreen > 0) {
            scrollByX = rightAmountOffScreen + selectedSubViewMarginPadding
        }

        // A view already fully visible gives scrollByX 0 and leaves the position unchanged.
        subLoginScrollView.smoothScrollTo(subLoginScrollView.scrollX + scrollByX, subLoginScrollView.scrollY)

        // The callback runs from the view's message queue, while smoothScrollTo animates over
        // later frames.
        subLoginScrollView.post(onAnimEndCallback)
    }

    protected fun adjustViewPosition(onAnimEndCallback: Runnable?) {
        // With no previous selection nothing scrolls and the callback is never posted.
        previouslySelectedSubAccountView?.let { adjustViewPosition(it, onAnimEndCallback) }
    }

    class SubAccountViewHolder(binding: LoginSubaccountItemBinding) {
        val subUserName = binding.subuserName
        val avatar = binding.subuserIcon
    }

    /**
     * Creates a Subaccount user icon
     *
     * @param name the name of the sub user
     * @param imageUrl the URL of the image to load
     * @param index the index of the user in the sublogin list
     *
     * @return the view that is the sub login user item
     */
    protected fun createUserView(name: String, imageUrl: String?, index: Int, onClickListener: View.OnClickListener): View {
        val subLoginAccountItemBinding = LoginSubaccountItemBinding.inflate(LayoutInflater.from(requireActivity()))
        val subLoginAccountItemView = subLoginAccountItemBinding.root
        val viewHolder = SubAccountViewHolder(subLoginAccountItemBinding)

        if (imageUrl == null) { // when creating a deeplink user
            viewHolder.avatar.setImageResource(R.drawable.deeplink_avatar)
        } else {
            picassoHelper.prependBaseUrlAndLoad(imageUrl).into(viewHolder.avatar)
        }

        // the color is assigned based on the index
        val color = when (index % 3) {
            0 -> resources.getColor(R.color.light_green_2)
            1 -> resources.getColor(R.color.light_orange_2)
            else -> resources.getColor(R.color.dark_blue_2)
        }
        with(viewHolder.subUserName) {
            text = name
            setTextColor(color)
        }
        with(subLoginAccountItemView) {
            setBackgroundResource(R.drawable.login_subaccount_background)
            // SRC_IN tints the shared background drawable with the same color as the name text.
            background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            setOnClickListener(onClickListener)

            // tag the view with its index
            setTag(R.string.sub_account_index_tag, index)
        }

        return subLoginAccountItemView
    }

    companion object {
        const val SUB_ACCOUNT_FRAGMENT_TAG = "SubAccountTag"
    }
}
