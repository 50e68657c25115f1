package com.talteto.ixlmath.login.customcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class StoppableProgressBar extends ProgressBar {
    public  StoppableProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stops the spinning animation by running the progress bar's detach handling.
     */
    public void stopSpinningAnimation() {
        // The view stays attached. Only ProgressBar's detach handling runs, which stops the
        // indeterminate animation.
        super.onDetachedFromWindow();
    }
}
