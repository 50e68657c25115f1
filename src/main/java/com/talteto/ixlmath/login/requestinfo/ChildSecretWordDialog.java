/*
 * Shows a one-button alert telling a child user how to get help with the secret word; pressing the
 * button only dismisses it, with no network call and no injected fields.
 */
package com.talteto.ixlmath.login.requestinfo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BaseDialogFragment;
import com.talteto.ixlmath.dagger.component.ActivityComponent;

/**
 * This dialog tells a child user how to get help with the secret word.
 */
public class ChildSecretWordDialog extends BaseDialogFragment {

    /**
     * Empty because nothing in this dialog reads an injected field.
     */
    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        // No injection needed.
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The single OK button sits in the negative slot; the dialog has no positive action.
        return new AlertDialog.Builder(getActivity(), R.style.IXLTheme_Dialog_DialogTheme)
                .setTitle(R.string.request_info_child_secret_word_dialog_title)
                .setMessage(R.string.request_info_child_request_password_message)

                .setNegativeButton(R.string.okay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int id) {
                        dismiss();
                    }
                })

                .create();
    }
}
