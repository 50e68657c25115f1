/*
 * These tests drive the real scanner with fake camera frames. A back camera is registered through
 * Robolectric's camera shadows, so the launch-card screen can start CameraX. The QrCodeAnalyzer
 * that the scanner fragment installs is then read out by reflection and fed ImageProxy objects
 * whose brightness plane holds QR codes drawn with ZXing. Server answers come from FakeApi stubs.
 * Results are read from toasts, dialogs, the scanner fragment's child fragments and the activities
 * started.
 */
package com.talteto.ixlmath.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Size;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.customcomponent.QrConfirmationDialog;
import com.talteto.ixlmath.dagger.module.TestApi;
import com.talteto.ixlmath.testing.FakeApi;
import com.talteto.ixlmath.testing.TestHost;
import com.talteto.ixlmath.testing.Views;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import com.talteto.ixlmath.databinding.ActivityLoginBinding;

// Sign-in with a launch card's QR code: the scanner reads one code inside its scanning box from the camera's
// frames, the launch-card screen checks it with the server, and the confirmed student is signed in.
@RunWith(RobolectricTestRunner.class)
public class QrSignInTest {
    /**
     * Frame size in pixels. The brightness plane holds one byte per pixel, in rows of W bytes.
     */
    private static final int W = 640;
    private static final int H = 480;

