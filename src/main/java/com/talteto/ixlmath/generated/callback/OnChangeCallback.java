/*
 * Turns a data binding change notification into a call on a shared listener, passing only the
 * fixed source id because onChange carries no arguments.
 */
package com.talteto.ixlmath.generated.callback;

import androidx.databinding.InverseBindingListener;

public final class OnChangeCallback implements InverseBindingListener {
      final OnChangeCallbackListener mListener;
  final int mSourceId;
  public OnChangeCallback(OnChangeCallbackListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  
   
  @Override
  public void onChange() {
    mListener._internalCallbackOnChange(mSourceId);
   }
   
    public static interface OnChangeCallbackListener {
      void _internalCallbackOnChange(int sourceId);
    }

}
