/*
 * Hands out an IStroker on each call to createStroker.
 */
package com.evtatec.iink.graphics;

import org.jetbrains.annotations.NotNull;

public interface IStrokerFactory
{
  @NotNull IStroker createStroker();
}
