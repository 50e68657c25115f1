package com.talteto.ixlmath.generated.callback;

public final class TouchCallback implements android.view.View.OnTouchListener {
      final TouchCallbackListener mListener;
  final int mSourceId;
  public TouchCallback(TouchCallbackListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  
   
  /**
   * Returns the listener's result unchanged; true consumes the event, so the view's own
   * onTouchEvent does not run.
   */
  @Override
  public boolean onTouch(android.view.View view0, android.view.MotionEvent motionEvent1) {
    boolean result = mListener._internalCallbackOnTouch(mSourceId, view0, motionEvent1);
     return result; }
   
    public static interface TouchCallbackListener {
      boolean _internalCallbackOnTouch(int sourceId , android.view.View view0, android.view.MotionEvent motionEvent1);
    }

}
