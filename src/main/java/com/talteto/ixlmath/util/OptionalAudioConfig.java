/*
 * Holds one immutable flag, fixed at construction, for whether optional audio is enabled.
 */
package com.talteto.ixlmath.util;

public class OptionalAudioConfig {
    private final boolean enableOptionalAudio;

    public OptionalAudioConfig(boolean enableOptionalAudio) {
        this.enableOptionalAudio = enableOptionalAudio;
    }

    public boolean isEnableOptionalAudio() {
        return enableOptionalAudio;
    }
}
