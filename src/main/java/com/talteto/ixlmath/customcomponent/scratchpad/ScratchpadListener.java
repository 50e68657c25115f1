/*
 * Declares one callback, onScratchpadDraw, the same notification the container receives.
 */
package com.talteto.ixlmath.customcomponent.scratchpad;

public interface ScratchpadListener {
    void onScratchpadDraw();
}
