/*
 * Each constant is a DialogConfig whose create() builds a new PracticeDialog subclass for one
 * practice dialog kind. INCOMPLETE_ANSWER, ACCOLADE, SMART_SCORE_ERROR and VIDEO_POPOVER override
 * hideWebView() to return false. STAGE_INTRO, COUNTDOWN and LIMIT_REACHED keep whatever
 * DialogConfig supplies. getName() reports the constant's identifier.
 */
package com.talteto.ixlmath.practice

import com.talteto.ixlmath.application.DialogConfig
import com.talteto.ixlmath.practice.dialog.AccoladeDialog
import com.talteto.ixlmath.practice.dialog.ContinueDialog
import com.talteto.ixlmath.practice.dialog.CountdownDialog
import com.talteto.ixlmath.practice.dialog.IncompleteAnswerDialog
import com.talteto.ixlmath.practice.dialog.LimitReachedFragment
import com.talteto.ixlmath.practice.dialog.PracticeDialog
import com.talteto.ixlmath.practice.dialog.SmartScoreErrorDialog
import com.talteto.ixlmath.practice.dialog.VideoTutorialDialog

enum class PracticeDialogType : DialogConfig {
    INCOMPLETE_ANSWER {
        override fun create(): PracticeDialog {
            return IncompleteAnswerDialog()
        }

        override fun hideWebView(): Boolean {
            return false
        }
    },
    STAGE_INTRO {
        override fun create(): PracticeDialog {
            return ContinueDialog()
        }
    },
    ACCOLADE {
        override fun create(): PracticeDialog {
            return AccoladeDialog()
        }

        override fun hideWebView(): Boolean {
            return false
        }
    },
    COUNTDOWN {
        override fun create(): PracticeDialog {
            return CountdownDialog()
        }
    },
    /**
     * LIMIT_REACHED builds LimitReachedFragment, which still has to be a PracticeDialog to satisfy
     * create().
     */
    LIMIT_REACHED {
        override fun create(): PracticeDialog {
            return LimitReachedFragment()
        }
    },
    SMART_SCORE_ERROR {
        override fun create(): PracticeDialog {
            return SmartScoreErrorDialog()
        }

        override fun hideWebView(): Boolean {
            return false
        }
    },
    VIDEO_POPOVER {
        override fun create(): PracticeDialog {
            return VideoTutorialDialog()
        }

        override fun hideWebView(): Boolean {
            return false
        }
    };

    /**
     * Being abstract, create() must be implemented by every constant; each call builds a new
     * dialog object.
     */
    abstract override fun create(): PracticeDialog

    /**
     * Returns the identifier as declared, e.g. "VIDEO_POPOVER", so renaming a constant changes the
     * string callers receive.
     */
    override fun getName(): String {
        return this.name
    }
}
