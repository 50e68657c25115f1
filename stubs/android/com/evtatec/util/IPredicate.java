// Stand-in for the handwriting engine SDK's util.IPredicate (the SDK is not served by any registry).
package com.evtatec.util;

public interface IPredicate<T>
{
  boolean accept(T value);
}
