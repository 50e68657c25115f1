// Stand-in for the handwriting engine's UI reference module (uireferenceimplementation.FontUtils, not
// served by any registry): loads the fonts the pad renders text with from the app's assets.
package com.evtatec.iink.uireferenceimplementation;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class FontUtils
{
  private static final String FONTS_FOLDER = "fonts";

  private FontUtils()
  {
  }

  /** Every .ttf or .otf file of assets/fonts, by its name without the extension. */
  public static Map<String, Typeface> loadFontsFromAssets(AssetManager assets)
  {
    Map<String, Typeface> typefaces = new HashMap<>();
    String[] files;
    try
    {
      files = assets.list(FONTS_FOLDER);
    }
    catch (IOException e)
    {
      return typefaces;
    }
    if (files == null)
      return typefaces;
    for (String file : files)
    {
      String lower = file.toLowerCase();
      if (lower.endsWith(".ttf") || lower.endsWith(".otf"))
        typefaces.put(file.substring(0, file.length() - 4), Typeface.createFromAsset(assets, FONTS_FOLDER + "/" + file));
    }
    return typefaces;
  }
}
