// Stand-in for the handwriting engine SDK's graphics.Point (the SDK is not served by any registry).
package com.evtatec.iink.graphics;

public class Point
{
  public float x;
  public float y;

  public Point(float x, float y)
  {
    this.x = x;
    this.y = y;
  }
}
