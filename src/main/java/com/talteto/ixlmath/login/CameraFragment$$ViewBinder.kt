// The bound members of CameraFragment are protected; this binder shares its package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talteto.ixlmath.login

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Finder
import butterknife.internal.Utils
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

/**
 * Implements ButterKnife's ViewBinder for CameraFragment: bind takes Resources from the context
 * the finder derives from o, and the Binding constructor writes the views into the fragment's
 * fields and attaches the click handlers.
 */
class `CameraFragment$$ViewBinder` : ViewBinder<CameraFragment> {

    private class Binding(
        target: CameraFragment,
        finder: Finder,
        o: Any,
        resources: Resources
    ) : Unbinder {
        /**
         * Nullable so that unbind can clear it; a null target means the binding was already
         * released, and a second unbind call throws IllegalStateException.
         */
        private var target: CameraFragment? = target

        /**
         * Only the views that got click listeners are kept, because unbind has to detach those
         * listeners; the other bound views need no cleanup here.
         */
        private var flipCameraClickView: View? = null
        private var dontHaveLaunchCardClickView: View? = null
        private var qrCodeBackClickView: View? = null

        /**
         * Every lookup goes through a findRequired call, so a layout missing any listed id fails
         * while the Binding is being built instead of leaving a lateinit field unset; the quoted
         * description is the text ButterKnife uses in that failure's message.
         */
        init {
            target.viewFinder =
                finder.findRequiredViewAsType(o, R.id.view_finder, "field 'viewFinder'", PreviewView::class.java)
            target.frozenImageView =
                finder.findRequiredViewAsType(o, R.id.frozen_image_view, "field 'frozenImageView'", ImageView::class.java)

            // The flip button is looked up once as a plain View, then cast for the field and also
            // given the click listener, so one lookup serves both the field binding and the method
            // binding.
            var view = finder.findRequiredView(o, R.id.flip_camera_button, "field 'flipCameraButton' and method 'onFlipCameraClicked'")
            target.flipCameraButton = (finder.castView(view, R.id.flip_camera_button, "field 'flipCameraButton'"))
            flipCameraClickView = view
            // DebouncingOnClickListener ignores further clicks until the main thread has run its
            // posted reset, so a quick double tap calls onFlipCameraClicked only once.
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(clickedView: View) {
                    target.onFlipCameraClicked()
                }
            })

            target.validQRCodeArea =
                finder.findRequiredView(o, R.id.valid_qr_code_area, "field 'validQRCodeArea'")
            target.ixlLogo =
                finder.findRequiredViewAsType(o, R.id.camera_ixl_logo, "field 'ixlLogo'", ImageView::class.java)
            target.qrCodeClouds =
                finder.findRequiredViewAsType(o, R.id.qr_code_clouds, "field 'qrCodeClouds'", ImageView::class.java)
            target.scanLaunchCardView =
                finder.findRequiredViewAsType(o, R.id.scan_launchcard_view, "field 'scanLaunchCardView'", TextView::class.java)

            view = finder.findRequiredView(o, R.id.dont_have_launchcard_view, "field 'dontHaveLaunchCardView' and method 'onDontHaveLaunchcardButtonClicked'")
            target.dontHaveLaunchCardView = (finder.castView(view, R.id.dont_have_launchcard_view, "field 'dontHaveLaunchCardView'"))
            dontHaveLaunchCardClickView = view
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(clickedView: View) {
                    target.onDontHaveLaunchcardButtonClicked()
                }
            })

            // This id is bound only to a method and has no field, so the view is not cast; it is
            // kept only for unbind.
            view = finder.findRequiredView(o, R.id.qr_code_back, "method 'onCameraBackClicked'")
            qrCodeBackClickView = view
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(clickedView: View) {
                    target.onCameraBackClicked()
                }
            })

            // The corners are collected in top-left, top-right, bottom-left, bottom-right order,
            // and setCornerResource walks this list; a view that is not an ImageView at any of
            // these ids makes the as cast throw ClassCastException.
            target.cornerImageViews = Utils.listOf(*arrayOf(finder.findRequiredView(o, R.id.top_left_qr_corner, "field 'cornerImageViews'") as ImageView,
                finder.findRequiredView(o, R.id.top_right_qr_corner, "field 'cornerImageViews'") as ImageView,
                finder.findRequiredView(o, R.id.bottom_left_qr_corner, "field 'cornerImageViews'") as ImageView,
                finder.findRequiredView(o, R.id.bottom_right_qr_corner, "field 'cornerImageViews'") as ImageView)
            )
            // Resolved in pixels from the Resources that bind passed in, and stored in the
            // fragment's @BindDimen field.
            target.qrCodeBuffer = resources.getDimensionPixelSize(R.dimen.qr_code_scanning_box_buffer)
        }

        /**
         * Clears only the click listeners and the target; the fragment's view fields keep their
         * references.
         */
        override fun unbind() {
            if (target == null) throw IllegalStateException("Bindings already cleared.")

            flipCameraClickView!!.setOnClickListener(null)
            flipCameraClickView = null

            dontHaveLaunchCardClickView!!.setOnClickListener(null)
            dontHaveLaunchCardClickView = null

            qrCodeBackClickView!!.setOnClickListener(null)
            qrCodeBackClickView = null

            target = null
        }
    }

    override fun bind(finder: Finder, target: CameraFragment, o: Any): Unbinder {
        val context = finder.getContext(o)
        val res = context.resources
        return Binding(target, finder, o, res)
    }
}
