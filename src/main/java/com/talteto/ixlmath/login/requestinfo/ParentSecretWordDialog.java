/*
 * Shows a confirmation alert that lets a parent request a secret word reset email. The injected
 * ApiRepository builds the request Observable, but the dialog does not subscribe to it; it hands
 * the Observable, success title and message string ids, and an analytics event to the host
 * activity through LoginHelpRequestListener, then dismisses itself. onAttach must have found a
 * listener host before the Request button can be pressed.
 */
package com.talteto.ixlmath.login.requestinfo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BaseDialogFragment;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.tracking.events.ProfileViewedEvent;

import javax.inject.Inject;

/**
 * This dialog lets a parent request a secret word reset email.
 */
public class ParentSecretWordDialog extends BaseDialogFragment {

    /**
     * Stays null until injectComponent runs; the Request button calls it directly.
     */
    @Inject ApiRepository rxApiService;

    private LoginHelpRequestListener networkRequestHandler;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement the listener; any other host fails right away with a
        // RuntimeException naming its class, rather than later when Request is pressed.
        if (context instanceof LoginHelpRequestListener) {
            networkRequestHandler = (LoginHelpRequestListener) context;
        } else {
            throw new RuntimeException(
                    context.getClass().getSimpleName() + " must implement "
                            + LoginHelpRequestListener.class.getSimpleName());
        }
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard on every dismissal, so both buttons go through this path.
        hideKeyboardIfShown();
        super.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The message resource is parsed with Html.fromHtml, so markup inside it is shown as
        // styled text.
        Dialog dialog = new AlertDialog.Builder(getActivity(), R.style.IXLTheme_Dialog_DialogTheme)
                .setTitle(R.string.request_info_parent_secret_word_dialog_title)
                .setMessage(Html.fromHtml(getResources().getString(R.string.request_info_parent_request_password_message)))

                .setPositiveButton(R.string.request, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The Observable is handed on rather than subscribed here; the listener
                        // decides when to run it and shows the given success strings.
                        networkRequestHandler.onLoginHelpNetworkRequestPrepared(rxApiService.sendSecretWordResetEmail(),
                                R.string.request_info_success_alert_title_secret_word,
                                R.string.request_info_success_alert_message_secret_word,
                                new ProfileViewedEvent());
                        dismiss();
                    }
                })

                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dismiss();
                    }
                })

                .create();

        // Alert buttons exist only once the dialog is shown, so their text size is set in onShow;
        // getDimension returns pixels, hence COMPLEX_UNIT_PX.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (dialog instanceof AlertDialog) {
                    AlertDialog alertDialog = (AlertDialog) dialog;
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.login_button_font_size));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.login_button_font_size));
                }
            }
        });

        return dialog;
    }
}
