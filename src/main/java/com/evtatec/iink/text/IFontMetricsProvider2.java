package com.evtatec.iink.text;

import org.jetbrains.annotations.NotNull;

/**
 * Adds per-glyph metrics, giving side bearings alongside each glyph's bounding box.
 */
public interface IFontMetricsProvider2 extends IFontMetricsProvider
{
	/**
	 * Get the Glyph metrics for a list of Unicode characters.
	 *
	 * @param text  the text object containing Unicode characters for which we want glyphs metrics
	 * @param spans for each span we can get information on rich attributes (font,
	 *              style, variant, weight, align and color).
	 * @return an array of metrics rect to return.
	 */
	@NotNull
	GlyphMetrics[] getGlyphMetrics(@NotNull Text text, @NotNull TextSpan[] spans);
}
