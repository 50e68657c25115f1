package com.talteto.ixlmath.generated.callback;

public final class ItemClickCallback implements android.widget.AdapterView.OnItemClickListener {
      final ItemClickCallbackListener mListener;
  final int mSourceId;
  public ItemClickCallback(ItemClickCallbackListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  
   
  /**
   * All four AdapterView arguments pass through unchanged, prefixed by mSourceId identifying which
   * binding fired.
   */
  @Override
  public void onItemClick(android.widget.AdapterView adapterView0, android.view.View view1, int int2, long long3) {
    mListener._internalCallbackOnItemClick(mSourceId, adapterView0, view1, int2, long3);
   }
   
    public static interface ItemClickCallbackListener {
      void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView adapterView0, android.view.View view1, int int2, long long3);
    }

}
