/*
 * Read-only holder of one audio source's type and URL, with getters only.
 */
package com.talteto.ixlmath.practice.audio;

public class AudioSource {

    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
