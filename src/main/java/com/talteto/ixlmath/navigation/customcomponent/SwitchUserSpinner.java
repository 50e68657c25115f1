package com.talteto.ixlmath.navigation.customcomponent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that records the current and previous selected positions and hands a new pick to the
 * item selected listener instead of applying it. The change is committed only when
 * setSelection(int, boolean) or updateCurrentSelectedPosition is called, and getOldPosition then
 * gives the position held before.
 */
public class SwitchUserSpinner extends AppCompatSpinner {

    int currentSelectedPosition = -1;
    int oldPosition = -1;

    public SwitchUserSpinner(Context context) {
        super(context);
    }

    public SwitchUserSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchUserSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SwitchUserSpinner(Context context, int mode) {
        super(context, mode);
    }

    public SwitchUserSpinner(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
    }

    public int getOldPosition() {
        return oldPosition;
    }

    public void setPositionForView(int position) {
        super.setSelection(position);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        updateCurrentSelectedPosition(position);
        super.setSelection(position, animate);
    }

    public void updateCurrentSelectedPosition(int position) {
        // The first tracked call sets old and current to the same position: picking 3 from -1
        // gives old 3 and current 3, then picking 5 gives old 3 and current 5.
        oldPosition = (currentSelectedPosition == -1) ? position : currentSelectedPosition;
        currentSelectedPosition = position;

        if (position != INVALID_POSITION) {
            // Calls the inherited one-argument setSelection, skipping this class's listener path.
            super.setSelection(position);
        }
    }

    @Override
    public void setSelection(int position) {
        // A different position is not selected directly; the item selected listener is notified instead.
        if (currentSelectedPosition != position) {
            getOnItemSelectedListener().onItemSelected(this,
                    getAdapter().getView(position, null, null),
                    position,
                    getAdapter().getItemId(position));
        } else {
            super.setSelection(position);
        }
    }
}
