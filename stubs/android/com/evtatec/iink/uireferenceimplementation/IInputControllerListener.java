// Stand-in for the handwriting engine's UI reference module (uireferenceimplementation, not served by
// any registry): what the pad tells its listener. onMyscriptPadTouched is this app's own addition.
package com.evtatec.iink.uireferenceimplementation;

import android.view.MotionEvent;

import com.evtatec.iink.ContentBlock;

public interface IInputControllerListener
{
  boolean onLongPress(float x, float y, ContentBlock block);

  /** Called on every touch the pad receives, before the editor gets it. */
  void onMyscriptPadTouched(MotionEvent event);
}
