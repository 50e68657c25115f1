/*
 * Declares the drawing target: calls to draw shapes, text, lines and embedded objects, start/end
 * pairs that bracket items and groups, setters for stroke, fill and font state, and the current
 * Transform. Paths are made with createPath, filled through IPath commands, then passed to
 * drawPath.
 */
package com.evtatec.iink.graphics;

import org.jetbrains.annotations.NotNull;

public interface ICanvas
{
  void drawPath(@NotNull IPath path);

  void drawRectangle(float x, float y, float width, float height);

  void drawObject(@NotNull String url, @NotNull String mimeType, float x, float y, float width, float height);

  void drawText(@NotNull String label, float x, float y, float xMin, float yMin, float xMax, float yMax);

  void drawLine(float x1, float y1, float x2, float y2);

  void startItem(@NotNull String itemId);

  void endItem(@NotNull String itemId);

  void startGroup(@NotNull String itemName, float glyph1_xMin, float glyph1_yMin, float xMin, float yMin, boolean visible);

  void endGroup(@NotNull String itemName);

  void setFillColor(@NotNull Color color);

  void setStrokeColor(@NotNull Color color);

  void setStrokeLineCap(@NotNull LineCap cap);

  void setStrokeDashArray(float[] value);

  void setStrokeDashOffset(float value);

  void setStrokeLineJoin(@NotNull LineJoin join);

  void setStrokeMiterLimit(float limit);

  void setStrokeWidth(float width);

  /**
   * Font settings arrive as one call; Style.applyTo sends all six together when any one of them
   * has changed.
   */
  void setFontProperties(@NotNull String fontFamily, float lineHeight, float fontSize, @NotNull String fontStyle, @NotNull String fontVariant, int fontWeight);

  void setFillRule(@NotNull FillRule rule);

  void setTransform(@NotNull Transform transform);

  @NotNull
  Transform getTransform();

  @NotNull
  IPath createPath();
}
