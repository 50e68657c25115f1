/*
 * Gives callers one barcode detector per key made from the Firebase persistence key and the
 * options, and caches the instances in a static map. getClient checks its inputs, then returns the
 * cached detector or builds a new one. Building one hands a BarcodeEngine to the ne superclass and
 * logs an ON_DEVICE_BARCODE_CREATE event. detectInImage and close pass straight through to the
 * superclass.
 */
package com.google.firebase.ml.vision.barcode;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.b9;
import com.google.android.gms.internal.firebase_ml.k9;
import com.google.android.gms.internal.firebase_ml.lb;
import com.google.android.gms.internal.firebase_ml.nd;
import com.google.android.gms.internal.firebase_ml.ne;
import com.google.android.gms.internal.firebase_ml.od;
import com.google.android.gms.internal.firebase_ml.pd;
import com.google.android.gms.internal.firebase_ml.th;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.barcode.internal.BarcodeEngine;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

/**
 * A barcode detector for detecting barcodes in an image. The formats are set in {@link
 * BarcodeDetectorOptions.Builder}.
 *
 * <p>The detection is done by {@link #detectInImage}.
 */
public class BarcodeDetector extends ne implements
        Closeable {

    /**
     * Shared by all callers; it is read and written only inside the synchronized getClient.
     */
    private static final Map<pd, BarcodeDetector> instances = new
            HashMap<>();

    private BarcodeDetector(@NonNull nd mlKitContext, @NonNull BarcodeDetectorOptions barcodeDetectorOptions) {
        super(mlKitContext, new BarcodeEngine(mlKitContext, barcodeDetectorOptions));
        // The create event carries the options' proto form, so the logged record lists the
        // selected formats.
        k9 barcodeDetectionCreateEvent =
                (k9)
                        (th)
                                k9.zzmt()
                                        .zzc(barcodeDetectorOptions.toProto())
                                        .zzvb();
        od.zza(mlKitContext, 1).zza(b9.zzma().zza(barcodeDetectionCreateEvent), lb.ON_DEVICE_BARCODE_CREATE);

    }

    /**
     * Detects barcodes in the given image.
     */
    @NonNull
    public Task detectInImage(
            @NonNull com.google.firebase.ml.vision.common.VisionImage image) {
        // Hands detection to the superclass, passing false for both of its flag arguments.
        return super.zza(image, false,false);
         }

    @Override
    public void close() {
        super.close();
    }

    public static synchronized BarcodeDetector getClient(@NonNull nd mlKitContext, @NonNull BarcodeDetectorOptions options) {

      // Each check throws on null before the cache is touched, so bad input never adds an entry.
      Preconditions.checkNotNull(mlKitContext, "You must provide a valid MlKitContext.");
      Preconditions.checkNotNull(mlKitContext.getPersistenceKey(), "Firebase app name must not be null");
      Preconditions.checkNotNull(
          mlKitContext.getApplicationContext(), "You must provide a valid Context.");
      Preconditions.checkNotNull(
          options, "You must provide a valid FirebaseVisionBarcodeDetectorOptions.");
      BarcodeDetector barcodeDetector;
      pd key = pd.zzj(mlKitContext.getPersistenceKey(), options);
      barcodeDetector = instances.get(key);
      // On a miss the detector is built and stored, so the create event is logged once per stored
      // key.
      if (barcodeDetector == null) {
        barcodeDetector = new BarcodeDetector(mlKitContext, options);
        instances.put(key, barcodeDetector);
      }
      return barcodeDetector;
    }

}
