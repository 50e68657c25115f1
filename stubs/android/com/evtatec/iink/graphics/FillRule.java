// Stand-in for the handwriting engine SDK's graphics.FillRule (the SDK is not served by any registry).
package com.evtatec.iink.graphics;

public enum FillRule
{
  NONZERO
}
