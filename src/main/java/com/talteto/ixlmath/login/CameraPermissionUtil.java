/*
 * Checks whether a WebView permission request asks for the video capture resource, which is how
 * camera access is requested.
 */
package com.talteto.ixlmath.login;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.PermissionRequest;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public abstract class CameraPermissionUtil {
    public static final int RESULT_CAMERA_PERMISSION_DENIED = 2;
    @NotNull
    public static final String CAMERA_ACCESS_REQUEST_CODE = PermissionRequest.RESOURCE_VIDEO_CAPTURE;

    /**
     * Returns true only when the request and its resource array are both non-null and the array
     * contains the video capture resource; a null request or a null array gives false.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static final boolean containsACameraPermissionRequest(PermissionRequest permissionRequest) {
        String[] resources;
        if (permissionRequest != null) {
            resources = permissionRequest.getResources();
            if (resources != null) {
                return ArraysKt.contains(resources, PermissionRequest.RESOURCE_VIDEO_CAPTURE);
            }
        }
        return false;
    }
}
