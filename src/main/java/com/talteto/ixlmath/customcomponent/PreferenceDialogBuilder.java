/*
 * Builds alert dialogs whose title is a custom inflated layout. Both setTitle overloads write into
 * that layout's text view instead of the standard title.
 */
package com.talteto.ixlmath.customcomponent;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.talteto.ixlmath.R;

public class PreferenceDialogBuilder extends AlertDialog.Builder {
    private final FrameLayout titleLayout;

    public PreferenceDialogBuilder(Context context) {
        super(context);
        // The context is cast to AppCompatActivity, so any other Context throws
        // ClassCastException. The title layout is inflated without a parent and installed as the
        // custom title.
        titleLayout = (FrameLayout) ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.dialog_preference_title, null);
        setCustomTitle(titleLayout);
    }

    /**
     * Returns this so calls can still be chained, but the text goes into the custom title view.
     */
    @Override
    public AlertDialog.Builder setTitle(int titleId) {
        TextView title = titleLayout.findViewById(R.id.preference_dialog_title);
        title.setText(titleId);
        return this;
    }

    @Override
    public AlertDialog.Builder setTitle(CharSequence titleText) {
        TextView title = titleLayout.findViewById(R.id.preference_dialog_title);
        title.setText(titleText);
        return this;
    }
}
