// Stand-in for the handwriting engine SDK's graphics.LineCap (the SDK is not served by any registry).
package com.evtatec.iink.graphics;

public enum LineCap
{
  BUTT
}
