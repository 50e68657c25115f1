// Stand-in for the handwriting engine SDK's EditorError (the SDK is not served by any registry).
// Only passed from the engine to IEditorListener.onError.
package com.evtatec.iink;

public enum EditorError
{
  GENERIC
}
