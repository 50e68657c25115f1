package com.evtatec.iink;

import org.jetbrains.annotations.NotNull;

/**
 * Listener that can be notified by a {@link Renderer} on view update. 
 */
public interface IRendererListener
{
  /**
   * Callback triggered when the view transform of the renderer changes.
   * @param renderer
   */
  void viewTransformChanged(@NotNull Renderer renderer);
}
