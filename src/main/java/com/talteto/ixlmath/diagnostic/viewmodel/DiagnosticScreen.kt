/*
 * Lists the dialogs and fragments the diagnostic flow can show, and each constant builds a fresh
 * instance of its screen through DialogConfig. By default a screen hides the web view and dims the
 * status bar. The incomplete-answer and stuck constants override both to false, so the content
 * behind them stays visible and undimmed. getName reports the enum constant's name.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import com.talteto.ixlmath.application.AudioTestFragment
import com.talteto.ixlmath.application.DialogConfig
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkContinueDialog
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkStuckDialog
import com.talteto.ixlmath.diagnostic.fragment.LevelUpFragment
import com.talteto.ixlmath.diagnostic.fragment.WelcomeDialogFragment
import com.talteto.ixlmath.practice.dialog.IncompleteAnswerDialog

enum class DiagnosticScreen : DialogConfig {
    INCOMPLETE_ANSWER {
        override fun create(): IncompleteAnswerDialog = IncompleteAnswerDialog()
        override fun hideWebView(): Boolean = false
        override fun shouldDimStatusBar(): Boolean = false
    },
    BENCHMARK_COMPLETED {
        override fun create(): BenchmarkContinueDialog = BenchmarkContinueDialog()
    },
    BENCHMARK_TIMED_OUT {
        override fun create(): LevelUpFragment = LevelUpFragment()
    },
    BENCHMARK_WELCOME {
        override fun create(): WelcomeDialogFragment = WelcomeDialogFragment()
    },
    AUDIO_TEST {
        // The return type is inferred as AudioTestFragment, so callers of this constant see the
        // concrete fragment type.
        override fun create() = AudioTestFragment()
    },
    BENCHMARK_STUCK {
        override fun create(): BenchmarkStuckDialog = BenchmarkStuckDialog()
        override fun hideWebView(): Boolean = false
        override fun shouldDimStatusBar(): Boolean = false
    };

    /**
     * The enum name is the identifier for each screen, so renaming a constant changes that
     * identifier.
     */
    override fun getName(): String = name
    override fun hideWebView(): Boolean = true
    override fun shouldDimStatusBar(): Boolean = true
}
