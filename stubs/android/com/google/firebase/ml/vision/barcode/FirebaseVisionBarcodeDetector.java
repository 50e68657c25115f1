// Stand-in for Firebase ML vision's FirebaseVisionBarcodeDetector (firebase-ml-vision is not served
// by any registry). Finds the QR codes of an image with zxing (com.google.zxing:core) and gives
// each code's text and its box in the upright image, as the real detector does.
package com.google.firebase.ml.vision.barcode;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionBarcodeDetector {
    private final FirebaseVisionBarcodeDetectorOptions options;

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        List<FirebaseVisionBarcode> barcodes = new ArrayList<>();
        int formats = options.getBarcodeFormats();
        // 0 asks for every format; zxing here reads QR codes only.
        if (formats != 0 && (formats & FirebaseVisionBarcode.FORMAT_QR_CODE) == 0) {
            return Tasks.forResult(barcodes);
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.getLuminance(),
                image.getWidth(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
        try {
            Result[] results = new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)));
            for (Result result : results) {
                barcodes.add(new FirebaseVisionBarcode(result.getText(),
                        uprightBox(result.getResultPoints(), image)));
            }
        } catch (NotFoundException e) {
            // no code in this image: an empty list, as the real detector gives
        }
        return Tasks.forResult(barcodes);
    }

    // The box around the code's finder points, turned like the image is turned to stand upright.
    private static Rect uprightBox(ResultPoint[] points, FirebaseVisionImage image) {
        if (points == null || points.length == 0) {
            return null;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        Rect box = null;
        for (ResultPoint p : points) {
            int x = Math.round(p.getX());
            int y = Math.round(p.getY());
            int ux;
            int uy;
            switch (image.getRotation()) {
                case FirebaseVisionImageMetadata.ROTATION_90:
                    ux = h - y;
                    uy = x;
                    break;
                case FirebaseVisionImageMetadata.ROTATION_180:
                    ux = w - x;
                    uy = h - y;
                    break;
                case FirebaseVisionImageMetadata.ROTATION_270:
                    ux = y;
                    uy = w - x;
                    break;
                default:
                    ux = x;
                    uy = y;
            }
            if (box == null) {
                box = new Rect(ux, uy, ux, uy);
            } else {
                box.union(ux, uy);
            }
        }
        return box;
    }
}
