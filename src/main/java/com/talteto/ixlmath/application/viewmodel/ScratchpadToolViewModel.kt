/*
 * Abstract base for practice screens that adds scratchpad drawing-tool state on top of
 * KeyboardViewModel. The selected tool, pen colour, highlighter colour and expanded flag are kept
 * in private MutableLiveData and exposed read-only. The three tool flags are all derived from the
 * single selectedTool value. Each select method first records the choice, then forwards it to the
 * scratchpad of the given Context when that Context is a BasePracticeActivity; otherwise only the
 * state changes. Subclasses decide when the scratchpad is visible.
 */
package com.talteto.ixlmath.application.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.quizzes.viewmodel.KeyboardViewModel
import com.talteto.ixlmath.util.EventLiveData
import com.talteto.ixlmath.util.TransformLiveData

abstract class ScratchpadToolViewModel : KeyboardViewModel() {
    private val _scratchpadExpanded = MutableLiveData(false)
    private val selectedTool = MutableLiveData(DrawingTool.PEN)
    /**
     * Derived from selectedTool, so one write to it updates all three flags together.
     */
    val penSelected: LiveData<Boolean> = TransformLiveData(selectedTool) { it == DrawingTool.PEN }
    val highlighterSelected: LiveData<Boolean> = TransformLiveData(selectedTool) { it == DrawingTool.HIGHLIGHTER }
    val eraserSelected: LiveData<Boolean> = TransformLiveData(selectedTool) { it == DrawingTool.ERASER }
    /**
     * Holds the enum value itself; its ordinal is what reaches the scratchpad.
     */
    private val _activeHighlighterColorButtonIndex = MutableLiveData(ThemeColor.BLUE)
    private val _activePenColorButtonIndex = MutableLiveData(InkColor.BLACK)
    val fireLoadTranslation = EventLiveData<Boolean>()

    abstract val scratchpadVisible: LiveData<Boolean>

    /**
     * Yields null unless the context is a BasePracticeActivity, which makes every scratchpad call
     * below a no-op.
     */
    private fun scratchPad(context: Context) =
        (context as? BasePracticeActivity<*>)?.scratchpad

    fun clearScratchpad(context: Context) {
        scratchPad(context)?.clearDrawings()
    }

    fun getActiveHighlighterColorButtonIndex(): LiveData<ThemeColor> {
        return _activeHighlighterColorButtonIndex
    }

    fun getActivePenColorButtonIndex(): LiveData<InkColor> {
        return _activePenColorButtonIndex
    }

    fun getScratchpadExpanded(): LiveData<Boolean> {
        return _scratchpadExpanded
    }

    fun selectEraser(context: Context) {
        selectedTool.value = DrawingTool.ERASER
        scratchPad(context)?.eraserSelected()
    }

    fun selectHighlightColor(context: Context, color: ThemeColor) {
        _activeHighlighterColorButtonIndex.value = color
        // The colour is sent as its enum ordinal, so reordering ThemeColor constants changes the
        // index the scratchpad receives; selectPenColor does the same with InkColor.
        scratchPad(context)?.highlighterColorSelected(color.ordinal)
    }

    fun selectHighlighter(context: Context) {
        selectedTool.value = DrawingTool.HIGHLIGHTER
        scratchPad(context)?.highlighterSelected()
    }

    fun selectPen(context: Context) {
        selectedTool.value = DrawingTool.PEN
        scratchPad(context)?.penSelected()
    }

    fun selectPenColor(context: Context, color: InkColor) {
        _activePenColorButtonIndex.value = color
        scratchPad(context)?.penColorSelected(color.ordinal)
    }

    /**
     * Flips the expanded flag; any value other than true, including null, is treated as collapsed,
     * so that toggle expands.
     */
    fun toggleTools() {
        if (getScratchpadExpanded().value == true) {
            _scratchpadExpanded.value = false
        }
        else {
            _scratchpadExpanded.value = true
        }
    }
}
