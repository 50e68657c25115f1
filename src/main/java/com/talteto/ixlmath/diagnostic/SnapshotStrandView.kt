/*
 * Shows a strand's snapshot state in one of two panels: a completed panel with the completion date
 * and a link, or a strand panel with a title, a due-date subtitle, star rows and a button.
 * setStrandViewInfo chooses the panel and fills it. The init block inflates the views, installs
 * the horizontal star-row adapter and sets click handlers. These handlers forward to
 * enterArenaClickedListener with the stored subject.
 */
package com.talteto.ixlmath.diagnostic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface
import com.talteto.ixlmath.dagger.base.InjectingRelativeLayout
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.SnapshotStrandBinding
import com.talteto.ixlmath.diagnostic.model.studentstats.StudentLevelStats
import com.talteto.ixlmath.obveLin.model.Subject

class SnapshotStrandView(context: Context, attrs: AttributeSet) : InjectingRelativeLayout(context, attrs) {
    protected override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    private val strandView: RelativeLayout
    private val strandViewTitle: TextViewWithTypeface
    private val strandViewSubtitle: TextView
    private val snapshotStarRows: RecyclerView
    private val enterArenaButton: Button
    private val completedView: RelativeLayout
    private val completedViewTitleText: TextView
    private val completedViewEnterArenaLink: TextView
    /**
     * Subject passed to the listener on clicks; it stays null until setStrandViewInfo runs.
     */
    var strandSubject: Subject? = null
    var enterArenaClickedListener: EnterArenaClickedListener? = null
    /**
     * Triggered by the completed panel's link and passes false, while the strand panel's button
     * passes true.
     */
    fun onEnterArenaClicked() {
        // With no listener set, clicks do nothing.
        if (enterArenaClickedListener != null) {
            enterArenaClickedListener!!.onEnterFlexArenaClicked(strandSubject, false)
        }
    }

    fun onEnterSnapshotClicked() {
        if (enterArenaClickedListener != null) {
            enterArenaClickedListener!!.onEnterFlexArenaClicked(strandSubject, true)
        }
    }

    fun setStrandViewInfo(
        subject: Subject,
        dueDate: String,
        completionDate: String?,
        levels: List<StudentLevelStats?>
    ) {
        strandSubject = subject
        // A null or empty completion date means the strand is not completed, so the strand panel
        // is shown; any non-empty string selects the completed panel and is formatted as a date.
        if (completionDate != null && completionDate.isNotEmpty()) {
            // show completed view
            completedView.visibility = VISIBLE
            // Exactly one panel is visible after each call, so a later call with a different state
            // hides the other panel.
            strandView.visibility = GONE
            completedViewTitleText.text = context.getString(
                R.string.snapshot_popover_completed_view_title,
                context.getString(subject.tabDisplayNameRes),
                BannerDateHelper.getFormattedDate(context, completionDate)
            )
            completedViewEnterArenaLink.text = context.getString(
                R.string.enter_arena_link_text, context.getString(
                    subject.tabDisplayNameRes
                )
            )
        } else {
            // show strand view with stars
            strandView.visibility = VISIBLE
            completedView.visibility = GONE
            strandViewTitle.setText(subject.tabDisplayNameRes)
            strandViewSubtitle.text = context.getString(
                R.string.snapshot_popover_strand_view_subtitle,
                BannerDateHelper.getFormattedDate(context, dueDate)
            )
            enterArenaButton.text = context.getString(
                R.string.snapshot_popover_eyda_button_txt, context.getString(
                    subject.tabDisplayNameRes
                )
            )
            // The cast relies on init having installed a SnapshotStarRowsAdapter; levels are
            // passed only in this branch, so the completed branch leaves earlier star rows in
            // place.
            strandSubject = subject
            (snapshotStarRows.adapter as SnapshotStarRowsAdapter).setLevels(levels)
        }
    }

    init {
        val bindings = SnapshotStrandBinding.inflate(LayoutInflater.from(context), this, true)
        strandView = bindings.snapshotStrandView
        strandViewTitle = bindings.strandViewTitle
        strandViewSubtitle = bindings.strandViewSubtitle
        snapshotStarRows = bindings.snapshotStarRows
        enterArenaButton = bindings.snapshotPopoverEnterArenaBtn
        completedView = bindings.snapshotCompletedView
        completedViewTitleText = bindings.snapshotCompletedViewTitleText
        completedViewEnterArenaLink = bindings.snapshotCompletedViewEnterArenaLink
        completedViewEnterArenaLink.setOnClickListener(OnClickListener { onEnterArenaClicked() })
        enterArenaButton.setOnClickListener(OnClickListener { onEnterSnapshotClicked() })
        // The adapter must be set before any setStrandViewInfo call, because that method casts it.
        snapshotStarRows.adapter = SnapshotStarRowsAdapter()
        // Star rows are laid out horizontally, left to right.
        snapshotStarRows.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
