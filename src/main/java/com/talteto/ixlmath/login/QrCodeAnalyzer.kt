/*
 * Scans CameraX frames for QR codes with the Firebase ML Vision detector. It reports a code only
 * when exactly one readable code lies fully inside boundaryView, widened by boundaryLeniency.
 * analyze scales the detector's boxes into parentView space, filters them and passes the rest to
 * handleQRCodeResults. A single hit keeps its frame open in activeImageProxy, so no further frames
 * arrive until enableAnalysis closes it. disableAnalysis makes analyze close incoming frames
 * without running detection.
 */
package com.talteto.ixlmath.login

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata

class QrCodeAnalyzer(
    private val parentView: View,
    private val boundaryView: View,
    private val boundaryLeniency: Int,
    private val listener: QrCodeListener
) : ImageAnalysis.Analyzer {

    interface QrCodeListener {
        fun onQRCodeSuccess(rawValue: String)
        fun onMultipleQRCodesDetected()
    }

    private val qrCodeOptions = FirebaseVisionBarcodeDetectorOptions.Builder()
        .setBarcodeFormats(FirebaseVisionBarcode.FORMAT_QR_CODE)
        .build()
    private val qrCodeDetector = FirebaseVision.getInstance()
        .getVisionBarcodeDetector(qrCodeOptions)

    /**
     * Returns true only when all four scaled edges lie inside the widened boundary, and a null box
     * counts as outside. For example, with boundary left 100, right 500 and leniency 10, a code
     * spanning 95 to 505 passes, while one reaching 506 fails.
     */
    private fun imageCompletelyContainedInBoundary(
        coordinates: Rect?,
        sizeRatioX: Float,
        sizeRatioY: Float
    ): Boolean {
        if (null == coordinates) {
            return false
        }
        // scale the barcode coordinates from image space to view space
        val top = coordinates.top * sizeRatioY
        val bottom = coordinates.bottom * sizeRatioY
        val left = coordinates.left * sizeRatioX
        val right = coordinates.right * sizeRatioX

        // boundary view coordinates are already in view space
        val boundaryViewTop = (boundaryView.top - boundaryLeniency).toFloat()
        val boundaryViewBottom = (boundaryView.bottom + boundaryLeniency).toFloat()
        val boundaryViewLeft = (boundaryView.left - boundaryLeniency).toFloat()
        val boundaryViewRight = (boundaryView.right + boundaryLeniency).toFloat()

        if (boundaryViewTop <= top && top <= boundaryViewBottom) {
            if (boundaryViewTop <= bottom && bottom <= boundaryViewBottom) {
                if (boundaryViewLeft <= left && left <= boundaryViewRight) {
                    if (boundaryViewLeft <= right && right <= boundaryViewRight) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Maps CameraX rotation degrees to Firebase constants; any value other than 0, 90, 180 or 270
     * throws.
     */
    private fun imageRotationToFirebaseRotation(imageRotation: Int): Int {
        return when (imageRotation) {
            0 -> {
                FirebaseVisionImageMetadata.ROTATION_0
            }
            90 -> {
                FirebaseVisionImageMetadata.ROTATION_90
            }
            180 -> {
                FirebaseVisionImageMetadata.ROTATION_180
            }
            270 -> {
                FirebaseVisionImageMetadata.ROTATION_270
            }
            else -> {
                throw IllegalArgumentException("Invalid rotation")
            }
        }
    }

    private fun handleQRCodeResults(rawValues: List<String>, imageProxy: ImageProxy) {
        when (rawValues.size) {
            0 -> {
                imageProxy.close()
            }
            // The frame is kept open rather than closed, so CameraX delivers no new frames until
            // enableAnalysis releases it.
            1 -> {
                listener.onQRCodeSuccess(rawValues[0])
                activeImageProxy = imageProxy
            }
            else -> {
                // Several codes inside the boundary are treated as ambiguous, so none is passed on
                // and the frame is closed.
                listener.onMultipleQRCodesDetected()
                imageProxy.close()
            }
        }
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // The rotation is converted before the early-exit checks, so an unsupported rotation
        // throws even for a frame that would be skipped.
        val firebaseRotation = imageRotationToFirebaseRotation(imageProxy.imageInfo.rotationDegrees)

        if (null == imageProxy.image || 0 == imageProxy.width || 0 == imageProxy.height || !shouldAnalyzeImage) {
            imageProxy.close()
            return
        }

        val visionImage = FirebaseVisionImage.fromMediaImage(imageProxy.image!!, firebaseRotation)
        // At 90 or 270 degrees the buffer's width and height are swapped relative to the screen.
        // For example, a 640x480 buffer at 90 degrees in a 1080x1920 parentView gives widthRatio
        // 1080/480 = 2.25 and heightRatio 1920/640 = 3.
        val rotated = imageProxy.imageInfo.rotationDegrees == 90 || imageProxy.imageInfo.rotationDegrees == 270
        var widthRatio = parentView.width.toFloat()
        if (rotated) {
            widthRatio /= imageProxy.height.toFloat()
        } else {
            widthRatio /= imageProxy.width.toFloat()
        }
        var heightRatio = parentView.height.toFloat()
        if (rotated) {
            heightRatio /= imageProxy.width.toFloat()
        } else {
            heightRatio /= imageProxy.height.toFloat()
        }

        qrCodeDetector.detectInImage(visionImage).addOnSuccessListener { ixlBarcodes ->
            val rawValues: MutableList<String> = mutableListOf()
            // Codes with no bounding box, codes outside the boundary and codes with a null raw
            // value are dropped.
            ixlBarcodes.forEach { ixlBarcode ->
                val rawValue = if(imageCompletelyContainedInBoundary(ixlBarcode.boundingBox, widthRatio, heightRatio)) ixlBarcode.rawValue else null
                rawValue?.let {
                    rawValues.add(rawValue)
                }
            }
            handleQRCodeResults(rawValues, imageProxy)
        }.addOnFailureListener {
            imageProxy.close()
        }
    }

    /**
     * Shared between the detector callbacks and the enable and disable calls; this field holds the
     * frame of the last accepted code.
     */
    private var activeImageProxy: ImageProxy? = null
    private var shouldAnalyzeImage: Boolean = true

    fun disableAnalysis() {
        shouldAnalyzeImage = false
    }

    /**
     * Releasing the held frame is what restarts the flow of frames after a successful scan.
     */
    fun enableAnalysis() {
        shouldAnalyzeImage = true
        activeImageProxy?.close()
        activeImageProxy = null
    }
}
