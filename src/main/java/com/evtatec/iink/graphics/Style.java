/*
 * Keeps the current stroke, fill and font settings for drawing, starting from the defaults set in
 * clear. A setter stores a value only when it differs from the current one, and then records a
 * StyleFlag in changeFlags. changeFlags therefore lists what has changed since the last
 * clearChangeFlags. applyTo sends just the flagged properties to an ICanvas and leaves the flags
 * in place; calling clearChangeFlags afterwards keeps the next applyTo from resending the same
 * values. equals and hashCode look only at property values, not at the flags.
 */
package com.evtatec.iink.graphics;

import com.evtatec.util.Numbers;

import java.util.Arrays;
import java.util.EnumSet;

import org.jetbrains.annotations.NotNull;

public class Style
{
  protected Color strokeColor;
  protected float strokeWidth;
  protected LineCap strokeLineCap;
  protected LineJoin strokeLineJoin;
  protected float strokeMiterLimit;
  /**
   * null after clear; the setter stores the array it is given and the getter returns that same
   * array.
   */
  protected float[] strokeDashArray;
  protected float strokeDashOffset;
  protected Color fillColor;
  protected FillRule fillRule;
  protected String fontFamily;
  protected float fontLineHeight;
  protected float fontSize;
  protected String fontStyle;
  protected String fontVariant;
  protected int fontWeight;
  /**
   * Properties changed since the last clearChangeFlags or clear; applyTo reads it to decide which
   * canvas setters to call.
   */
  protected EnumSet<StyleFlag> changeFlags;

  @NotNull
  public Color getStrokeColor()
  {
    return strokeColor;
  }

  public void setStrokeColor(@NotNull Color color)
  {
    // Compares with Color.equals, so a different Color object with the same rgba is not a change
    // and sets no flag.
    if (!strokeColor.equals(color))
    {
      strokeColor = color;
      changeFlags.add(StyleFlag.STROKE_COLOR);
    }
  }

  public float getStrokeWidth()
  {
    return strokeWidth;
  }

  public void setStrokeWidth(float width)
  {
    // Plain float comparison: NaN never equals itself, so passing NaN flags a change on every
    // call, while 0f and -0f count as equal.
    if (this.strokeWidth != width)
    {
      strokeWidth = width;
      changeFlags.add(StyleFlag.STROKE_WIDTH);
    }
  }

  @NotNull
  public LineCap getStrokeLineCap()
  {
    return strokeLineCap;
  }

  public void setStrokeLineCap(@NotNull LineCap lineCap)
  {
    if (strokeLineCap != lineCap)
    {
      strokeLineCap = lineCap;
      changeFlags.add(StyleFlag.STROKE_LINE_CAP);
    }
  }

  @NotNull
  public LineJoin getStrokeLineJoin()
  {
    return strokeLineJoin;
  }

  public void setStrokeLineJoin(@NotNull LineJoin lineJoin)
  {
    if (strokeLineJoin != lineJoin)
    {
      strokeLineJoin = lineJoin;
      changeFlags.add(StyleFlag.STROKE_LINE_JOIN);
    }
  }

  public float getStrokeMiterLimit()
  {
    return strokeMiterLimit;
  }

  public void setStrokeMiterLimit(float miterLimit)
  {
    if (strokeMiterLimit != miterLimit)
    {
      strokeMiterLimit = miterLimit;
      changeFlags.add(StyleFlag.STROKE_MITER_LIMIT);
    }
  }

  public float[] getStrokeDashArray()
  {
    return strokeDashArray;
  }

  public void setStrokeDashArray(float[] strokeDashArray)
  {
    // Three cases count as a change: null to an array, an array to null, or two arrays whose
    // elements differ. Two nulls, or two arrays with equal contents, set no flag.
    if (this.strokeDashArray == null && strokeDashArray != null ||
        this.strokeDashArray != null && strokeDashArray == null ||
        this.strokeDashArray != null && strokeDashArray != null && !Arrays.equals(this.strokeDashArray, strokeDashArray))
    {
      // The caller's array is kept, not copied, so later edits to its elements change this style
      // without setting STROKE_DASH_ARRAY.
      this.strokeDashArray = strokeDashArray;
      changeFlags.add(StyleFlag.STROKE_DASH_ARRAY);
    }
  }

  public float getStrokeDashOffset()
  {
    return strokeDashOffset;
  }

  public void setStrokeDashOffset(float strokeDashOffset)
  {
    if (this.strokeDashOffset != strokeDashOffset)
    {
      this.strokeDashOffset = strokeDashOffset;
      changeFlags.add(StyleFlag.STROKE_DASH_OFFSET);
    }
  }

  @NotNull
  public Color getFillColor()
  {
    return fillColor;
  }

  public void setFillColor(@NotNull Color color)
  {
    if (!fillColor.equals(color))
    {
      fillColor = color;
      changeFlags.add(StyleFlag.FILL_COLOR);
    }
  }

  @NotNull
  public FillRule getFillRule()
  {
    return fillRule;
  }

