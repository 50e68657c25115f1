// Stand-in for the handwriting engine SDK's util.IAutoCloseable (the SDK is not served by any registry).
package com.evtatec.util;

public interface IAutoCloseable extends AutoCloseable
{
  @Override
  void close();
}
