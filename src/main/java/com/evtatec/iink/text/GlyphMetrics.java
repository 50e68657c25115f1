package com.evtatec.iink.text;

import com.evtatec.iink.graphics.Rectangle;
import com.evtatec.util.Numbers;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * General class wrapping text metrics.
 */
public class GlyphMetrics
{
	/**
	 * Both constructors allocate their own Rectangle, so boundingBox starts non-null.
	 */
	public Rectangle boundingBox;
	public float leftSideBearing;
	public float rightSideBearing;

	public GlyphMetrics()
	{
		boundingBox = new Rectangle(0.f, 0.f, 0.f, 0.f);
		leftSideBearing = 0.f;
		rightSideBearing = 0.f;
	}

	public GlyphMetrics(float x, float y, float width, float height, float leftSideBearing, float rightSideBearing) {
		boundingBox = new Rectangle(x, y, width, height);
		this.leftSideBearing = leftSideBearing;
		this.rightSideBearing = rightSideBearing;
	}

	/**
	 * Indicate whether some other GlyphMetrics is "equal to" this one.
	 * @param obj the reference object with which to compare
	 * @return true if this object is the same as the obj argument, false otherwise
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof also accepts subclasses of GlyphMetrics.
		if (obj == null || !(obj instanceof GlyphMetrics)) {
			return false;
		}
		// Bearings compare with !=, so a NaN bearing never matches, while 0.0 and -0.0 count as
		// equal.
		GlyphMetrics other = (GlyphMetrics) obj;
		/**
		 * Objects are equal when their bounds are equal
		 * And their scalar values are equal
		 */
		if (!Objects.equals(boundingBox, other.boundingBox) ||
				leftSideBearing != other.leftSideBearing ||
				rightSideBearing != other.rightSideBearing) {
			return false;
		}

		return true;
	}

	/**
	 * Returns a hash code for this GlyphMetrics
	 * @return a hash code value for this object
	 */
	@Override
	public int hashCode() {
		// XOR is order-independent: bearings 2 and 5 hash the same as 5 and 2.
		int bitsHashCode = Numbers.hashCode(leftSideBearing); // convert float to int bits
		bitsHashCode ^= Numbers.hashCode(rightSideBearing);   // Use XOR operation

		bitsHashCode ^= boundingBox.hashCode();

		return bitsHashCode;
	}

	/**
	 * Returns a string representation of this GlyphMetrics
	 * @return  a string representation of the object.
	 */
	@Override
	public @NotNull
	String toString()
	{
		// A default-built instance prints as GlyphMetrics(0.0, 0.0, 0.0, 0.0, 0.0, 0.0).
		StringBuilder buffer = new StringBuilder(getClass().getSimpleName())
									.append("(")
									.append(boundingBox.x).append(", ")
									.append(boundingBox.y).append(", ")
									.append(boundingBox.width).append(", ")
									.append(boundingBox.height).append(", ")
									.append(leftSideBearing).append(", ")
									.append(rightSideBearing).append(")");
		return buffer.toString();
	}
}
