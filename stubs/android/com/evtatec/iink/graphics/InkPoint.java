// Stand-in for the handwriting engine SDK's graphics.InkPoint (the SDK is not served by any registry).
// A sampled point of a stroke, as handed to IStroker.
package com.evtatec.iink.graphics;

public class InkPoint
{
  public float x;
  public float y;
  public long t;
  public float f;
}
