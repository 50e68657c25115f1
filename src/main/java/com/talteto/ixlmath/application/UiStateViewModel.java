/*
 * Holds three observable boolean flags, all starting false, for audio playing, a yes/no display
 * and a popover display. Getters hand out the raw MutableLiveData, so callers both observe and set
 * the flags; this class never changes them itself.
 */
package com.talteto.ixlmath.application;

import androidx.lifecycle.MutableLiveData;

import com.talteto.ixlmath.util.LifecycleViewModel;

import org.jetbrains.annotations.NotNull;

public final class UiStateViewModel extends LifecycleViewModel {
    public static final int $stable = 8;
    @NotNull
    private final MutableLiveData<Boolean> audioPlaying = new MutableLiveData<>(false);

    @NotNull
    private final MutableLiveData<Boolean> yesNoShowing = new MutableLiveData<>(false);

    @NotNull
    private final MutableLiveData<Boolean> popoverShowing = new MutableLiveData<>(false);

    @NotNull
    public final MutableLiveData getAudioPlaying() {
        return audioPlaying;
    }

    @NotNull
    public final MutableLiveData getPopoverShowing() {
        return popoverShowing;
    }

    @NotNull
    public final MutableLiveData getYesNoShowing() {
        return yesNoShowing;
    }
}
