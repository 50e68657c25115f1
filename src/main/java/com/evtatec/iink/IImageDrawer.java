package com.evtatec.iink;

import org.jetbrains.annotations.NotNull;

/**
 * Render target used to draw exported images.
 */
public interface IImageDrawer extends IRenderTarget
{

  /**
   * Callback called with the dimensions of the target image that will be drawn.
   */
  void prepareImage(final int width, final int height);

  /**
   * Callback called to save the drawn image.
   * @param filePath Absolute path of the image to save
   */
  void saveImage(final @NotNull String filePath);

}
