/*
 * Writes the outline for an array of InkPoint samples into a given IPath.
 */
package com.evtatec.iink.graphics;

import org.jetbrains.annotations.NotNull;

public interface IStroker
{
  boolean isFill();

  void stroke(@NotNull InkPoint[] points, float size, float pixArea, @NotNull IPath path);
}
