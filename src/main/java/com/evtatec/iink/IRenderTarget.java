package com.evtatec.iink;

import java.util.EnumSet;

import org.jetbrains.annotations.NotNull;

/**
 * Interface that provides a way to redraw a View, according 
 * to the updated layers.  
 * <p>It is linked to a {@link Renderer}, and will thus be called on its layers invalidation, to redraw the impacted part of the View.</p>
 * 
 * @see IImageDrawer
 * @see LayerType
 *
 */
public interface IRenderTarget
{

  /**
   * Callback indicating a layer update and the invalidate region.
   * 
   * @param renderer The renderer on which the invalidation occurred
   * @param x x coordinate for the top-left corner of the invalidate region
   * @param y y coordinate for the top-left corner of the invalidate region
   * @param width width of the invalidate region
   * @param height height of the invalidate region
   * @param type The modified layers (see {@link LayerType})
   */
  void invalidate(@NotNull Renderer renderer, int x, int y, int width, int height, @NotNull EnumSet<LayerType> type);

  /**
   * Callback indicating layer refresh
   * 
   * @param renderer The renderer on which the invalidation occurred
   * @param type The modified layers (see {@link LayerType})
   */
  void invalidate(@NotNull Renderer renderer, @NotNull EnumSet<LayerType> type);


  /**
   * The layers managed by {@link Renderer}
   *
   */
  public enum LayerType
  {
    /** 
     * Background layer.
     */
    BACKGROUND,
    /**
     * Model layer.
     */
    MODEL,
    /**
     * Temporary layer.
     */
    TEMPORARY,
    /**
     * Capture layer.
     */
    CAPTURE
  }
}
