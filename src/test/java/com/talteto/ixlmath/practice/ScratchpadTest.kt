package com.talteto.ixlmath.practice

import android.graphics.Color
import com.talteto.ixlmath.application.viewmodel.InkColor
import com.talteto.ixlmath.application.viewmodel.ThemeColor
import com.talteto.ixlmath.customcomponent.scratchpad.ScratchpadController
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.testing.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The colour's name by its hue, as a user would call it. */
private fun named(color: Int): String {
    val hsv = FloatArray(3).also { Color.colorToHSV(color, it) }
    return when {
        hsv[2] < 0.2f -> "black"
        hsv[0] < 20 || hsv[0] >= 350 -> "red"
        hsv[0] in 90f..160f -> "green"
        hsv[0] in 190f..250f -> "blue"
        hsv[0] in 290f..350f -> "pink"
        else -> "other"
    }
}

// Issue 36: the practice screens' scratchpad (on the question's web view), with the colours its tools choose.
@RunWith(RobolectricTestRunner::class)
class ScratchpadTest {
    @Test
    fun theScratchpadDrawsInTheColourChosen() {
        val app = TestHost.startProcess()
        val scratchpad: ScratchpadController = ContentWebView(app, 0, false, true, PracticePageType.PRACTICE).scratchpad

        // the tools' view model starts on a black pen and a blue highlighter, and sends each colour's ordinal
        assertEquals(listOf("black", "blue"), listOf(named(scratchpad.penPaint.color), named(scratchpad.highlighterPaint.color)))
        assertEquals(listOf("red", "blue", "black"), InkColor.values().map {
            scratchpad.penColorSelected(it.ordinal)
            named(scratchpad.penPaint.color)
        })
        assertEquals(listOf("pink", "green", "blue"), ThemeColor.values().map {
            scratchpad.highlighterColorSelected(it.ordinal)
            named(scratchpad.highlighterPaint.color)
        })
        assertTrue(Color.alpha(scratchpad.highlighterPaint.color) < 255)
    }
}
