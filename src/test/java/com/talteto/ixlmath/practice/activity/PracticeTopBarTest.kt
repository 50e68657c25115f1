package com.talteto.ixlmath.practice.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.talteto.ixlmath.databinding.PracticeTopBarBinding2
import com.talteto.ixlmath.obveLin.model.PracticeMode
import com.talteto.ixlmath.practice.model.PracticeSession
import com.talteto.ixlmath.practice.view.ScoreViewLayout
import com.talteto.ixlmath.practice.view.SimpleScoreTokenView
import com.talteto.ixlmath.testing.ComponentHost
import com.talteto.ixlmath.testing.Views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The practice screen's top bar on a 1280x800 tablet (view_practice_top_bar, sw600dp) is a bar of its own height
// over the question: back, the name and skill title, the timer (or Learn with an example) and the SmartScore in one row;
// a stage skill's bar shows its stage instead (ScoreViewLayout); the machine translation banner under it is a
// strip of its own height.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class PracticeTopBarTest {
    @Test
    fun theBarIsOneRowOfItsOwnHeight() {
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        val bar = PracticeTopBarBinding2.inflate(host.layoutInflater, host.findViewById(android.R.id.content), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bar.root.height in 1..64)
        assertTrue(bar.backButton.right <= bar.practiceTitle.left && bar.lwaeOrTimerLayout.right <= bar.scoreViewContainer.left)
        assertTrue(bar.scoreViewContainer.width > 0)
    }

    @Test
    fun aStageSkillsBarShowsItsStageAndItsQuestionsTokens() {
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        val bar = PracticeTopBarBinding2.inflate(host.layoutInflater, host.findViewById(android.R.id.content), true)
        shadowOf(Looper.getMainLooper()).idle()
        val session = Gson().fromJson("""{"practiceStats":{"score":0},"nextStageStats":{"stageNumber":1,"numStages":2,
                "state":"CONTINUE_STAGE","stageLength":4,"stageNeeded":3,"questions":[true,false]}}""", PracticeSession::class.java)
        ScoreViewLayout.update(bar.scoreViewContainer, PracticeMode.PERCENT_STAGES, session, null, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Stage 1 of 2", "Get 3 of 4 correct"), Views.texts(bar.scoreViewContainer))
        val tokens = Views.all(bar.scoreViewContainer).filterIsInstance<SimpleScoreTokenView>()
        assertTrue(tokens.size == 4 && tokens.all { it.width > 0 && it.height > 0 })
        // After a while with its skill unknown (a null mode), the bar shows its stage again.
        ScoreViewLayout.update(bar.scoreViewContainer, null, session, null, false)
        ScoreViewLayout.update(bar.scoreViewContainer, PracticeMode.PERCENT_STAGES, session, null, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Stage 1 of 2", "Get 3 of 4 correct"), Views.texts(bar.scoreViewContainer))
    }

    @Test
    fun theMachineTranslationBannerIsAStripOfItsOwnHeightUnderTheBar() {
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        val bar = PracticeTopBarBinding2.inflate(host.layoutInflater, host.findViewById(android.R.id.content), true)
        bar.executePendingBindings()
        // Shown with its words, as the practice screen's view model shows it once machine translation is on.
        val banner = bar.translationBanner.root
        banner.visibility = View.VISIBLE
        val words = Views.all(banner).filterIsInstance<TextView>().single()
        words.text = "Tap to translate"
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(banner.height in 1..100 && words.height > 0)
        assertTrue(bar.root.height < 200)
    }
}
