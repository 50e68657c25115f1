/*
 * Declares an empty package-private abstract class with no members.
 */
package com.google.firebase.ml.vision.barcode;

abstract class BarcodeDetectorBase { }
