package com.evtatec.iink.text;

import com.evtatec.iink.graphics.Style;

import org.jetbrains.annotations.NotNull;

/**
 * Object to use to describe substrings of a Text
 *
 */
public class TextSpan
{
	private int beginPosition;
	private int endPosition;
	/**
	 * Style applied to the characters between the two positions.
	 */
	private Style style;

	/**
	 * Object to describe a substring of a Text
	 *
	 * @param beginPosition begin position of the span
	 * @param endPosition   end position of the span
	 * @param style         style to use (font family, variants, size, etc.)
	 */
	public TextSpan(int beginPosition, int endPosition, @NotNull Style style)
	{
		// Positions are stored as given; neither their order nor their range against a Text is
		// checked here.
		this.beginPosition = beginPosition;
		this.endPosition = endPosition;
		this.style = style;
	}

	public int getBeginPosition()
	{
		return beginPosition;
	}

	public int getEndPosition()
	{
		return endPosition;
	}

	@NotNull
	public Style getStyle()
	{
		return style;
	}
}
