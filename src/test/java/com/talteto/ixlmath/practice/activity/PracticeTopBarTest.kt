package com.talteto.ixlmath.practice.activity

import android.os.Looper
import com.talteto.ixlmath.databinding.PracticeTopBarBinding2
import com.talteto.ixlmath.testing.ComponentHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// J18: the practice screen's top bar on a 1280x800 tablet (view_practice_top_bar, sw600dp) is a bar of its own height
// over the question: back, the name and skill title, the timer (or Learn with an example) and the SmartScore in one row.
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
}
