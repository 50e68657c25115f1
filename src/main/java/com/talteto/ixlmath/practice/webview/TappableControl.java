/*
 * Maps each tappable control to an analytics event name; both arrows share one name.
 */
package com.talteto.ixlmath.practice.webview;

public enum TappableControl {
	ICON,
	PREV_ARROW,
	NEXT_ARROW;

	public String toFirebaseEventName() {
		switch (this) {
			case ICON:
				return "MT_Text_Icon_Tapped";
			case PREV_ARROW:
			case NEXT_ARROW:
				return "MT_Arrow_Button_Tapped";
			default:
				return "";
		}
	}
}
