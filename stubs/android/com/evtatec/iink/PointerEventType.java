// Stand-in for the handwriting engine SDK's PointerEventType (the SDK is not served by any registry).
package com.evtatec.iink;

public enum PointerEventType
{
  DOWN,
  MOVE,
  UP,
  CANCEL
}
