/*
 * Supplies character bounding boxes for text with styled spans, and the pixel font size of a
 * style.
 */
package com.evtatec.iink.text;

import com.evtatec.iink.graphics.Rectangle;
import com.evtatec.iink.graphics.Style;

import org.jetbrains.annotations.NotNull;

public interface IFontMetricsProvider
{
	@NotNull
	Rectangle[] getCharacterBoundingBoxes(@NotNull Text text, @NotNull TextSpan[] spans);
	float getFontSizePx(@NotNull Style style);
}
