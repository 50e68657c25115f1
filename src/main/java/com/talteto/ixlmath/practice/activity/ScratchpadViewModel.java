/*
 * Holds seven independent MutableLiveData holders, one per scratchpad control, that components
 * sharing this ViewModel use to signal each other. Getters return the mutable type, so any holder
 * of the ViewModel can both set a value and observe it. The raw type lets any object be stored, so
 * observers must cast.
 */
package com.talteto.ixlmath.practice.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class ScratchpadViewModel extends ViewModel {
    public static final int $stable = 8;

    /**
     * Each holder lives as long as the ViewModel, so a value set here is redelivered to each new
     * observer, for example after the screen is recreated.
     */
    @NotNull
    private final MutableLiveData onScratchpadButtonClickedListener;
    @NotNull
    private final MutableLiveData onScratchpadEraserButtonClickedListener;
    @NotNull
    private final MutableLiveData onScratchpadHighlighterButtonClickedListener;
    @NotNull
    private final MutableLiveData onScratchpadPenButtonClickedListener;
    @NotNull
    private final MutableLiveData onScratchpadTrashButtonClickedListener;
    @NotNull
    private final MutableLiveData onScratchpadPenColorButtonClickedListener;
    @NotNull
    private final MutableLiveData onScratchpadHighlighterColorButtonClickedListener;

    /**
     * Each holder starts with an explicit null value, so an observer attached before any click
     * still receives null first and must ignore it.
     */
    public ScratchpadViewModel() {

        this.onScratchpadButtonClickedListener = new MutableLiveData<>(null);
        this.onScratchpadEraserButtonClickedListener = new MutableLiveData<>(null);
        this.onScratchpadHighlighterButtonClickedListener = new MutableLiveData<>(null);
        this.onScratchpadPenButtonClickedListener = new MutableLiveData<>(null);
        this.onScratchpadTrashButtonClickedListener = new MutableLiveData<>(null);
        this.onScratchpadPenColorButtonClickedListener = new MutableLiveData<>(null);
        this.onScratchpadHighlighterColorButtonClickedListener = new MutableLiveData<>(null);
    }

    /**
     * Every getter returns the same holder on each call, so setters and observers meet on a single
     * stream per control.
     */
    @NotNull
    public final MutableLiveData getOnScratchpadButtonClickedListener() {
        return onScratchpadButtonClickedListener;
    }

    @NotNull
    public final MutableLiveData getOnScratchpadEraserButtonClickedListener() {
        return onScratchpadEraserButtonClickedListener;
    }

    @NotNull
    public final MutableLiveData getOnScratchpadHighlighterButtonClickedListener() {
        return onScratchpadHighlighterButtonClickedListener;
    }

    @NotNull
    public final MutableLiveData getOnScratchpadHighlighterColorButtonClickedListener() {
        return onScratchpadHighlighterColorButtonClickedListener;
    }

    @NotNull
    public final MutableLiveData getOnScratchpadPenButtonClickedListener() {
        return onScratchpadPenButtonClickedListener;
    }

    @NotNull
    public final MutableLiveData getOnScratchpadPenColorButtonClickedListener() {
        return onScratchpadPenColorButtonClickedListener;
    }

    @NotNull
    public final MutableLiveData getOnScratchpadTrashButtonClickedListener() {
        return onScratchpadTrashButtonClickedListener;
    }
}