    /** A camera frame whose brightness plane shows the given QR codes (text, left, top), each 160 px wide. */
    private static ImageProxy frame(boolean[] closed, Object... codes) throws Exception {
        // Every pixel starts white at 255, and QR modules are drawn as 0.
        byte[] y = new byte[W * H];
        Arrays.fill(y, (byte) 255);
        // codes holds triples of text, left and top, so the loop steps by 3.
        for (int i = 0; i < codes.length; i += 3) {
            // Each code is drawn from a 160 by 160 matrix, and get takes the column before the
            // row.
            BitMatrix m = new QRCodeWriter().encode((String) codes[i], BarcodeFormat.QR_CODE, 160, 160);
            for (int r = 0; r < 160; r++) {
                for (int c = 0; c < 160; c++) {
                    if (m.get(c, r)) {
                        // The offset is (top + r) * W + left + c, so a code at (240, 160) has its
                        // corner at 160 * 640 + 240 = 102640. That position is exactly centred,
                        // because (640 - 160) / 2 = 240 and (480 - 160) / 2 = 160. Each code must
                        // fit inside the frame: a code at left 330 ends at column 489.
                        y[((int) codes[i + 2] + r) * W + (int) codes[i + 1] + c] = 0;
                    }
                }
            }
        }
        // A single plane with pixel stride 1 and row stride W, so rows are packed with no padding.
        // getBuffer wraps the same array afresh on each call, starting at position 0.
        Image.Plane plane = new Image.Plane() {
            @Override public int getRowStride() { return W; }
            @Override public int getPixelStride() { return 1; }
            @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(y); }
        };
        // The image reports YUV_420_888 at W by H, but offers only the brightness plane.
        Image image = new Image() {
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return W; }
            @Override public int getHeight() { return H; }
            @Override public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            @Override public Plane[] getPlanes() { return new Plane[] {plane}; }
            @Override public void close() { }
        };
        // Only getRotationDegrees gives a value, 0. Any other call returns null, which for a
        // method with a primitive return type would throw NullPointerException.
        ImageInfo info = (ImageInfo) Proxy.newProxyInstance(ImageInfo.class.getClassLoader(), new Class<?>[] {ImageInfo.class},
                (p, method, args) -> method.getName().equals("getRotationDegrees") ? 0 : null);
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[] {ImageProxy.class},
                (p, method, args) -> {
                    switch (method.getName()) {
                        case "getImage": return image;
                        case "getImageInfo": return info;
                        case "getWidth": return W;
                        case "getHeight": return H;
                        // close records that the analyzer released the frame, which the
                        // paused-scanner test checks.
                        case "close": closed[0] = true; return null;
                        default: return null;
                    }
                });
    }

    /**
     * The scanner as a device with a back camera shows it once the camera may be used: the launch-card screen
     * starts the camera (CameraX, its Camera2 configuration from the manifest), and the scanner fragment sets
     * its analyzer, made from its own preview and scanning box, on the camera's image analysis.
     */
    private static LaunchCardActivity scanner(Application app) throws Exception {
        return scanner(app, Robolectric.buildActivity(LaunchCardActivity.class));
    }

    private static LaunchCardActivity scanner(Application app, ActivityController<LaunchCardActivity> screen) throws Exception {
        // The permission is granted before setup, so the screen starts the camera instead of
        // asking for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // One back camera with id 0, a sensor orientation of 90 and a LIMITED hardware level. It
        // offers a single 320 by 240 size in each of the three output formats listed.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        Size size = new Size(320, 240);
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(ImageFormat.PRIVATE, size)
                .addOutputSize(0x21 /* the camera's JPEG (blob) format */, size).build());
        // The camera is registered before setup, so it is already there when the screen starts the
        // camera.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        LaunchCardActivity activity = screen.setup().get();
        // The analyzer field is only set after the camera setup completes, so the wait ends once
        // it is non-null.
        TestHost.settle(5000, () -> analyzer(activity) != null);
        return activity;
    }

    private static QrCodeScannerFragment scannerFragment(LaunchCardActivity activity) {
        // Every helper below finds the scanner by the tag QrCodeScanner.
        return (QrCodeScannerFragment) activity.getSupportFragmentManager().findFragmentByTag("QrCodeScanner");
    }

    private static QrConfirmationDialog confirmation(LaunchCardActivity activity) {
        return (QrConfirmationDialog) scannerFragment(activity).getChildFragmentManager()
                .findFragmentByTag(QrCodeScannerFragment.CONFIRMATION_TAG);
    }

    /** The analyzer that the scanner handed to the camera, which hands it the camera's frames. */
    private static QrCodeAnalyzer analyzer(LaunchCardActivity activity) {
        // qrAnalyzer is private, so it is read by reflection. It stays null until the fragment
        // sets it, and a missing field fails the test with an AssertionError.
        try {
            Field field = QrCodeScannerFragment.class.getDeclaredField("qrAnalyzer");
            field.setAccessible(true);
            return (QrCodeAnalyzer) field.get(scannerFragment(activity));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void launchCardCodeInTheScanningBoxIsCheckedConfirmedAndSignsIn() throws Exception {
        // The first qrcode request gets a 499 with INVALID_TOKEN. The stub is replaced with a
        // success further down.
        FakeApi api = new FakeApi().mainScreenData().on("POST /api/v1/login/qrcode", 499, "{\"serverDefinedError\":\"INVALID_TOKEN\","
                + "\"serverDefinedUserFacingTitle\":\"t\",\"serverDefinedUserFacingMessage\":\"m\"}");
        Application app = TestApi.startProcess(api.server);
        LaunchCardActivity activity = scanner(app);
        QrCodeAnalyzer analyzer = analyzer(activity);
        boolean[] closed = {false};

        // codes outside the scanning box are not read; two codes inside it ask for one at a time
        analyzer.analyze(frame(closed, "launch-card-42", 240, 0));
        analyzer.analyze(frame(closed, "one", 150, 160, "two", 330, 160));
        // The condition never holds, so this only lets the whole budget pass, giving any request
        // these frames would cause time to be sent.
        TestHost.settle(500, () -> false);
        // Neither frame reached the server: the top code lies outside the scanning box, and two
        // codes only give the multiple-code toast.
        assertTrue(api.requestsTo("/api/v1/login/qrcode").isEmpty());
        assertEquals(app.getString(R.string.multiple_qr_code_error), ShadowToast.getTextOfLatestToast());

        // a code that is no sign-in code is refused with the app's message
        analyzer.analyze(frame(closed, "not-a-sign-in-code", 240, 160));
        // The server's own title and message are not shown; the dialog carries the app's
        // invalid-code text.
        TestHost.settle(5000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(app.getString(R.string.invalid_qr_code_error_text),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The dialog is dismissed so that later checks do not find it.
        ShadowDialog.getLatestDialog().dismiss();

        api.on("POST /api/v1/login/qrcode", 200, "{\"userId\":12,\"accountType\":2,\"customDomain\":\"\",\"firstName\":\"Mia\"}");
        analyzer.analyze(frame(closed, "launch-card-42", 240, 160));
        QrCodeScannerFragment scanner = scannerFragment(activity);
        TestHost.settle(5000, () -> scanner.getChildFragmentManager().findFragmentByTag(QrCodeScannerFragment.CONFIRMATION_TAG) != null);
        // Index 1 is the second qrcode request, after the refused one. The token travels as the
        // token query parameter, together with url=android.
        assertTrue(api.requestsTo("/api/v1/login/qrcode").get(1).getPath().startsWith("/api/v1/login/qrcode?token=launch-card-42&url=android"));
        QrConfirmationDialog confirmation = (QrConfirmationDialog) scanner.getChildFragmentManager()
                .findFragmentByTag(QrCodeScannerFragment.CONFIRMATION_TAG);
        // The confirmation names the student from firstName and offers Enter or Not you.
        assertEquals(List.of("Are you Mia?", "Enter", "Not you?"), Views.texts(confirmation.getView()));
        // No screen starts until the student confirms.
        assertNull(shadowOf(app).peekNextStartedActivity());

        Views.tap(Views.text(confirmation.getView(), "Enter"));
        assertEquals(BottomNavigationActivity.class.getName(), SignInTest.nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void infoPopoverOpensOverThePausedScannerAndLinksToHelp() throws Exception {
        FakeApi api = new FakeApi();
        Application app = TestApi.startProcess(api.server);
        LaunchCardActivity activity = scanner(app);
        // Tapping the no-launch-card text opens the info popover as a child of the scanner
        // fragment.
        Views.tap(Views.text(activity.getWindow().getDecorView(), app.getString(R.string.qr_code_no_launch_card_text)));
        QrCodeScannerFragment scanner = scannerFragment(activity);
        TestHost.settle(5000, () -> scanner.getChildFragmentManager().findFragmentByTag(QrCodeScannerFragment.INFO_POPOVER_FRAGMENT_TAG) != null);

        boolean[] closed = {false};
        // While the popover is open, a frame with a centred code is closed without a request being
        // sent.
        analyzer(activity).analyze(frame(closed, "launch-card-42", 240, 160));
        TestHost.settle(500, () -> false);
        assertTrue(closed[0]);
        assertTrue(api.requestsTo("/api/v1/login/qrcode").isEmpty());

        View popover = scanner.getChildFragmentManager().findFragmentByTag(QrCodeScannerFragment.INFO_POPOVER_FRAGMENT_TAG).getView();
        TextView teacherBody = Views.text(popover, app.getString(R.string.info_popover_teacher_body));
        Spanned text = (Spanned) teacherBody.getText();
        // Clicking the first link span in the teacher text opens a page whose address ends in the
        // help-center path.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(teacherBody);
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("/help-center"));
    }

    @Test
    public void signInScreenOffersTheScannerWhenTheEditionAllowsIt() throws Exception {
        // The availability check answers true, so the QR button becomes visible once that answer
        // arrives, which is why the wait below is needed.
        FakeApi api = new FakeApi().on("GET /api/v1/login/qrcodeAvailable", 200, "true");
        Application app = TestApi.startProcess(api.server);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = (ActivityLoginBinding) activity.binding;
        TestHost.settle(5000, () -> binding.qrCodeButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.qrCodeButton.getVisibility());

        binding.qrCodeButton.performClick();
        ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LaunchCardActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // The scanner is started for a result with request code 700.
        assertEquals(700, scanner.requestCode);

        // without the camera permission the scanner asks for it
        shadowOf(app).clearNextStartedActivities();
        // This process never granted the camera permission, so the scanner's request shows up as a
        // started activity with the platform's permission-request action.
        Robolectric.buildActivity(LaunchCardActivity.class, scanner.intent).setup();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void confirmationRestoredAfterTheProcessEndedClosesAndTheScannerScansAgain() throws Exception {
        FakeApi api = new FakeApi().on("POST /api/v1/login/qrcode", 200,
                "{\"userId\":12,\"accountType\":2,\"customDomain\":\"\",\"firstName\":\"Mia\"}");
        Application app = TestApi.startProcess(api.server);
        ActivityController<LaunchCardActivity> first = Robolectric.buildActivity(LaunchCardActivity.class);
        scanner(app, first);
        // The closed flag is not checked here, so a throwaway array is passed.
        analyzer(first.get()).analyze(frame(new boolean[1], "launch-card-42", 240, 160));
        TestHost.settle(5000, () -> confirmation(first.get()) != null);

        // the screen comes back from its saved state in a new process, without the profile it asked about
        Bundle saved = new Bundle();
        // The first screen goes through pause and stop, saves its state into the bundle and is
        // then destroyed.
        first.pause().stop().saveInstanceState(saved).destroy();
        // setup(saved) hands the bundle to the new screen's creation, and the wait is for the new
        // scanner fragment's own analyzer.
        LaunchCardActivity restored = Robolectric.buildActivity(LaunchCardActivity.class).setup(saved).get();
        TestHost.settle(5000, () -> analyzer(restored) != null);
        assertNull(confirmation(restored));
        // Scanning again sends a new request and shows a fresh confirmation for the same student.
        analyzer(restored).analyze(frame(new boolean[1], "launch-card-42", 240, 160));
        TestHost.settle(5000, () -> confirmation(restored) != null);
        assertEquals("Are you Mia?", Views.texts(confirmation(restored).getView()).get(0));
    }
}
