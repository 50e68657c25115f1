/*
 * Holds one color packed into a single int with red in the high byte and alpha in the low byte. It
 * offers byte and 0–1 float accessors, and equality on the packed int.
 */
package com.evtatec.iink.graphics;

import org.jetbrains.annotations.NotNull;

public class Color
{
  public final int rgba;

  public Color(@NotNull Color color)
  {
    this.rgba = color.rgba;
  }

  public Color(int rgba)
  {
    this.rgba = rgba;
  }

  public Color(int r, int g, int b, int a)
  {
    // Each channel is masked to its low 8 bits before shifting, so 256 becomes 0 and 300 becomes
    // 44.
    this.rgba = ((r & 255) << 24) | ((g & 255) << 16) | ((b & 255) << 8) | (a & 255);
  }

  public Color(int r, int g, int b, float a)
  {
    this(r, g, b, Math.round(a * 255.0f));
  }

  final public int r()
  {
    return (rgba >> 24) & 255;
  }

  final public int g()
  {
    return (rgba >> 16) & 255;
  }

  final public int b()
  {
    return (rgba >> 8) & 255;
  }

  final public int a()
  {
    return rgba & 255;
  }

  final public float r_f()
  {
    return r() / 255.0f;
  }

  final public float g_f()
  {
    return g() / 255.0f;
  }

  final public float b_f()
  {
    return b() / 255.0f;
  }

  final public float a_f()
  {
    return a() / 255.0f;
  }

  @Override
  final public int hashCode()
  {
    return rgba;
  }

  @Override
  public boolean equals(Object arg)
  {
    return (arg == this) || (arg != null && arg instanceof Color && rgba == ((Color)arg).rgba);
  }

  @Override
  @NotNull
  final public String toString()
  {
    return getClass().getSimpleName() + "(" + r() + ", " + g() + ", " + b() + ", " + a() + ")";
  }

  /**
   * 0 is fully transparent with all channels zero; 255 sets only the alpha byte, giving opaque
   * black; -1 sets every bit, so all four channels read 255.
   */
  public static final Color NONE = new Color(0);
  public static final Color BLACK = new Color(255);
  public static final Color WHITE = new Color(-1);
}
