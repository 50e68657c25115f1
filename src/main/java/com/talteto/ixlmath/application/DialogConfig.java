/*
 * Describes a practice dialog: create builds the PracticeDialog and getName names it. Dimming the
 * status bar and hiding the web view default to true through DialogConfigDefaults' static helpers,
 * which the default methods delegate to, so an implementation overrides them only to turn either
 * off.
 */
package com.talteto.ixlmath.application;

import com.talteto.ixlmath.practice.dialog.PracticeDialog;

import org.jetbrains.annotations.NotNull;

public interface DialogConfig {
    @NotNull PracticeDialog create();
    @NotNull String getName();

    public static abstract class DialogConfigDefaults {
        public static boolean shouldDimStatusBar(@NotNull DialogConfig dialogConfig) {
            return true;
        }

        public static boolean hideWebView(@NotNull DialogConfig dialogConfig) {
            return true;
        }
    }

    public default boolean shouldDimStatusBar() {
        return DialogConfigDefaults.shouldDimStatusBar(this);
    }

    public default boolean hideWebView() {
        return DialogConfigDefaults.hideWebView(this);
    }
}
