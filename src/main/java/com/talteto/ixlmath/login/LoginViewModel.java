/*
 * Holds the login screen's bindable state as LiveData: listener slots that start as null, and a
 * QR-code button visibility that starts as GONE. The constructor immediately asks the API whether
 * QR-code login is available for the stored edition. It then updates the button's visibility and
 * the stored availability flag.
 */
package com.talteto.ixlmath.login;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.viewbinding.OnTouchViewModel;

public class LoginViewModel extends OnTouchViewModel {

    public MutableLiveData<TextWatcher> usernameTextListener        = new MutableLiveData<>(null);
    public MutableLiveData<TextWatcher> passwordTextListener        = new MutableLiveData<>(null);
    public MutableLiveData<TextWatcher> customDomainTextListener    = new MutableLiveData<>(null);
    public MutableLiveData<View.OnFocusChangeListener> customDomainFocusChangeListener    = new MutableLiveData<>(null);
    public MutableLiveData<TextView.OnEditorActionListener> passwordEditorActionListener = new MutableLiveData<>(null);
    public MutableLiveData<TextView.OnEditorActionListener> customDomainEditorActionListener = new MutableLiveData<>(null);
    /**
     * Starts as GONE so the button stays hidden until the availability check answers.
     */
    public MutableLiveData<Integer> qrCodeButtonVisibility = new MutableLiveData<>(View.GONE);

    public LoginViewModel(final ApiRepository rxApiService, final UserSettings userSettings) {
        super();

        // postValue is used because the answer may arrive off the main thread; if several values
        // are posted before delivery, only the last one is seen.
        rxApiService.qrCodeAvailable(userSettings.getIxlEditionForQRCode())
                .subscribe(
                        availableResult -> {
                            if(availableResult) {
                                qrCodeButtonVisibility.postValue(View.VISIBLE);
                            } else {
                                qrCodeButtonVisibility.postValue(View.GONE);
                            }

                            // Only a successful answer is stored. On error the button is hidden
                            // and the stored flag keeps its earlier value.
                            userSettings.setIsQRCodeAvailable(availableResult);
                        },
                        throwable -> qrCodeButtonVisibility.postValue(View.GONE)
                );
    }
}
