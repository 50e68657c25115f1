/*
 * Adds camera access to the web login. A WebChromeClient installed after the base onCreate
 * intercepts page permission requests, grants video capture only when the request's origin host is
 * in legalHosts, and otherwise ends the activity with RESULT_CAMERA_PERMISSION_DENIED. When the
 * app itself lacks CAMERA, the grant is parked in cameraPermissionGrantRunnable and runs from
 * onRequestPermissionsResult after the user allows it. Only one pending grant is held, so a second
 * request before the answer replaces the first.
 */
package com.talteto.ixlmath.login

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.amazon.android.Kiwi

abstract class CameraWebLoginActivity(private val legalHosts: Array<String>) : BaseWebLoginActivity() {
    /**
     * Set only while the system camera dialog is pending; cleared by any result that mentions
     * CAMERA.
     */
    private var cameraPermissionGrantRunnable: Runnable? = null

    /**
     * Exact match against the array entries, so a subdomain of a listed host does not pass, and a
     * null host never matches.
     */
    fun isALegalHost(url: String?): Boolean {
        return legalHosts.contains(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Kiwi.onCreate(this, true)
        super.onCreate(savedInstanceState)
        val activity: Activity = this

        // Installed after super.onCreate so that webView has been assigned.
        webView.webChromeClient = object: WebChromeClient() {

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onPermissionRequest(request: PermissionRequest?) {
                // A null request is neither granted nor denied.
                if (request == null) {
                    return
                }

                // Requests that do not involve the camera are left unanswered here.
                if (CameraPermissionUtil.containsACameraPermissionRequest(request)) {
                    // A page on any other host that asks for the camera ends the activity with
                    // RESULT_CAMERA_PERMISSION_DENIED.
                    if (isALegalHost(request.origin.host)) {

                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                            // Request code 0 is not checked in onRequestPermissionsResult, which
                            // looks only for CAMERA in the returned permissions.
                            ActivityCompat.requestPermissions(activity,
                                                              arrayOf(Manifest.permission.CAMERA),
                                                              0)
                            // Granted once the user has answered the system permission dialog
                            cameraPermissionGrantRunnable = Runnable {
                                request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                            }
                        } else {
                            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                        }
                    } else {
                        setResult(CameraPermissionUtil.RESULT_CAMERA_PERMISSION_DENIED, Intent())
                        finish()
                    }
                }
            }
        }

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A result that grants CAMERA runs the pending grant on the UI thread. Any CAMERA
        // result clears the pending grant.
        val cameraIndex = permissions.indexOf(Manifest.permission.CAMERA)
        if (cameraIndex >= 0) {
            // getOrNull treats a missing entry, for example an empty grantResults, as not granted.
            if (grantResults.getOrNull(cameraIndex) == PackageManager.PERMISSION_GRANTED) {
                cameraPermissionGrantRunnable?.let {
                    runOnUiThread(it)
                }
            }
            cameraPermissionGrantRunnable = null
        }
    }
}
