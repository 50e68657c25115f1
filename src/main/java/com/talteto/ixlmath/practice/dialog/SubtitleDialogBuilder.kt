package com.talteto.ixlmath.practice.dialog

import android.app.Dialog
import android.content.Context
import androidx.annotation.StyleRes
import androidx.media3.common.Player
import androidx.media3.ui.TrackSelectionDialogBuilder
import com.google.common.collect.ImmutableMap
import com.talteto.ixlmath.application.viewmodel.VideoTutorialViewModel

/**
 * Builds the caption picker of a video tutorial: the player's tracks of [trackType], with the
 * current choice selected (none without a player). The chosen tracks (or none) go to the player, and are kept in the view
 * model's overrides.
 */
class SubtitleDialogBuilder(
    context: Context,
    tag: String,
    private val player: Player?,
    private val trackType: Int,
    private val viewModel: VideoTutorialViewModel
) {
    private val builder = TrackSelectionDialogBuilder(
        context,
        tag,
        player?.currentTracks?.groups?.filter { it.type == trackType } ?: emptyList()
    ) { isDisabled, overrides ->
        player?.let {
            it.trackSelectionParameters = it.trackSelectionParameters
                .buildUpon()
                .clearOverridesOfType(trackType)
                .setTrackTypeDisabled(trackType, isDisabled)
                .apply { overrides.values.forEach { override -> addOverride(override) } }
                .build()
        }
        viewModel.overrides = ImmutableMap.copyOf(overrides)
    }
        .setIsDisabled(player?.trackSelectionParameters?.disabledTrackTypes?.contains(trackType) == true)
        .setOverrides(player?.trackSelectionParameters?.overrides ?: emptyMap())

    fun setShowDisableOption(showDisableOption: Boolean) = apply { builder.setShowDisableOption(showDisableOption) }

    fun setTheme(@StyleRes themeResId: Int) = apply { builder.setTheme(themeResId) }

    fun build(): Dialog = builder.build()
}
