/*
 * Portrait-only screen where the user picks the Math or Language Arts arena. inflateViewBinding
 * captures the two button labels and puts the activity on the binding, and onCreateWithObveLin
 * later fills those labels. Each click handler sets a SWITCH_SUBJECT result that names the chosen
 * subject, posts an AssessmentCompletedEvent and finishes.
 */
package com.talteto.ixlmath.diagnostic.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.ToolbarActivity
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.ActivityArenaChoiceBinding
import com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.tracking.events.AssessmentCompletedEvent
import com.talteto.ixlmath.util.weakReference
import tracking.TrackingSource

class ArenaChoiceActivity : ToolbarActivity<ActivityArenaChoiceBinding>() {
    override fun isPortraitOnly(): Boolean = true

    override val sourceForTracking = TrackingSource.DIAGNOSTIC

    protected lateinit var mathEnterArenaButtonText: TextView
    protected lateinit var elaEnterArenaButtonText: TextView

    override fun inflateViewBinding(): ActivityArenaChoiceBinding {
        val binding = ActivityArenaChoiceBinding.inflate(layoutInflater)
        // The lateinit labels are assigned here so that onCreateWithObveLin can use them; reading
        // them before inflation throws.
        mathEnterArenaButtonText = binding.mathEnterArenaButtonText
        elaEnterArenaButtonText = binding.elaEnterArenaButtonText
        val activity by weakReference(this)
        binding.activity = activity
        return binding
    }

    /**
     * This screen has no progress bar or toolbar binding to set up.
     */
    protected override fun setupProgressBarBinding(binding: ActivityArenaChoiceBinding) {
        // No-op
    }

    override fun setupToolbarBinding(binding: ViewDataBinding) {
        // No-op
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, which may finish the activity, so the slide-out animation can apply to
        // that finish.
        slideOutRightIfFinishing()
    }

    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        // Each label is the enter_subject_arena format with the subject's display name filled in.
        mathEnterArenaButtonText.text = getString(R.string.enter_subject_arena, getString(Subject.MATH.textDisplayNameRes))
        elaEnterArenaButtonText.text = getString(R.string.enter_subject_arena, getString(Subject.LANGUAGE_ARTS.textDisplayNameRes))
    }

    @Suppress("UNUSED")
    fun onElaArenaClicked() {
        setResult(
            DiagnosticStatsFragment.SWITCH_SUBJECT,
            Intent().also {
                // The extra value is the Subject constant's name, as a plain string.
                it.putExtra("subject", "LANGUAGE_ARTS")
            }
        )
        // Posted before finish with the subject's short name and fixed "LevelUp" and "Realtime"
        // labels; the result set above is delivered once the activity finishes.
        bus.post(AssessmentCompletedEvent(Subject.LANGUAGE_ARTS.shortName, "LevelUp", "Realtime"))
        finish()
    }

    @Suppress("UNUSED")
    fun onMathArenaClicked() {
        setResult(
            DiagnosticStatsFragment.SWITCH_SUBJECT,
            Intent().also {
                it.putExtra("subject", "MATH")
            }
        )
        bus.post(AssessmentCompletedEvent(Subject.MATH.shortName, "LevelUp", "Realtime"))
        finish()
    }
}
