/*
 * Each test places a keyboard view straight into a bare AppCompatActivity, configures it with a
 * KeyboardDefinition that Gson parses from inline JSON, and idles the main looper before reading
 * the built views. The phone view serves the advance-key contrast check and the tablet view the
 * matrix pad check; both call setup with false and SUBMIT.
 */
package com.talteto.ixlmath.practice.keyboard.dynamic;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import com.google.gson.Gson;
import com.talteto.ixlmath.practice.keyboard.KeyboardButton;
import com.talteto.ixlmath.testing.Views;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicKeyboardViewTest {
    /** At a review the number pad's advance key turns to Next, whose word reads on its key, pressed or not. */
    @Test
    public void theReviewsNextKeyIsReadable() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DynamicKeyboardView pad = new DynamicPhoneKeyboardView(activity);
        activity.setContentView(pad);
        // The empty block list keeps the pad minimal; the advance key starts as SUBMIT and is
        // switched to NEXT on the next line, which is the change under test.
        pad.setup(new Gson().fromJson("{\"type\":\"DIGITS\",\"blocks\":[]}", KeyboardDefinition.class), false,
                KeyboardButton.SUBMIT);
        pad.setAdvanceType(KeyboardButton.NEXT);
        shadowOf(Looper.getMainLooper()).idle();

        TextView next = Views.text(pad.advanceButton, "Next");
        StateListDrawable key = (StateListDrawable) pad.advanceButton.getBackground();
        // The state is set on the drawable itself: the empty array picks the default look and the
        // pressed array the pressed one, so both are checked without pressing the view.
        for (int[] state : new int[][] {{}, {android.R.attr.state_pressed}}) {
            key.setState(state);
            // The cast fails with ClassCastException if either state draws something other than a
            // GradientDrawable; calculateContrast also throws if the background colour isn't fully
            // opaque, and 4.5 is the usual minimum contrast ratio for normal-size text.
            int background = ((GradientDrawable) key.getCurrent()).getColor().getDefaultColor();
            assertTrue(ColorUtils.calculateContrast(next.getCurrentTextColor(), background) >= 4.5);
        }
    }

    /** A tablet's matrix pad with no undefined size shows only keys that send something when pressed. */
    @Test
    public void aMatrixPadWithoutAnUndefinedSizeHasNoKeyWithoutAnId() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DynamicKeyboardView pad = new DynamicTabletKeyboardView(activity);
        activity.setContentView(pad);
        // A single MATRIXPAD block with one sized key, 2x2; no button in it stands for an
        // undefined size.
        pad.setup(new Gson().fromJson("{\"type\":\"DIGITS\",\"blocks\":[{\"name\":\"MATRIXPAD\","
                + "\"buttons\":[{\"id\":\"2x2\",\"display\":\"2x2\"}]}]}", KeyboardDefinition.class), false,
                KeyboardButton.SUBMIT);
        shadowOf(Looper.getMainLooper()).idle();

        // Every view Views.all yields for the pad is visited, but only KeyboardButtonView
        // instances are checked, so containers and other views are skipped.
        for (View view : Views.all(pad)) {
            if (view instanceof KeyboardButtonView) {
                assertNotNull(((KeyboardButtonView) view).getKey().getId());
            }
        }
    }
}
