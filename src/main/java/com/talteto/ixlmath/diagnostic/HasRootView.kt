package com.talteto.ixlmath.diagnostic

import android.view.View

/**
 * Implemented by the arena's fragments; rootView is the view the arena fades in and out.
 */
interface HasRootView {
  val rootView: View
}
