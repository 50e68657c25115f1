/*
 * Turns touch events on a view into calls on a shared listener, tagged with the fixed source id
 * given at construction.
 */
package com.talteto.ixlmath.generated.callback;

public final class TouchCallback implements android.view.View.OnTouchListener {
      final TouchCallbackListener mListener;
  final int mSourceId;
  public TouchCallback(TouchCallbackListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  
   
  @Override
  public boolean onTouch(android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
    // Returns the listener's answer, where true marks the touch event as consumed by this view.
    return mListener._internalCallbackOnTouch(mSourceId, callbackArg_0, callbackArg_1);
   }
   
    public static interface TouchCallbackListener {
      boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1);
    }

}
