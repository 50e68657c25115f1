/*
 * Records the first orientation reading into the fragment's initialAngle and keeps its
 * currentAngle updated with each known reading, skipping ORIENTATION_UNKNOWN.
 */
package com.talteto.ixlmath.login

import android.content.Context
import android.view.OrientationEventListener

class CameraOrientationListener(private val fragment: QrCodeScannerFragment, context: Context)
    : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        if (fragment.initialAngle == -1) {
            fragment.initialAngle = orientation
        }
        if (orientation != ORIENTATION_UNKNOWN) {
            fragment.currentAngle = orientation
        }
    }

}
