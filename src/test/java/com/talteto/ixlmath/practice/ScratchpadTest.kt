package com.talteto.ixlmath.practice

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.talteto.ixlmath.application.viewmodel.InkColor
import com.talteto.ixlmath.application.viewmodel.ThemeColor
import com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton
import com.talteto.ixlmath.customcomponent.scratchpad.ScratchpadController
import com.talteto.ixlmath.dagger.component.AppComponentHolder
import com.talteto.ixlmath.databinding.ScratchpadButtonsOldBinding
import com.talteto.ixlmath.databinding.ViewScratchpadButtonsBinding
import com.talteto.ixlmath.midaro.GroupJamPracticeActivity
import com.talteto.ixlmath.practice.activity.ScratchpadPracticeActivity
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.testing.ComponentHost
import com.talteto.ixlmath.testing.TestHost
import com.talteto.ixlmath.testing.Views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The button as it draws at the size its layout gives it. */
private fun picture(button: View): Bitmap {
    fun spec(size: Int) = if (size > 0) View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) else View.MeasureSpec.UNSPECIFIED
    button.measure(spec(button.layoutParams.width), spec(button.layoutParams.height))
    button.layout(0, 0, button.measuredWidth, button.measuredHeight)
    return Bitmap.createBitmap(button.width.coerceAtLeast(1), button.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        .also { button.draw(Canvas(it)) }
}

private fun Bitmap.pixels() = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }.toList()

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

// The practice screens' scratchpad (on the question's web view) and its tools (view_scratchpad_buttons, as
// the practice, quiz and level-up screens bind it to their view model).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchpadTest {
    @Test
    fun eachToolShowsWhatItIsAndWhichIsChosen() {
        val app = TestHost.startProcess()
        val model = practiceViewModel(AppComponentHolder.getAppComponent(app))
        val binding = ViewScratchpadButtonsBinding.inflate(LayoutInflater.from(app))
        binding.basePracticeViewModel = model
        model.toggleTools()
        model.selectPenColor(app, InkColor.RED)
        binding.executePendingBindings()

        // the toggle, the pen, highlighter and eraser, the pen's colours, the highlighter's, the trash can: each its own picture
        val pictures = Views.all(binding.root).filterIsInstance<TintedAnimatedImageButton>().map { picture(it) }
        assertEquals(11, pictures.map { it.pixels() }.distinct().size)
        assertEquals(listOf("red", "blue", "black", "pink", "green", "blue"),
            pictures.subList(4, 10).map { named(it.getPixel(it.width / 2, it.height / 2)) })
        // the chosen ones (the open toggle, the pen, its red, the highlighter's blue) stand apart by their edge
        val edges = pictures.map { it.getPixel(1, it.height / 2) }
        assertEquals(listOf(0, 1, 4, 9), edges.indices.filter { edges[it] == edges[0] })
    }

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

    @Test
    fun choosingThePenAfterTheHighlighterTakesTheHighlighterColoursAway() {
        TestHost.startProcess()
        // A practice screen with the older tools row (the group session's), its tools in a plain window.
        val screen = Robolectric.buildActivity(GroupJamPracticeActivity::class.java).get()
        val window = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        val tools = ScratchpadButtonsOldBinding.inflate(LayoutInflater.from(window))
        window.setContentView(tools.root)
        ScratchpadPracticeActivity::class.java.getDeclaredMethod("setupPracticeScratchpadBindings", ScratchpadButtonsOldBinding::class.java)
            .apply { isAccessible = true }.invoke(screen, tools)

        screen.highlighterClicked(tools.scratchpadToolHighlighter)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.penClicked(tools.scratchpadToolPen)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val highlighterColours = listOf(tools.scratchpadToolHighlighterColor0, tools.scratchpadToolHighlighterColor1, tools.scratchpadToolHighlighterColor2)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), highlighterColours.map { it.visibility })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(tools.scratchpadToolPenColor0, tools.scratchpadToolPenColor1, tools.scratchpadToolPenColor2).map { it.visibility })
    }
}
