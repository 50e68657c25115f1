package com.talteto.ixlmath.login.requestinfo;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.talteto.ixlmath.tracking.events.BaseActivityEvent;

import okhttp3.ResponseBody;
import rx.Observable;

/**
 * This interface can be used to notify an activity about a new network Observable
 * for password or secret word help.
 */
public interface LoginHelpRequestListener {

    /**
     * This method will be called if a help request has been generated.
     * @param observable The Observable to request login help (password or secret word).
     * @param titleRes The resource-ID of a string to be shown as alert title.
     * @param messageRes The resource-ID of a string to be shown as alert message.
     * @param event An event to be submitted for analytics purposes.
     */
    void onLoginHelpNetworkRequestPrepared(@NonNull Observable<ResponseBody> observable,
                                           @StringRes int titleRes,
                                           @StringRes int messageRes,
                                           @NonNull BaseActivityEvent event);
}
