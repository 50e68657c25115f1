/*
 * Adds startDraw/endDraw to bracket drawing, and blendOffscreen to map a source rectangle of
 * surface id onto a destination rectangle.
 */
package com.evtatec.iink.graphics;

import org.jetbrains.annotations.NotNull;

public interface ICanvas2 extends ICanvas
{
  void startDraw(int width, int height, int rowstride, int offset);

  void endDraw();

  void blendOffscreen(int id, float dstX, float dstY, float dstW, float dstH, float srcX, float srcY, float srcW, float srcH, @NotNull Color color);
}
