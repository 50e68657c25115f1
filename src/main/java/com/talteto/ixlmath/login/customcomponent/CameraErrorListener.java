package com.talteto.ixlmath.login.customcomponent;

import com.talteto.ixlmath.application.error.AppError;

import org.jetbrains.annotations.NotNull;

/**
 * Receives camera failures. The error is declared not null.
 */
public interface CameraErrorListener {
    /**
     * Called when the camera reports an error.
     */
    void onCameraError(@NotNull AppError error);
}
