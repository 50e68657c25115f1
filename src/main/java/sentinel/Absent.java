/*
 * Single shared sentinel; the private constructor keeps INSTANCE the only object.
 */
package sentinel;

import org.jetbrains.annotations.NotNull;

public final class Absent {
  public static final int $stable = 0;
  public static final @NotNull Absent INSTANCE = new Absent();

  private Absent() {
  }
}
