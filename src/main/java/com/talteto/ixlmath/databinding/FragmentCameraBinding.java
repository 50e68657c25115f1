/*
 * Collects the views of the fragment_camera layout into final public fields, along with a bindable
 * QrCodeScannerFragment variable. Those views are a CameraX PreviewView, four corner images, two
 * overlay views, two labels, a flip button with its guideline and further images. Static helpers
 * inflate fragment_camera or bind an existing view, and the variants without a component pass null
 * to deprecated overloads that call ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * subclass supplies the located views through the constructor and implements setFragment, and
 * getFragment reads back whatever was stored.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.login.QrCodeScannerFragment;

public abstract class FragmentCameraBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bottomLeftQrCorner;

    @NonNull
    public final ImageView bottomRightQrCorner;

    @NonNull
    public final ImageView cameraIxlLogo;

    /**
     * Typed as plain View, so only generic View operations are available without a cast.
     */
    @NonNull
    public final View cameraOverlayLeft;

    @NonNull
    public final View cameraOverlayRight;

    @NonNull
    public final TextView dontHaveLaunchcardView;

    @NonNull
    public final ImageButton flipCameraButton;

    /**
     * A ConstraintLayout Guideline positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline flipCameraButtonGuideline;

    @NonNull
    public final ImageView frozenImageView;

    @NonNull
    public final ImageView qrCodeBack;

    @NonNull
    public final ImageView qrCodeClouds;

    @NonNull
    public final TextView scanLaunchcardView;

    @NonNull
    public final ImageView topLeftQrCorner;

    @NonNull
    public final ImageView topRightQrCorner;

    @NonNull
    public final View validQrCodeArea;

    /**
     * CameraX's PreviewView, the widget that displays a camera preview stream.
     */
    @NonNull
    public final PreviewView viewFinder;

    /**
     * Remains null until a subclass's setFragment writes it; getFragment returns it as is.
     */
    @Bindable
    protected QrCodeScannerFragment mFragment;

    /**
     * Sixteen views arrive by position and go into matching fields; many share the ImageView type,
     * so a reordered call would still compile but swap corner or image references.
     */
    protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bottomLeftQrCorner, ImageView bottomRightQrCorner, ImageView cameraIxlLogo,
            View cameraOverlayLeft, View cameraOverlayRight, TextView dontHaveLaunchcardView
        , ImageButton flipCameraButton, Guideline flipCameraButtonGuideline, ImageView frozenImageView
        , ImageView qrCodeBack, ImageView qrCodeClouds, TextView scanLaunchcardView, ImageView topLeftQrCorner
            , ImageView topRightQrCorner, View validQrCodeArea, PreviewView viewFinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLeftQrCorner = bottomLeftQrCorner;
        this.bottomRightQrCorner = bottomRightQrCorner;
        this.cameraIxlLogo = cameraIxlLogo;
        this.cameraOverlayLeft = cameraOverlayLeft;
        this.cameraOverlayRight = cameraOverlayRight;
        this.dontHaveLaunchcardView = dontHaveLaunchcardView;
        this.flipCameraButton = flipCameraButton;
        this.flipCameraButtonGuideline = flipCameraButtonGuideline;
        this.frozenImageView = frozenImageView;
        this.qrCodeBack = qrCodeBack;
        this.qrCodeClouds = qrCodeClouds;
        this.scanLaunchcardView = scanLaunchcardView;
        this.topLeftQrCorner = topLeftQrCorner;
        this.topRightQrCorner = topRightQrCorner;
        this.validQrCodeArea = validQrCodeArea;
        this.viewFinder = viewFinder;
    }

    /**
     * Abstract so a subclass can store the fragment and schedule whichever bindings depend on it.
     */
    public abstract void setFragment(@Nullable QrCodeScannerFragment Fragment);

    @Nullable
    public QrCodeScannerFragment getFragment() {
        return mFragment;
    }

    /**
     * With attachToRoot false, root serves only for layout parameters.
     */
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * No parent is used, so the inflated hierarchy comes back unattached.
     */
    @NonNull
    public static FragmentCameraBinding  inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to a hierarchy already inflated from fragment_camera.
     */
    public static FragmentCameraBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding obtained for R.layout.fragment_camera to this class.
        return (FragmentCameraBinding)bind(bindingComponent, view, R.layout.fragment_camera);
    }
}
