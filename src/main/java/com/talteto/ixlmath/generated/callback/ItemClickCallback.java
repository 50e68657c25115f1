/*
 * Turns an adapter-view item click into a call on a shared listener, adding the fixed source id
 * given at construction so one listener can serve many lists.
 */
package com.talteto.ixlmath.generated.callback;

public final class ItemClickCallback implements android.widget.AdapterView.OnItemClickListener {
      final ItemClickCallbackListener mListener;
  final int mSourceId;
  public ItemClickCallback(ItemClickCallbackListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  
   
  @Override
  public void onItemClick(android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
    // Passes the parent, the clicked view, the position and the row id on unchanged, after the
    // source id.
    mListener._internalCallbackOnItemClick(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
   }
   
    public static interface ItemClickCallbackListener {
      void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3);
    }

}
