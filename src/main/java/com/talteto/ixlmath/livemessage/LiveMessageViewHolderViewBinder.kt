/*
 * Binds a LiveMessageViewHolder to its layout for ButterKnife: bind creates an unbinder whose
 * constructor looks up the teacher name, message, acknowledgement menu and acknowledgement icon
 * views and assigns them to the holder. It also attaches click and long-click listeners that call
 * back into the holder, and copies ten dimension resources into the holder's pixel fields. The
 * unbinder keeps the holder and the two clickable views so that unbind can detach those listeners
 * later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talteto.ixlmath.livemessage

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

// ButterKnife finds this binder by the class name "<target>$$ViewBinder"
class `LiveMessageViewHolder$$ViewBinder` : ViewBinder<LiveMessageViewHolder> {
  /**
   * All lookups run eagerly in the unbinder's constructor, so a missing required view fails during
   * bind itself.
   */
  override fun bind(finder: Finder, target: LiveMessageViewHolder, source: Any): Unbinder =
      ViewHolderUnbinder(target, finder, source, finder.getContext(source).resources)

  private class ViewHolderUnbinder constructor(target: LiveMessageViewHolder?, finder: Finder,
      source: Any, resources: Resources) : Unbinder {

    // Null means the bindings were cleared; unbind sets it and checks it.
    private var target: LiveMessageViewHolder? = target
    private var messageView: View? = null
    private var acknowledgementIconView: View? = null

    init {
      target!!.teacherTextView = finder.findRequiredViewAsType(source,
          R.id.live_message_teacher_name, "field 'teacherTextView'", TextView::class.java)
      // One view backs a field and two handlers, so the description names all three for any lookup
      // error.
      var view = finder.findRequiredView(source, R.id.live_message_message,
          "field 'messageTextView', method 'onMessageClicked', and method 'onMessageLongClicked'")
      target.messageTextView = finder.castView(view, R.id.live_message_message, "field 'messageTextView'")
      // Kept only so unbind can remove this view's click and long-click listeners.
      messageView = view
      // The debouncing listener drops clicks that arrive in quick succession, so one tap triggers
      // one handler call.
      view.setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(view: View) {
          // castParam converts the clicked view to the type of onMessageClicked's first parameter
          // and fails with this method name if it can't.
          target.onMessageClicked(finder.castParam(view, "doClick", 0, "onMessageClicked", 0))
        }
      })
      view.setOnLongClickListener(object : View.OnLongClickListener {
        // The holder's return value decides whether the long click is consumed.
        override fun onLongClick(view: View): Boolean = target.onMessageLongClicked()
      })
      target.acknowledgementMenu = finder.findRequiredViewAsType(source,
          R.id.live_message_acknowledgement_menu, "field 'acknowledgementMenu'", LiveMessageAcknowledgementMenu::class.java)
      // The same local is reused for the icon view once the message view is stored.
      view = finder.findRequiredView(source, R.id.live_message_acknowledgement_icon,
          "field 'acknowledgementIcon' and method 'onAcknowledgementClicked'")
      target.acknowledgementIcon = finder.castView(view, R.id.live_message_acknowledgement_icon,
          "field 'acknowledgementIcon'")
      acknowledgementIconView = view
      view.setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(view: View) {
          target.onAcknowledgementClicked()
        }
      })
      // getDimensionPixelSize rounds each dimension to whole pixels for the holder's layout math.
      target.maxWidthForSmallAckMargin = resources.getDimensionPixelSize(R.dimen.live_message_bubble_max_width_small_ack_margin)
      target.smallAckMargin = resources.getDimensionPixelSize(R.dimen.live_message_bubble_ack_small_margin)
      target.largeAckMargin = resources.getDimensionPixelSize(R.dimen.live_message_bubble_ack_large_margin)
      target.maxWidthForLeftAlignedAckMenu = resources.getDimensionPixelSize(R.dimen.live_message_max_width_left_aligned_ack_menu)
      target.leftAlignedAckMenuMargin = resources.getDimensionPixelSize(R.dimen.live_message_left_aligned_ack_menu_margin)
      target.rightAlignedAckMenuOverhang = resources.getDimensionPixelSize(R.dimen.live_message_right_aligned_ack_menu_overhang)
      target.verticalAckMenuOverhang = resources.getDimensionPixelSize(R.dimen.live_message_ack_menu_vertical_overhang)
      target.bottomAlignedAckMenuMargin = resources.getDimensionPixelSize(R.dimen.live_message_ack_menu_bottom_align_margin)
      target.topMessageExtraPadding = resources.getDimensionPixelSize(R.dimen.live_message_top_bubble_padding)
      target.extraAckMenuScrollDistance = resources.getDimensionPixelSize(R.dimen.live_message_ack_scroll_extra_distance)
    }

    // Only listeners and this binder's references are cleared; the fields already assigned on the
    // holder keep their views.
    override fun unbind() {
      val target = this.target
      // A second unbind call fails here instead of dereferencing cleared views.
      if (target == null) throw IllegalStateException("Bindings already cleared.")

      messageView!!.setOnClickListener(null)
      messageView!!.setOnLongClickListener(null)
      messageView = null
      acknowledgementIconView!!.setOnClickListener(null)
      acknowledgementIconView = null
      // Cleared last, so the null check above rejects any later call.
      this.target = null
    }
  }
}
