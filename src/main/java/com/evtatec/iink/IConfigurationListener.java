/*
 * Listener with a single callback that receives the changed Configuration.
 */
package com.evtatec.iink;

import org.jetbrains.annotations.NotNull;

public interface IConfigurationListener
{
  void configurationChanged(@NotNull Configuration configuration);
}
