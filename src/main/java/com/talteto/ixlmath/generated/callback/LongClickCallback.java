/*
 * Turns a view long click into a call on a shared listener, tagged with the fixed source id given
 * at construction.
 */
package com.talteto.ixlmath.generated.callback;

public final class LongClickCallback implements android.view.View.OnLongClickListener {
      final LongClickCallbackListener mListener;
  final int mSourceId;
  public LongClickCallback(LongClickCallbackListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  
   
  @Override
  public boolean onLongClick(android.view.View callbackArg_0) {
    // The listener's return value becomes the long-click result: true tells Android the press was
    // consumed.
    return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
   }
   
    public static interface LongClickCallbackListener {
      boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }

}
