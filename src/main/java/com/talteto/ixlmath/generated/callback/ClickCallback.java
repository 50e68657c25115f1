/*
 * Turns a view click into a call on a shared listener, tagged with the fixed source id given at
 * construction, so one listener can tell many views apart.
 */
package com.talteto.ixlmath.generated.callback;

public final class ClickCallback implements android.view.View.OnClickListener {
      final ClickCallbackListener mListener;
  final int mSourceId;
  public ClickCallback(ClickCallbackListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  
   
  @Override
  public void onClick(android.view.View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
   }
   
    public static interface ClickCallbackListener {
      void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

}
