package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

/**
 * Forwards touches that land outside the dialog's content view to the dialog itself,
 * so that it can treat them as touches outside of its window.
 */
public class DialogTouchOutsideListener implements View.OnTouchListener {
    @NonNull
    private final Dialog dialog;
    private final int leftInset;
    private final int topInset;
    // Used to move the forwarded event beyond the window touch slop before API 28
    private final int prePieSlop;

    public DialogTouchOutsideListener(@NonNull Dialog dialog, @NonNull Rect windowInsets) {
        this.dialog = dialog;
        this.leftInset = windowInsets.left;
        this.topInset = windowInsets.top;
        prePieSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(@NonNull View view,
                           @NonNull MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        // The content bounds are offset by the window insets, so touches inside the inset area
        // count as outside the content.
        int left = leftInset + contentView.getLeft();
        int right = left + contentView.getWidth();
        int top = topInset + contentView.getTop();
        int bottom = top + contentView.getHeight();
        RectF contentSize = new RectF(left, top, right, bottom);
        if (contentSize.contains(motionEvent.getX(), motionEvent.getY())) {
            // motionEvent is inside the content view
            return false;
        }

        // A copy is taken so the changes below never alter the event passed to this listener.
        MotionEvent event = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Report the release as a touch outside of the window
            event.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // This replaces the ACTION_OUTSIDE set above, so on these releases every outside touch is
        // sent as a down.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Before API 28, send a down event placed just beyond the touch slop
            event.setAction(MotionEvent.ACTION_DOWN);
            // Moves the point past the slop, e.g. a slop of 16 gives (-17, -17), outside the
            // dialog's window.
            event.setLocation(-prePieSlop - 1, -prePieSlop - 1);
        }

        view.performClick();
        return dialog.onTouchEvent(event);
    }
}
