/*
 * Bottom-sheet popover for the diagnostic stats screen: it expands and collapses a sheet whose
 * collapsed height matches the always-visible area, and it swaps arrow icons. It also drives a
 * BackgroundAnimationView listener from the sheet's slide and state callbacks. setUp has to run
 * after injection, because it registers on the injected bus. It also stores the click listener and
 * installs the sheet callback. An error flag is set by showErrorState and cleared by
 * setEnterArenaEnabled(true); it decides whether the main button retries or enters the arena, and
 * header changes cross-fade unless the header is blank.
 */
package com.talteto.ixlmath.diagnostic

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.InjectingRelativeLayout
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.EnterDiagnosticPopoverBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticStarData
import com.talteto.ixlmath.diagnostic.model.SubjectScoreSummary
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.util.weakReference
import com.squareup.otto.Bus
import java.util.LinkedHashMap
import javax.inject.Inject

class DiagnosticStatsEnterDiagnosticPopover(context: Context?, attrs: AttributeSet?) : InjectingRelativeLayout(context, attrs) {
    @Inject
    lateinit var bus: Bus

    private val alwaysShowView: LinearLayout
    private val bottomSheet: LinearLayout
    private val arrowButton: Button
    private val header: TextView
    private val enterArenaButton: Button
    private val strandView: DiagnosticStatsEnterDiagnosticPopoverStrandView
    private var isErrorState = false
    /**
     * Lazy, so BottomSheetBehavior.from runs on first use after bottomSheet is assigned; from
     * throws if the sheet's layout params carry no BottomSheetBehavior.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> by lazy { BottomSheetBehavior.from(bottomSheet) }
    private var enterArenaClickedListener: EnterArenaClickedListener? = null
    private var statsFragmentListener: BackgroundAnimationView? = null

    init {

        val binding = EnterDiagnosticPopoverBinding.inflate(LayoutInflater.from(context), this, true)
        alwaysShowView = binding.alwaysShowView
        bottomSheet = binding.bottomSheet
        arrowButton = binding.arrowButton
        header = binding.header
        enterArenaButton = binding.enterArenaButton
        strandView = binding.strandView
        // The layout's dialog variable receives this view, read through the weakReference
        // delegate.
        val dialog: DiagnosticStatsEnterDiagnosticPopover? by weakReference(this)
        binding.dialog = dialog
    }

    override fun injectComponent(daggerActivityComponent: ActivityComponent?) {
        daggerActivityComponent?.inject(this)
    }

    fun setUp(enterArenaClickedListener: EnterArenaClickedListener) {
        // This uses the lateinit bus, so setUp must come after injectComponent has run.
        bus.register(this)

        bottomSheetBehavior.state = STATE_EXPANDED
        this.enterArenaClickedListener = enterArenaClickedListener
        enterArenaButton.visibility = View.VISIBLE
        // The collapsed height can only be known once the always-visible area is laid out, so this
        // one-shot listener copies its height into peekHeight and removes itself on the first
        // layout change.
        alwaysShowView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                bottomSheetBehavior.peekHeight = alwaysShowView.height
            }
        })

        // setBottomSheetCallback replaces any earlier callback, so only the callback from the
        // latest setUp call stays active.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // slideOffset is the library's slide offset: 1 when expanded, 0 when collapsed, and below 0 when
            // moving toward hidden. It drives the background alpha. Any slide switches the arrow
            // to down.
            override fun onSlide(view: View, slideOffset: Float) {
                statsFragmentListener?.revealBackground()
                arrowButton.setBackgroundResource(R.drawable.down_arrow_large_tapping_target)
                statsFragmentListener?.changeBackgroundAlpha(slideOffset)
            }

            // Only the collapsed state restores the up arrow and dismisses the background;
            // reaching expanded keeps the down arrow set while sliding.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == STATE_COLLAPSED) {
                    arrowButton.setBackgroundResource(R.drawable.up_arrow_large_tapping_target)
                    statsFragmentListener?.dismissBackground()
                }
            }
        })
    }

    fun expand() {
        bottomSheetBehavior.state = STATE_EXPANDED
    }

    fun collapse() {
        bottomSheetBehavior.state = STATE_COLLAPSED
    }

    /**
     * Only the exact collapsed state counts; expanded, dragging, settling and hidden all return
     * false.
     */
    fun isCollapsed(): Boolean {
        return bottomSheetBehavior.state == STATE_COLLAPSED
    }

    /**
     * This stays at the behavior's default until the layout listener installed by setUp has fired.
     */
    val peekHeight: Int
        get() = bottomSheetBehavior.peekHeight

    fun setStatsFragmentListener(listener: BackgroundAnimationView) {
        this.statsFragmentListener = listener
    }

    fun onArrowClicked() {
        // Any state other than expanded, including dragging or settling, toggles to expanded.
        bottomSheetBehavior.state = if (bottomSheetBehavior.state == STATE_EXPANDED) STATE_COLLAPSED else STATE_EXPANDED
    }

    fun onEnterArenaClicked() {
        // showErrorState sets the flag and only setEnterArenaEnabled(true) clears it; with no
        // listener set, the click does nothing.
        if (isErrorState) {
            enterArenaClickedListener?.onTryAgainClicked()
        } else {
            enterArenaClickedListener?.onEnterFlexArenaClicked()
        }
    }

    fun showErrorState() {
        isErrorState = true
        val errorHeader: Spanned = Html.fromHtml(context.getString(R.string.no_connection_error_message))
        setHeaderText(errorHeader)
        header.setTextColor(ContextCompat.getColor(context, R.color.dark_orange_2))
        enterArenaButton.text = context.getString(R.string.try_again)
        // The button is enabled here even if it was disabled before, so the retry stays tappable.
        enterArenaButton.isEnabled = true
        enterArenaButton.setBackgroundResource(R.drawable.arena_button_light_blue)
    }

    fun setEnterArenaEnabled(enterArenaEnabled: Boolean) {
        enterArenaButton.isEnabled = enterArenaEnabled
        // Disabling changes only isEnabled, leaving the text, background, header colour and error
        // flag as they were.
        if (enterArenaEnabled) {
            enterArenaButton.text = context.getString(R.string.enter_diagnostic_arena)
            enterArenaButton.setBackgroundResource(R.drawable.arena_button_indigo)
            isErrorState = false
        }
        if(enterArenaEnabled) header.setTextColor(ContextCompat.getColor(context, R.color.enter_arena_button_color))
    }

    fun setHeaderText(headerText: Spanned) {
        // Identical text is ignored, so repeated calls don't replay the fade.
        if (headerText == header.text) {
            return
        }
        // A blank header is filled at once; otherwise the old text fades to INVISIBLE, and the
        // callback posts the text swap and fade-in.
        if (header.text.isBlank()) {
            header.text = headerText
        } else {
            ViewUtils.fadeOutView(header, ViewUtils.FAST_FADE_ANIM_DURATION_DEFAULT, INVISIBLE) {
                post{
                    header.text = headerText
                    ViewUtils.fadeInView(header, ViewUtils.FAST_FADE_ANIM_DURATION_DEFAULT)
                }
            }
        }
    }

    /**
     * The map goes straight to the strand view; LinkedHashMap keeps the subjects in insertion
     * order.
     */
    fun setStrandData(strandData: LinkedHashMap<SubjectScoreSummary, List<DiagnosticStarData>>) {
        strandView.setStrandData(strandData)
    }
}
