// Stand-in for the handwriting engine SDK's graphics.Rectangle (the SDK is not served by any registry).
package com.evtatec.iink.graphics;

public class Rectangle
{
  public float x;
  public float y;
  public float width;
  public float height;

  public Rectangle(float x, float y, float width, float height)
  {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
