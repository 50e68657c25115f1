package com.talteto.ixlmath.login;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.viewbinding.OnTouchViewModel;

public class LoginViewModel extends OnTouchViewModel {

    public MutableLiveData usernameTextListener        = new MutableLiveData(null);
    public MutableLiveData passwordTextListener        = new MutableLiveData(null);
    public MutableLiveData customDomainTextListener    = new MutableLiveData(null);
    public MutableLiveData customDomainFocusChangeListener    = new MutableLiveData(null);
    public MutableLiveData passwordEditorActionListener = new MutableLiveData(null);
    public MutableLiveData customDomainEditorActionListener = new MutableLiveData(null);
    /**
     * Starts as GONE so the QR button stays hidden until the availability check answers.
     */
    public MutableLiveData qrCodeButtonVisibility = new MutableLiveData<>(View.GONE);

    public LoginViewModel(final ApiRepository rxApiService, final UserSettings userSettings) {
        super();

        // postValue is used because the result may arrive off the main thread. On error the button
        // is hidden and the stored QR flag is left unchanged.
        rxApiService.qrCodeAvailable(userSettings.getIxlEditionForQRCode())
                .subscribe(
                        availableResult -> {
                            if(availableResult) {
                                qrCodeButtonVisibility.postValue(View.VISIBLE);
                            } else {
                                qrCodeButtonVisibility.postValue(View.GONE);
                            }

                            userSettings.setIsQRCodeAvailable(availableResult);
                        },
                        throwable -> qrCodeButtonVisibility.postValue(View.GONE)
                );
    }
}
