/*
 * Declares only an empty abstract class with no members.
 */
package com.talteto.ixlmath.practice.webview;

public abstract class WebViewMarker {

}
