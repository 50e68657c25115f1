/*
 * Holds two observable values: a delay flag that starts false and a color that starts at 0. The
 * flag has no setter here and is changed through its returned MutableLiveData.
 */
package com.talteto.ixlmath.application;

import androidx.lifecycle.MutableLiveData;

import com.talteto.ixlmath.util.LifecycleViewModel;

import org.jetbrains.annotations.NotNull;

public final class LoadingViewModel extends LifecycleViewModel {
    public static final int $stable = 8;
    @NotNull
    private final MutableLiveData<Boolean> delayReached = new MutableLiveData<>(false);

    @NotNull
    private final MutableLiveData<Integer> backgroundColor = new MutableLiveData<>(0);

    @NotNull
    public final MutableLiveData getBackgroundColor() {
        return backgroundColor;
    }

    @NotNull
    public final MutableLiveData getDelayReached() {
        return delayReached;
    }

    /**
     * Uses postValue, so it may be called off the main thread; observers get the value later on
     * the main thread, and of several posts made before then only the last arrives.
     */
    public final void setBackgroundColor(int color) {
        backgroundColor.postValue(color);
    }
}
