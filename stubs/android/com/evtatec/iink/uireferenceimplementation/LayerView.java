// Stand-in for the handwriting engine's UI reference module (uireferenceimplementation.LayerView, not
// served by any registry): one rendering layer of the pad. This stand-in draws no engine layer.
package com.evtatec.iink.uireferenceimplementation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LayerView extends View
{
  public LayerView(Context context)
  {
    super(context);
  }

  public LayerView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
}
