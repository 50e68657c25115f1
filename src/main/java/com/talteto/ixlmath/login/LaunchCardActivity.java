package com.talteto.ixlmath.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.WarningFragment;
import com.talteto.ixlmath.application.error.AppError;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.databinding.ActivityLaunchCardBinding;
import com.talteto.ixlmath.login.customcomponent.CameraErrorListener;
import com.talteto.ixlmath.network.ServerErrorParser;
import com.talteto.ixlmath.tracking.events.SignInMethodEvent;

import java.io.IOException;

import account.LoginMethod;
import account.UserProfile;
import tracking.TrackingSource;

import javax.inject.Inject;

/**
 * Signs a student in with the QR code of a launch card. The scanner fragment reads the code; this
 * screen asks for the camera, checks the code with the server, and once the student confirms the
 * account, signs in and opens the main screen.
 */
public class LaunchCardActivity extends BaseLoginActivity implements
        QrCodeScannerFragment.CameraResultListener,
        CameraErrorListener,
        WarningFragment.WarningFragmentActionListener,
        WarningFragment.WarningFragmentBackListener {

    private static final String SCANNER_FRAGMENT_TAG = "QrCodeScanner";
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 701;
    private static final String QR_CODE_PLATFORM = "android";

    @Inject
    ServerErrorParser serverDefinedErrorHelper;

    private View launchCardWhiteBackground;

    @Override
    protected TrackingSource getSourceForTracking() {
        return TrackingSource.LOGIN;
    }

    @Override
    protected boolean isPortraitOnly() {
        return getResources().getBoolean(R.bool.login_activity_portrait_only);
    }

    @Override
    protected void injectComponent(@NonNull ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected ActivityLaunchCardBinding inflateViewBinding() {
        ActivityLaunchCardBinding binding = ActivityLaunchCardBinding.inflate(getLayoutInflater());
        launchCardWhiteBackground = binding.launchCardWhiteBackground;
        return binding;
    }

    @Override
    protected void setupProgressBarBinding(@NonNull ViewDataBinding binding) {
        progressBar = ((ActivityLaunchCardBinding) binding).itemProgressBarLayout.progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getScannerFragment() == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.launch_card_fragment_container, QrCodeScannerFragment.Companion.newInstance(), SCANNER_FRAGMENT_TAG)
                    .commitNow();
        }
    }

    /**
     * The scanner's views exist from here on. Coming back from the app's system settings checks
     * the camera permission again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startCameraIfPermitted();
    }

    private QrCodeScannerFragment getScannerFragment() {
        return (QrCodeScannerFragment) getSupportFragmentManager().findFragmentByTag(SCANNER_FRAGMENT_TAG);
    }

    /**
     * Starts the camera when the permission is granted. Otherwise asks for it while the system may
     * still show its dialog, or shows the camera access warning once it may not.
     */
    private void startCameraIfPermitted() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (isWarningFragmentShown()) {
                removeWarningFragment();
            }
            getScannerFragment().startCamera();
        } else if (sharedPreferencesHelper.getCameraPermissionDialogAvailability()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            onCameraError(AppError.getCameraAccessError());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST_CODE) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCameraIfPermitted();
        } else {
            // Once the user chose "don't ask again", the system shows no dialog any more.
            sharedPreferencesHelper.setCameraPermissionDialogAvailability(
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA));
            onCameraError(AppError.getCameraAccessError());
        }
    }

    @Override
    public void onCameraError(@NonNull AppError error) {
        loadWarningFragment(R.id.camera_warning_fragment_container, error, getSupportFragmentManager());
    }

    /**
     * The code is checked with the server at once. Analysis stays paused until the confirmation
     * or the error dialog closes.
     */
    @Override
    public void onQRCodeDetected(String data) {
        showProgressBar(null, PROGRESS_BAR_DELAY_SHORT);
        compositeSubscription.add(loginNetworkController.qrCodeLogin(data, QR_CODE_PLATFORM)
                .subscribe(userProfile -> {
                    hideProgressBar();
                    getScannerFragment().onLoginSuccess(userProfile);
                }, throwable -> {
                    hideProgressBar();
                    if (throwable instanceof IOException) {
                        onCameraError(AppError.getCameraConnectionError());
                    } else {
                        ServerDefinedError error = serverDefinedErrorHelper.parseServerDefinedError(throwable);
                        getScannerFragment().handleQRCodeLoginErrors(error != null ? error.getServerDefinedError() : null);
                    }
                }));
    }

    @Override
    public void onQRCodeConfirmed(UserProfile result) {
        loginNetworkController.setQRCodeLoginData(result);
        bus.post(new SignInMethodEvent(LoginMethod.QR_CODE));
        // The white cover hides the camera while the main screen gets ready.
        launchCardWhiteBackground.setVisibility(View.VISIBLE);
        showProgressBar(null, PROGRESS_BAR_DELAY_NONE);
        compositeSubscription.add(prepareForNavigation()
                .subscribe(loginResult -> {
                }, throwable -> handleNavigationNetworkError(throwable, true)));
    }

    /**
     * Nothing to undo: the account was not stored, and the scanner resumes when its dialog closes.
     */
    @Override
    public void onQRCodeDismissed() {
    }

    @Override
    public void onCameraBackPressed() {
        onBackPressed();
    }

    @Override
    public void handleNavigationNetworkError(Throwable e, boolean showWarning) {
        launchCardWhiteBackground.setVisibility(View.GONE);
        hideProgressBar();
        handleGeneralLaunchingNetworkErrors(e, R.id.camera_warning_fragment_container, showWarning);
    }

    /**
     * Camera access: asks again, or opens the app's system settings once the system won't ask.
     * Anything else starts the camera again.
     */
    @Override
    public boolean onWarningFragmentRetryButtonClicked(AppError appError) {
        removeWarningFragment();
        if (appError.getErrorCode() == AppError.CAMERA_ACCESS_ERROR
                && !sharedPreferencesHelper.getCameraPermissionDialogAvailability()) {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)));
        } else {
            startCameraIfPermitted();
        }
        return true;
    }

    @Override
    public boolean onWarningFragmentServerDefinedActionClicked() {
        finish();
        return true;
    }

    @Override
    public void onWarningFragmentBackButtonClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
        slideOutRightIfFinishing();
    }
}