  public void setFillRule(@NotNull FillRule rule)
  {
    if (fillRule != rule)
    {
      fillRule = rule;
      changeFlags.add(StyleFlag.FILL_RULE);
    }
  }

  @NotNull
  public String getFontFamily()
  {
    return fontFamily;
  }

  public void setFontFamily(@NotNull String fontFamily)
  {
    // Font strings are compared by content, so an equal but distinct String is not a change.
    if (!this.fontFamily.equals(fontFamily))
    {
      this.fontFamily = fontFamily;
      changeFlags.add(StyleFlag.FONT_FAMILY);
    }
  }

  public float getFontLineHeight()
  {
    return fontLineHeight;
  }

  public void setFontLineHeight(float lineHeight)
  {
    if (this.fontLineHeight != lineHeight)
    {
      this.fontLineHeight = lineHeight;
      changeFlags.add(StyleFlag.FONT_LINE_HEIGHT);
    }
  }

  public float getFontSize()
  {
    return fontSize;
  }

  public void setFontSize(float fontSize)
  {
    if (this.fontSize != fontSize)
    {
      this.fontSize = fontSize;
      changeFlags.add(StyleFlag.FONT_SIZE);
    }
  }

  @NotNull
  public String getFontStyle()
  {
    return fontStyle;
  }

  public void setFontStyle(@NotNull String fontStyle)
  {
    if (!this.fontStyle.equals(fontStyle))
    {
      this.fontStyle = fontStyle;
      changeFlags.add(StyleFlag.FONT_STYLE);
    }
  }

  @NotNull
  public String getFontVariant()
  {
    return fontVariant;
  }

  public void setFontVariant(@NotNull String fontVariant)
  {
    if (!this.fontVariant.equals(fontVariant))
    {
      this.fontVariant = fontVariant;
      changeFlags.add(StyleFlag.FONT_VARIANT);
    }
  }

  public int getFontWeight()
  {
    return fontWeight;
  }

  public void setFontWeight(int fontWeight)
  {
    if (this.fontWeight != fontWeight)
    {
      this.fontWeight = fontWeight;
      changeFlags.add(StyleFlag.FONT_WEIGHT);
    }
  }

  @NotNull
  public EnumSet<StyleFlag> getChangeFlags()
  {
    // Returns a copy, so edits to the result do not touch this style's flags.
    return EnumSet.copyOf(changeFlags);
  }

  /**
   * Call this after applyTo so the next applyTo sends only what changed in between; without it,
   * every applyTo repeats all changes made since the last clear.
   */
  public void clearChangeFlags()
  {
    changeFlags.clear();
  }

  /**
   * Copies every property and the pending flags, so applyTo on the copy sends the same changes.
   * The dash array is shared with src, not duplicated.
   */
  public Style(@NotNull Style src)
  {
    strokeColor = src.strokeColor;
    strokeWidth = src.strokeWidth;
    strokeLineCap = src.strokeLineCap;
    strokeLineJoin = src.strokeLineJoin;
    strokeMiterLimit = src.strokeMiterLimit;
    strokeDashArray = src.strokeDashArray;
    strokeDashOffset = src.strokeDashOffset;
    fillColor = src.fillColor;
    fillRule = src.fillRule;
    fontFamily = src.fontFamily;
    fontLineHeight = src.fontLineHeight;
    fontSize = src.fontSize;
    fontStyle = src.fontStyle;
    fontVariant = src.fontVariant;
    fontWeight = src.fontWeight;
    changeFlags = EnumSet.copyOf(src.changeFlags);
  }

  public Style()
  {
    // Goes through clear, so a new Style holds the defaults with no flags set, and its first
    // applyTo sends nothing.
    clear();
  }

  /**
   * Resets all properties and replaces changeFlags with an empty set, discarding any pending
   * changes even where a value differs from what a canvas last received.
   */
  public void clear()
  {
    strokeColor = Color.NONE;
    strokeWidth = 1f;
    strokeLineCap = LineCap.BUTT;
    strokeLineJoin = LineJoin.MITER;
    strokeMiterLimit = 4f;
    strokeDashArray = null;
    strokeDashOffset = 0f;
    // Defaults: a stroke color with all channels 0 and an opaque black fill.
    fillColor = Color.BLACK;
    fillRule = FillRule.NONZERO;
    fontFamily = "sans-serif";
    fontLineHeight = 1.2f;
    fontSize = 10f;
    fontStyle = "normal";
    fontVariant = "normal";
    fontWeight = 400;
    changeFlags = EnumSet.noneOf(StyleFlag.class);
  }

