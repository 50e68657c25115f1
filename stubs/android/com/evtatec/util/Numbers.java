// Stand-in for the handwriting engine SDK's util.Numbers (the SDK is not served by any registry).
package com.evtatec.util;

public final class Numbers
{
  private Numbers()
  {
  }

  public static int hashCode(float value)
  {
    return Float.floatToIntBits(value);
  }

  public static int hashCode(double value)
  {
    return hashCode(Double.doubleToLongBits(value));
  }

  public static int hashCode(long value)
  {
    return (int) (value ^ (value >>> 32));
  }

  public static int hashCode(int value)
  {
    return value;
  }

  /** Equal within a relative tolerance of 1e-6 (absolute near zero). */
  public static boolean isNear(double a, double b)
  {
    return Math.abs(a - b) <= 1e-6 * Math.max(1.0, Math.max(Math.abs(a), Math.abs(b)));
  }
}
