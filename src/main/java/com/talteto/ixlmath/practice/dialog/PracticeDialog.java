package com.talteto.ixlmath.practice.dialog;

import com.talteto.ixlmath.application.BasePracticeActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Lets callers show or dismiss a practice dialog without knowing its concrete type.
 */
public interface PracticeDialog {

    // Public show and dismiss so that they can be called through this interface.
    void show(@NotNull BasePracticeActivity activity, @NotNull String key);
    void dismiss();

}
