/*
 * Declares callbacks for a crash, content loaded, a page load error, a body height change and a
 * liveness confirmation.
 */
package com.talteto.ixlmath.customcomponent.calculator;

public interface CalculatorWebCallbacks {
	void showCrashError();

	void contentLoaded();

	void pageLoadError();

	void bodyHeightChanged(int height);

	void confirmWebviewAlive();
}
