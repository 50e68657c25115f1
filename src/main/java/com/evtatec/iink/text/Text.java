/*
 * Splits a label into consecutive glyphs by end offsets: glyph i runs from ends[i-1] (0 for the
 * first) to ends[i]; accessors check the glyph index, and the range counter maps offsets back to
 * glyph indices.
 */
package com.evtatec.iink.text;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @brief Text object for font metrics
 *
 */
public class Text
{
	private final String label;  // Text UTF-8 string
	/**
	 * Exclusive end offset of each glyph in label; its length is the glyph count.
	 */
	private final int [] ends;

	Text(@NotNull String label, @NotNull int[] ends)
	{
		this.label = label;
		this.ends = ends;
	}

	public final int getGlyphBeginAt(int index)
	{
		if (index < 0 || index >= getGlyphCount())
		{
			throw new IndexOutOfBoundsException();
		}
		return index == 0 ? 0 : ends[index - 1];
	}

	public final int getGlyphCount()
	{
		return ends.length;
	}

	public final int getGlyphEndAt(int index)
	{
		if (index < 0 || index >= getGlyphCount())
		{
			throw new IndexOutOfBoundsException();
		}
		return ends[index];
	}

	@NotNull
	public final String getGlyphLabelAt(int index)
	{
		if (index < 0 || index >= getGlyphCount())
		{
			throw new IndexOutOfBoundsException();
		}
		return index == 0 ? label.substring(0, ends[0]) : label.substring(ends[index - 1], ends[index]);
	}

	@NotNull
	public final String getLabel()
	{
		return label;
	}

	public final int getGlyphCount(int beginByte, int endByte)
	{
		if (beginByte > endByte)
		{
			throw new IllegalArgumentException("beginIndex should be <= endIndex");
		}
		List<Integer> glyphOffsets = new ArrayList<Integer>(ends.length);
		for (int offset : ends)
			glyphOffsets.add(offset);

		// endByte is inclusive, so the last glyph is the one whose exclusive end is endByte + 1.
		int endGlyphIndex = glyphOffsets.indexOf(endByte + 1);
		if (endGlyphIndex == -1)
			throw new IllegalArgumentException("ending byte not in the end of a glyph");

		int startGlyphIndex = 0;
		if (beginByte != 0)
		{
			startGlyphIndex = glyphOffsets.indexOf(beginByte);
			if (startGlyphIndex == -1)
				throw new IllegalArgumentException("beginning byte not in the beginning of a glyph");
			// The match is the glyph ending where the range starts, so the first counted glyph is
			// the next one.
			startGlyphIndex++;
		}

		// Example: ends {1,3,6} and range 1..5 give end index 2, start index 1, count 2.
		return endGlyphIndex - startGlyphIndex + 1;
	}
}