  @Override
  public boolean equals(Object arg)
  {
    if (arg == this)
    {
      return true;
    }

    if (null != arg && arg instanceof Style)
    {
      Style style = (Style)arg;
      // Floats are compared with ==, so 0f and -0f match; dash arrays are compared by content,
      // with two nulls counting as equal.
      return (this.strokeColor.equals(style.strokeColor)) &&
             (this.strokeWidth == style.strokeWidth) &&
             (this.strokeLineCap == style.strokeLineCap) &&
             (this.strokeLineJoin == style.strokeLineJoin) &&
             (this.strokeMiterLimit == style.strokeMiterLimit) &&
             (Arrays.equals(this.strokeDashArray, style.strokeDashArray)) &&
             (this.strokeDashOffset == style.strokeDashOffset) &&
             (this.fillColor.equals(style.fillColor)) &&
             (this.fillRule == style.fillRule) &&
             (this.fontFamily.equals(style.fontFamily)) &&
             (this.fontLineHeight == style.fontLineHeight) &&
             (this.fontSize == style.fontSize) &&
             (this.fontStyle.equals(style.fontStyle)) &&
             (this.fontVariant.equals(style.fontVariant)) &&
             (this.fontWeight == style.fontWeight);
    }

    return false;
  }

  @Override
  public int hashCode()
  {
    // Parts are joined with XOR, so equal parts cancel out. With the defaults, fontStyle and
    // fontVariant are both "normal", and their String hashes cancel to 0. Arrays.hashCode(null) is
    // 0.
    return strokeColor.hashCode() ^
           Numbers.hashCode(strokeWidth) ^
           strokeLineCap.hashCode() ^
           strokeLineJoin.hashCode() ^
           Numbers.hashCode(strokeMiterLimit) ^
           Arrays.hashCode(strokeDashArray) ^
           Numbers.hashCode(strokeDashOffset) ^
           fillColor.hashCode() ^
           fillRule.hashCode() ^
           fontFamily.hashCode() ^
           Numbers.hashCode(fontLineHeight) ^
           Numbers.hashCode(fontSize) ^
           fontStyle.hashCode() ^
           fontVariant.hashCode() ^
           Numbers.hashCode(fontWeight);
  }

  public void applyTo(@NotNull ICanvas canvas)
  {
    // Nothing is flagged, so the canvas receives no calls.
    if (changeFlags.isEmpty())
    {
      return;
    }

    // Each flagged property maps to one canvas setter, sent in this fixed order.
    if (changeFlags.contains(StyleFlag.STROKE_COLOR))
    {
      canvas.setStrokeColor(strokeColor);
    }
    if (changeFlags.contains(StyleFlag.STROKE_WIDTH))
    {
      canvas.setStrokeWidth(strokeWidth);
    }
    if (changeFlags.contains(StyleFlag.STROKE_LINE_CAP))
    {
      canvas.setStrokeLineCap(strokeLineCap);
    }
    if (changeFlags.contains(StyleFlag.STROKE_LINE_JOIN))
    {
      canvas.setStrokeLineJoin(strokeLineJoin);
    }
    if (changeFlags.contains(StyleFlag.STROKE_MITER_LIMIT))
    {
      canvas.setStrokeMiterLimit(strokeMiterLimit);
    }
    if (changeFlags.contains(StyleFlag.STROKE_DASH_ARRAY))
    {
      canvas.setStrokeDashArray(strokeDashArray);
    }
    if (changeFlags.contains(StyleFlag.STROKE_DASH_OFFSET))
    {
      canvas.setStrokeDashOffset(strokeDashOffset);
    }
    if (changeFlags.contains(StyleFlag.FILL_COLOR))
    {
      canvas.setFillColor(fillColor);
    }
    if (changeFlags.contains(StyleFlag.FILL_RULE))
    {
      canvas.setFillRule(fillRule);
    }
    // The six font values travel in a single setFontProperties call, so one changed font field
    // resends all six.
    if (changeFlags.contains(StyleFlag.FONT_FAMILY) ||
        changeFlags.contains(StyleFlag.FONT_LINE_HEIGHT) ||
        changeFlags.contains(StyleFlag.FONT_SIZE) ||
        changeFlags.contains(StyleFlag.FONT_STYLE) ||
        changeFlags.contains(StyleFlag.FONT_VARIANT) ||
        changeFlags.contains(StyleFlag.FONT_WEIGHT))
    {
      canvas.setFontProperties(fontFamily, fontLineHeight, fontSize, fontStyle, fontVariant, fontWeight);
    }
  }

  @Override
  @NotNull
  public String toString()
  {
    return getClass().getSimpleName() + "(" +
    " strokeColor=" + strokeColor +
    ", strokeWidth=" + strokeWidth +
    ", strokeLineCap=" + strokeLineCap +
    ", strokeLineJoin=" + strokeLineJoin +
    ", strokeMiterLimit=" + strokeMiterLimit +
    ", strokeDashArray=" + strokeDashArray +
    ", strokeDashOffset=" + strokeDashOffset +
    ", fillColor=" + fillColor +
    ", fillRule=" + fillRule +
    ", fontFamily=" + fontFamily +
    ", fontLineHeight=" + fontLineHeight +
    ", fontSize=" + fontSize +
    ", fontStyle=" + fontStyle +
    ", fontVariant=" + fontVariant +
    ", fontWeight=" + fontWeight + ")";
  }

}
