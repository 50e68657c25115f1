/*
 * Wraps a bit mask of barcode formats, built through the nested Builder, and turns it into an sf
 * message listing the matching bg formats. A static table maps thirteen single-bit flags, from 1
 * to 4096, to formats, and a mask of 0 means every format. Equality and hashing use the mask
 * alone.
 */
package com.google.firebase.ml.vision.barcode;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.firebase_ml.bg;
import com.google.android.gms.internal.firebase_ml.sf;
import com.google.android.gms.internal.firebase_ml.th;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Options for a barcode detector. */
public class BarcodeDetectorOptions  {

  /**
   * Bits with no table entry are kept here and count for equals, but add nothing in toProto.
   */
  private final int barcodeFormats;


  // Maps each format bit flag to its proto value.
  @SuppressLint("UseSparseArrays")
  private static final Map<Integer, bg> barcodeFormatMap =
      new HashMap<>();

  static {
    barcodeFormatMap.put(1, bg.CODE_128);
    barcodeFormatMap.put(2, bg.CODE_39);
    barcodeFormatMap.put(4, bg.CODE_93);
    barcodeFormatMap.put(8, bg.CODABAR);
    barcodeFormatMap.put(16, bg.DATA_MATRIX);
    barcodeFormatMap.put(32, bg.EAN_13);
    barcodeFormatMap.put(64, bg.EAN_8);
    barcodeFormatMap.put(128, bg.ITF);
    barcodeFormatMap.put(256, bg.QR_CODE);
    barcodeFormatMap.put(512, bg.UPC_A);
    barcodeFormatMap.put(1024, bg.UPC_E);
    barcodeFormatMap.put(2048, bg.PDF417);
    barcodeFormatMap.put(4096, bg.AZTEC);
  }

  private BarcodeDetectorOptions(int barcodeFormats) {
    this.barcodeFormats = barcodeFormats;
  }

  /** Get which type of barcodes the detector can recognize. */
  public final int getBarcodeFormats() {
    return this.barcodeFormats;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BarcodeDetectorOptions)) {
      return false;
    }
    BarcodeDetectorOptions other = (BarcodeDetectorOptions) obj;
    return this.barcodeFormats == other.barcodeFormats;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(this.barcodeFormats);
  }

  public final sf toProto() {
    List<bg> formatList = new ArrayList<>();
    // Zero selects all thirteen table values rather than giving an empty list.
    if (barcodeFormats == 0) {
      formatList.addAll(barcodeFormatMap.values());
    } else {
      for (Map.Entry<Integer, bg> entry : barcodeFormatMap.entrySet()) {
        // For example, 257 is 1 | 256 and yields CODE_128 and QR_CODE, in the HashMap's iteration
        // order.
        if ((barcodeFormats & entry.getKey()) != 0) {
          formatList.add(entry.getValue());
        }
      }
    }

    return (sf)
        (th)
            sf.zzrq().zzz(formatList).zzvb();
  }

  /** Builder for {@link BarcodeDetectorOptions}. */
  public static class Builder {
    /**
     * Zero until set, and build passes zero on, which means all formats.
     */
    private int barcodeFormats = 0;

    /**
     * Set the desired barcode formats as bit flags. The default 0 selects all formats.
     */
    @NonNull
    public Builder setBarcodeFormats(int barcodeFormats, @NonNull int... moreFormats) {
      // The first argument replaces any earlier mask and the rest are ORed in;
      // setBarcodeFormats(32, 64) gives 96, which selects EAN_13 and EAN_8.
      this.barcodeFormats = barcodeFormats;
      if (moreFormats != null) {
        for (int format : moreFormats) {
          this.barcodeFormats |= format;
        }
      }
      return this;
    }

    /** Builds a {@link BarcodeDetectorOptions} using the configuration details in this
     * builder. */
    @NonNull
    public BarcodeDetectorOptions build() {
      return new BarcodeDetectorOptions(barcodeFormats);
    }
  }
}
