package com.talteto.ixlmath.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Looper;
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
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import com.talteto.ixlmath.databinding.ActivityLoginBinding;

// J6: sign-in with a launch card's QR code: the analyzer reads one code inside the scanning box, the launch-card
// screen checks it with the server, and the confirmed student is signed in.
@RunWith(RobolectricTestRunner.class)
public class QrSignInTest {
    private static final int W = 640;
    private static final int H = 480;

    /** A camera frame whose brightness plane shows the given QR codes (text, left, top), each 160 px wide. */
    private static ImageProxy frame(boolean[] closed, Object... codes) throws Exception {
        byte[] y = new byte[W * H];
        Arrays.fill(y, (byte) 255);
        for (int i = 0; i < codes.length; i += 3) {
            BitMatrix m = new QRCodeWriter().encode((String) codes[i], BarcodeFormat.QR_CODE, 160, 160);
            for (int r = 0; r < 160; r++) {
                for (int c = 0; c < 160; c++) {
                    if (m.get(c, r)) {
                        y[((int) codes[i + 2] + r) * W + (int) codes[i + 1] + c] = 0;
                    }
                }
            }
        }
        Image.Plane plane = new Image.Plane() {
            @Override public int getRowStride() { return W; }
            @Override public int getPixelStride() { return 1; }
            @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(y); }
        };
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
        ImageInfo info = (ImageInfo) Proxy.newProxyInstance(ImageInfo.class.getClassLoader(), new Class<?>[] {ImageInfo.class},
                (p, method, args) -> method.getName().equals("getRotationDegrees") ? 0 : null);
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[] {ImageProxy.class},
                (p, method, args) -> {
                    switch (method.getName()) {
                        case "getImage": return image;
                        case "getImageInfo": return info;
                        case "getWidth": return W;
                        case "getHeight": return H;
                        case "close": closed[0] = true; return null;
                        default: return null;
                    }
                });
    }

    @Test
    public void analyzerReadsOneCodeInsideTheScanningBoxOnly() throws Exception {
        Application app = TestApi.startProcess(new FakeApi().server);
        View parent = new View(app);
        parent.layout(0, 0, W, H);
        View box = new View(app);
        box.layout(200, 100, 600, 400);
        List<String> found = new ArrayList<>();
        int[] multiple = {0};
        QrCodeAnalyzer analyzer = new QrCodeAnalyzer(parent, box, 0, new QrCodeAnalyzer.QrCodeListener() {
            @Override public void onQRCodeSuccess(String rawValue) { found.add(rawValue); }
            @Override public void onMultipleQRCodesDetected() { multiple[0]++; }
        });

        boolean[] closed = {false};
        analyzer.analyze(frame(closed, "launch-card-42", 300, 150));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("launch-card-42"), found);
        assertFalse(closed[0]);
        analyzer.enableAnalysis();
        assertTrue(closed[0]);

        closed[0] = false;
        analyzer.analyze(frame(closed, "outside", 20, 150));
        analyzer.analyze(frame(closed, "one", 210, 150, "two", 420, 150));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, found.size());
        assertEquals(1, multiple[0]);
        assertTrue(closed[0]);

        // paused analysis closes frames unread
        analyzer.disableAnalysis();
        analyzer.analyze(frame(closed, "paused", 300, 150));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, found.size());
    }

    @Test
    public void launchCardCodeIsCheckedConfirmedAndSignsIn() throws Exception {
        FakeApi api = new FakeApi().mainScreenData()
                .on("POST /api/v1/login/qrcode", 200, "{\"userId\":12,\"accountType\":2,\"customDomain\":\"\",\"firstName\":\"Mia\"}");
        Application app = TestApi.startProcess(api.server);
        LaunchCardActivity activity = Robolectric.buildActivity(LaunchCardActivity.class).setup().get();
        // without the camera permission the screen asks for it
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());

        activity.onQRCodeDetected("launch-card-42");
        QrCodeScannerFragment scanner = (QrCodeScannerFragment) activity.getSupportFragmentManager().findFragmentByTag("QrCodeScanner");
        TestHost.settle(5000, () -> scanner.getChildFragmentManager().findFragmentByTag(QrCodeScannerFragment.CONFIRMATION_TAG) != null);
        assertTrue(api.request("POST /api/v1/login/qrcode").getPath().startsWith("/api/v1/login/qrcode?token=launch-card-42&url=android"));
        QrConfirmationDialog confirmation = (QrConfirmationDialog) scanner.getChildFragmentManager()
                .findFragmentByTag(QrCodeScannerFragment.CONFIRMATION_TAG);
        assertNull(shadowOf(app).peekNextStartedActivity());

        confirmation.onEnterClicked();
        assertEquals(BottomNavigationActivity.class.getName(), SignInTest.nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void refusedCodeShowsTheServersReason() throws Exception {
        FakeApi api = new FakeApi().on("POST /api/v1/login/qrcode", 499, "{\"serverDefinedError\":\"EXPIRED_TOKEN\","
                + "\"serverDefinedUserFacingTitle\":\"t\",\"serverDefinedUserFacingMessage\":\"m\"}");
        Application app = TestApi.startProcess(api.server);
        LaunchCardActivity activity = Robolectric.buildActivity(LaunchCardActivity.class).setup().get();
        activity.onQRCodeDetected("old-card");
        TestHost.settle(5000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.expired_qr_code_error_text), message.getText().toString());
    }

    @Test
    public void signInScreenOffersTheScannerWhenTheEditionAllowsIt() throws Exception {
        FakeApi api = new FakeApi().on("GET /api/v1/login/qrcodeAvailable", 200, "true");
        Application app = TestApi.startProcess(api.server);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = (ActivityLoginBinding) activity.binding;
        TestHost.settle(5000, () -> binding.qrCodeButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.qrCodeButton.getVisibility());

        binding.qrCodeButton.performClick();
        ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LaunchCardActivity.class.getName(), scanner.intent.getComponent().getClassName());
        assertEquals(700, scanner.requestCode);
    }
}
