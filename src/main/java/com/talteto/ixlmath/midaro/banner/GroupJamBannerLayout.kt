/*
 * Inflates the group jam invite banner into the given root and wires it to GroupJamBannerViewModel
 * and the hosting activity's lifecycle. The collapsed LiveData decides which child forwards
 * touches to the DraggableBanner and which view may start a drag. On resume it restores the saved
 * y position and collapsed state, and on pause it saves y back into the view model. A joined room
 * launches GroupJamPracticeActivity. The nested adapter shows the invites and plays slide
 * animations when the list empties or fills, skipping them while paused.
 */
package com.talteto.ixlmath.midaro.banner

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.databinding.GroupJamBannerLayoutBinding
import com.talteto.ixlmath.databinding.GroupJamBannerListitemBinding
import com.talteto.ixlmath.midaro.GroupJamPracticeActivity
import com.talteto.ixlmath.midaro.components.ObservableListAdapter
import com.talteto.ixlmath.practice.activity.PracticeActivity
import app.midaro.participant.GroupJamInvitation
import app.midaro.participant.GroupJamRoomInfo

class GroupJamBannerLayout(
    context: Context,
    root: ViewGroup,
    val viewModel: GroupJamBannerViewModel
) : View(context), View.OnTouchListener, LifecycleEventObserver {
    /**
     * The constructor context must be a BaseActivity, or this cast throws; it serves as lifecycle
     * owner and for starting the next activity.
     */
    val activity: BaseActivity<*> = context as BaseActivity<*>
    /**
     * attachToRoot is true, so the inflated banner is added to root right away; the activity as
     * lifecycle owner lets bound LiveData update the views.
     */
    val binding: GroupJamBannerLayoutBinding = GroupJamBannerLayoutBinding.inflate(
        LayoutInflater.from(context),
        root,
        true
    ).also {
        it.viewModel = viewModel
        it.lifecycleOwner = activity
    }
    /**
     * Starts true and only turns false on ON_RESUME; the adapter reads it to skip animations while
     * the activity is not resumed.
     */
    private var paused = true

    init {
        binding.collapsedButton.setOnClickListener {
            viewModel.setCollapsed(false)
        }
        // setOnClickListener makes the button clickable, so clickable is cleared afterwards; a
        // non-clickable view's own onTouchEvent does not consume presses.
        binding.collapsedButton.setClickable(false)

        // Only one of the two views forwards touches to the banner at a time: the collapsed button
        // when collapsed, the invites list when expanded. The same view's area becomes sourceView,
        // the screen rectangle where a drag may begin.
        viewModel.collapsed.observe(
            activity,
            Observer<Boolean> { collapsed ->
                if (collapsed) {
                    binding.collapsedButton.setOnTouchListener(this)
                    binding.invitesList.setOnTouchListener(null)
                    binding.draggableBanner.sourceView = binding.collapsedButton
                } else {
                    binding.collapsedButton.setOnTouchListener(null)
                    binding.invitesList.setOnTouchListener(this)
                    binding.draggableBanner.sourceView = binding.vgContainer
                }
            }
        )

        // Registers for ON_RESUME and ON_PAUSE; the observer is removed in onDetachedFromWindow.
        activity.lifecycle.addObserver(this)
        viewModel.joinedJamRoomInfo.observe(
            activity,
            Observer<GroupJamRoomInfo?> {
                // Null room info is ignored. Otherwise the practice activity starts with request
                // code 1001, and a PracticeActivity host also finishes itself.
                if (it != null) {
                    activity.onJoinedGroupJam()
                    val intent = Intent(
                        activity, GroupJamPracticeActivity::class.java
                    )
                    activity.startActivityForResult(intent, 1001)
                    activity.slideOutLeftIfFinishing()

                    if (activity is PracticeActivity) {
                        activity.finish()
                    }
                }
            }
        )

        binding.invitesList.adapter = GroupJamInvitesAdapter(
            context, this, viewModel.jamsList
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        activity.lifecycle.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                paused = false
                // Posted so it runs after the pending layout pass, when moveLayoutTo can clamp
                // against real widths and heights; x resets to 0 while y comes from the saved
                // value.
                binding.draggableBanner.post {
                    viewModel.updateCollapsed()
                    binding.draggableBanner.moveLayoutTo(0f, viewModel.bannerY)
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                paused = true
                // Saved through the view model into the repository, so ON_RESUME can restore it.
                viewModel.bannerY = binding.draggableBanner.y
            }
            else -> {}
        }
    }

    /**
     * Adapter for the invites list, backed by the view model's observable jamsList. Besides
     * binding rows, its list callbacks update banner visibility and play slide-out or slide-in
     * animations. It calls setAnimationCompleted when an animation ends or is skipped.
     */
    class GroupJamInvitesAdapter(
        private val context: Context,
        private val layout: GroupJamBannerLayout,
        jamsList: ObservableList<GroupJamInvitation>
    ) : ObservableListAdapter<GroupJamInvitation, GroupJamInviteViewHolder>(jamsList) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun onUpdated() {
            // postValue lets this run off the main thread; the banner is visible exactly when
            // invites remain.
            layout.viewModel.bannerVisible.postValue(!list.isEmpty())
        }

        override fun onListEmptied() {
            // collapsed.value != true also treats an unset value as expanded; the animation plays
            // only when expanded and resumed.
            if (layout.viewModel.collapsed.value != true && !layout.paused) {
                val slideOutUp = AnimationUtils.loadAnimation(context, R.anim.slide_out_up)
                if (slideOutUp != null) {
                    layout.binding.invitesList.startAnimation(slideOutUp)
                    slideOutUp.setAnimationListener(InvitesAnimationEndListener(this, layout))
                } else {
                    // animation not found, do it the old-fashioned way
                    setAnimationCompleted()
                }
            } else {
                // banner is collapsed or paused, so skip the animation
                setAnimationCompleted()
                // Resets to expanded so the next invites appear with the list open.
                layout.viewModel.setCollapsed(false)
            }
        }

        override fun onListPopulated() {
            // expand the banner whenever invites arrive
            layout.viewModel.setCollapsed(false)
            if (layout.paused) {
                // prevent animation from playing in background
                setAnimationCompleted()
                return
            }

            val slideInFromUp = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_up)
            if (slideInFromUp != null) {
                layout.binding.invitesList.startAnimation(slideInFromUp)
                slideInFromUp.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        setAnimationCompleted()
                    }
                })
            } else {
                // animation not found, do it the old-fashioned way
                setAnimationCompleted()
            }
        }

        override fun onBindViewHolder(holder: GroupJamInviteViewHolder, position: Int) {
            holder.binding.invite = list[position] as GroupJamInvitation
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupJamInviteViewHolder {
            val jamListItem: GroupJamBannerListitemBinding =
                GroupJamBannerListitemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            val holder = GroupJamInviteViewHolder(jamListItem)
            // Each row gets the shared banner view model, and the context cast assumes it is a
            // LifecycleOwner.
            holder.binding.viewModel = layout.viewModel
            holder.binding.lifecycleOwner = context as LifecycleOwner

            return holder
        }

        class InvitesAnimationEndListener(
            private val adapter: GroupJamInvitesAdapter,
            val layout: GroupJamBannerLayout
        ) : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            /**
             * Runs after the slide-out finishes: marks the animation done and expands the banner
             * so it is not left collapsed.
             */
            override fun onAnimationEnd(animation: Animation) {
                adapter.setAnimationCompleted()
                layout.viewModel.setCollapsed(false)
            }
        }
    }

    /**
     * Passes every touch on the registered view to the banner's drag handling, which uses screen
     * coordinates, so the touched child does not matter. Returning false leaves the event to the
     * view itself, e.g. so the invites list can still scroll.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        binding.draggableBanner.onTouchEvent(event)
        return false
    }
}
