package com.talteto.ixlmath.practice.network;

/**
 * POJO for the webfont resource response
 */

public class WebFontResource {
    /**
     * Path of the font file; WebFontLoader drops its first character before fetching it.
     */
    private String webFont;

    public String getWebFont() {
        return webFont;
    }
}
