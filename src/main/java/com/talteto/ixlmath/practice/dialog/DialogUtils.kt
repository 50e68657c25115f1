package com.talteto.ixlmath.practice.dialog

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.application.viewmodel.PracticeViewModel
import com.talteto.ixlmath.viewbinding.LocaleSpanish

class DialogUtils {
    companion object {
        /**
         * Scales each RGB channel by frac and keeps alpha; 0.5 on (200, 100, 50) gives (100, 50,
         * 25), with fractions truncated.
         */
        fun dimBy(color: Int, frac: Float): Int {
            val red = (frac * Color.red(color)).toInt()
            val green = (frac * Color.green(color)).toInt()
            val blue = (frac * Color.blue(color)).toInt()
            return Color.argb(Color.alpha(color), red, green, blue)
        }

        // Switches the context to Spanish when manual translation is turned on
        fun getLocalContext(viewModel : PracticeViewModel?, context: Context): Context {
            // A null view model or an unset flag falls through to the unchanged context.
            if (viewModel?.manualTranslationEnabled?.value == true) {
                // Copies the current configuration so only the locale differs in the returned
                // context.
                val config = Configuration(context.resources?.configuration)
                config.setLocale(LocaleSpanish)
                return context.createConfigurationContext(config)
            }

            return context
        }

        // For a practice dialog the system re-created: the hosting practice screen's local
        // context, or the fallback when another screen hosts it.
        fun getLocalContextOfHost(activity: Activity?, fallback: Context): Context =
            (activity as? BasePracticeActivity<*>)?.let { getLocalContext(it.basePracticeViewModel, it) } ?: fallback
    }
}
