/*
 * An abstract login activity that swaps in its own WebView chrome client so camera capture
 * requested by pages on a host in legalHosts is granted, asking the user for the Android CAMERA
 * permission first when it is missing. In that case the grant is kept in a stored Runnable, and
 * onRequestPermissionsResult runs it only if CAMERA was granted. A camera request from any other
 * host ends the activity with result code 2.
 */
package com.talteto.ixlmath.login

import android.Manifest
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

/**
 * Extending this class allows the WebView to fetch camera permissions from the user
 * for pages served from one of the legal hosts.
 */
abstract class WebLoginActivityWithCameraAccess(private val legalHosts: Array<String>) : WebLoginActivity() {

    /**
     * Carries the pending grant from the permission request to its result callback; a second
     * request made before the result overwrites the first.
     */
    private var cameraPermissionGrantRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView?.webChromeClient = object : WebChromeClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onPermissionRequest(request: PermissionRequest?) {
                // Requests without a camera resource, and a null request, get no answer here.
                if (request?.containsACameraPermissionRequest() == true) {
                    // Hosts must match a legalHosts entry exactly, so an unlisted subdomain is
                    // refused.
                    if (isALegalHost(request.origin.host)) {
                        if (ContextCompat.checkSelfPermission(this@WebLoginActivityWithCameraAccess, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(
                                this@WebLoginActivityWithCameraAccess,
                                arrayOf(Manifest.permission.CAMERA),
                                0)
                            // Setting this right after the request is enough, because the result
                            // callback only arrives later.
                            cameraPermissionGrantRunnable = Runnable {
                                request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                            }
                        } else {
                            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                        }
                    } else {
                        // An empty Intent is returned with result code 2.
                        setResult(2, Intent())
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Returns false for a null host, since the array holds only non-null strings.
     */
    fun isALegalHost(host: String?): Boolean = legalHosts.contains(host)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked, so any result that includes CAMERA is handled.
        if (permissions.contains(Manifest.permission.CAMERA)) {
            val cameraPermissionGrantRunnable = this.cameraPermissionGrantRunnable
            // Cleared before the outcome is read, so a denied request cannot be granted by a later
            // result.
            this.cameraPermissionGrantRunnable = null
            // getOrNull makes empty or short grant results count as denied.
            val cameraGranted = grantResults.getOrNull(permissions.indexOf(Manifest.permission.CAMERA)) ==
                    PackageManager.PERMISSION_GRANTED
            if (cameraGranted && cameraPermissionGrantRunnable != null) runOnUiThread(cameraPermissionGrantRunnable)
        }
    }

}
