/*
 * Lists five web view load states: idle, ready, two loaded kinds, and error.
 */
package com.talteto.ixlmath.customcomponent.calculator;

public enum WebViewLoadState {
	IDLE,
	READY,
	LOADED_URL,
	LOADED_JAVASCRIPT,
	ERROR
}
