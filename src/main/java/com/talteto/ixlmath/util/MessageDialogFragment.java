package com.talteto.ixlmath.util;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BaseDialogFragment;

/**
 * Simple dialog showing a title, a message and an OK button.
 *
 * To make the dialog show, use something like this:
 *
 * <code>
 * MessageDialogFragment dialog = new MessageDialogFragment();
 * dialog.setTitle("Title");
 * dialog.setMessage("Message");
 * dialog.show(getFragmentManager(), "message-dialog");
 * </code>
 */
public class MessageDialogFragment extends BaseDialogFragment {

    private String title = "";
    private String message = "";

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The dialog is built from the stored title and message, so setters called before show()
        // take effect here.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.IXLTheme_Dialog_DialogTheme);
        setup(builder);

        Dialog dialog = builder.create();
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Stores the message and, once the dialog exists, updates it live.
     */
    public void setMessage(String message){
        this.message = message;

        Dialog dialog = getDialog();
        if(dialog != null && dialog instanceof AlertDialog){
            ((AlertDialog)dialog).setMessage(message);
        }
    }

    public void setTitle(String title){
        this.title = title;

        Dialog dialog = getDialog();
        if(dialog != null){
            dialog.setTitle(title);
        }
    }

    /**
     * Applies the title, the message and an OK button that dismisses the dialog to the builder.
     */
    public void setup(AlertDialog.Builder builder) {
        builder.setTitle(this.title);
        builder.setMessage(this.message);
        // The negative slot carries the OK label. It only dismisses and reports no result.
        builder.setNegativeButton(R.string.okay, (dialog, which) -> dismiss());
    }
}
