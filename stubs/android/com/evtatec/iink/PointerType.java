// Stand-in for the handwriting engine SDK's PointerType (the SDK is not served by any registry).
package com.evtatec.iink;

public enum PointerType
{
  PEN
}
