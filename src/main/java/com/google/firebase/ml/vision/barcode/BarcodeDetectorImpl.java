/*
 * Runs on-device barcode recognition behind the IBarcodeDetector stub, using a BarhopperV2 engine.
 * The constructor copies the format mask into RecognitionOptions, and start creates the engine.
 * zzb then recognizes barcodes in an unwrapped Frame, maps their corners through the metadata
 * matrix and returns a wrapped list of BarcodeResult. stop closes the engine and drops it.
 */
package com.google.firebase.ml.vision.barcode;

import android.graphics.Matrix;
import android.graphics.Point;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.firebase_ml.zzsb;
import com.google.android.gms.vision.Frame;
import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.BarhopperV2;
import com.google.android.libraries.barhopper.RecognitionOptions;
import com.google.firebase.ml.vision.barcode.internal.BarcodeDetectorOptionsParcel;
import com.google.firebase.ml.vision.barcode.internal.IBarcodeDetector;

import java.util.ArrayList;
import java.util.List;

final class BarcodeDetectorImpl extends IBarcodeDetector.Stub {

    /**
     * Reused for every recognize call; its formats are fixed at construction.
     */
    private  final RecognitionOptions recognitionOptions = new RecognitionOptions();
    /**
     * Null before start and after stop; both start and zzb test it to decide whether to create an
     * engine.
     */
    private BarhopperV2 barcodeEngine;

    BarcodeDetectorImpl(BarcodeDetectorOptionsParcel detectorOptionsParcel) {
        recognitionOptions.setBarcodeFormats(detectorOptionsParcel.zzbqo);
    }

    @Override
    public final void start() {
        if (barcodeEngine != null) {
            Log.w("BarcodeDetectorImpl", "Barcode engine has been started already.");
            return;
        }

        barcodeEngine = new BarhopperV2();
        barcodeEngine.create();
    }

    @Override
    public final void stop() {
        // Repeated calls do nothing once the engine is null.
        if (barcodeEngine != null) {
            barcodeEngine.close();
            barcodeEngine = null;
        }
    }

    @Override
    public final IObjectWrapper zzb(IObjectWrapper imageWrapper, @NonNull zzsb imageMetadata) {
        // Lazy initialization in case we missed a call to start().
        if (barcodeEngine == null) {
            Log.w("BarcodeDetectorImpl", "Start method should be called first before detection.");
            barcodeEngine = new BarhopperV2();
            barcodeEngine.create();
        }

        Barcode[] barcodes;
        Frame frame = (Frame) ObjectWrapper.unwrap(imageWrapper);

        // A frame with a bitmap is recognized directly; otherwise the grayscale buffer's backing
        // array is used with the width and height from the metadata.
        if (frame.getBitmap() != null) {
            barcodes = barcodeEngine.recognize(frame.getBitmap(), recognitionOptions);
        } else {
            barcodes = barcodeEngine.recognize(
                    imageMetadata.width,
                    imageMetadata.height,
                    frame.getGrayscaleImageData().array(),
                    recognitionOptions);
        }

        List<BarcodeResult> resultList = new ArrayList<>();
        // When the metadata yields no matrix, corner points are left as the engine returned them.
        Matrix matrix = imageMetadata.zzqo();

        for (Barcode barcode : barcodes) {
            if (barcode.cornerPoints != null) {
                if (matrix != null) {
                    // Eight floats hold four corner points, packed as X1, Y1 through X4, Y4.
                    float[] cornerPointArray = new float[8];
                    // Pack points into float array (X1, Y1, X2, Y2, ...)
                    for (int i = 0; i < barcode.cornerPoints.length; ++i) {
                        cornerPointArray[2 * i] = barcode.cornerPoints[i].x;
                        cornerPointArray[2 * i + 1] = barcode.cornerPoints[i].y;
                    }

                    // Transforms every packed coordinate in place, overwriting the engine's values
                    // in the array.
                    matrix.mapPoints(cornerPointArray);
                    // Unpack float array (X1, Y1, X2, Y2, ...) to Point[], shifted by the rotation.
                    int rotation = imageMetadata.rotation;
                    for (int i = 0; i < barcode.cornerPoints.length; ++i) {
                        // Writes mapped point i into corner (i + rotation) mod length; with four
                        // corners and rotation 1, mapped point 0 lands in corner 1 and mapped
                        // point 3 in corner 0. The Point objects are changed in place, and
                        // coordinates are cut to int.
                        Point point = barcode.cornerPoints[(i + rotation) % barcode.cornerPoints.length];
                        point.x = (int) cornerPointArray[2 * i];
                        point.y = (int) cornerPointArray[2 * i + 1];
                    }
                }
            }
            // Every barcode is added, including those without corner points.
            resultList.add(new BarcodeResult(barcode));
        }

        return ObjectWrapper.wrap(resultList);
    }
}
