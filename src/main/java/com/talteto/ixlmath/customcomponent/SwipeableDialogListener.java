/*
 * Declares callbacks for the left and right arrow presses, a page change and the dialog closing.
 */
package com.talteto.ixlmath.customcomponent;

public interface SwipeableDialogListener {
    void onSwipeableDialogLeftArrowPressed();
    void onSwipeableDialogRightArrowPressed();
    void onPageChanged(int newPage);
    void onSwipeableDialogClosed();
}
