/*
 * Null-tolerant equality and hash helpers. Each hashCode overload folds one value into a running
 * hash as seed times 37 plus the value, with booleans as 1 or 0 and null as 0; hashCode(17, true)
 * gives 630, and int overflow simply wraps.
 */
package hash;

public final class HashUtils {
  public static final int HASH_SEED = 17;
  public static final int HASH_OFFSET = 37;

  private HashUtils() {
  }

  public static boolean equals(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

  public static int hashCode(int seed, int value) {
    return seed * HASH_OFFSET + value;
  }

  public static boolean equals(Object[] first, Object[] second) {
    int index;
    // Arrays match only if both are null, or both have equal length and each pair of elements is
    // equal by the null-tolerant check.
    if (first == null) {
      return second == null;
    } else if (second != null && first.length == second.length) {
      index = 0;

      while(true) {
        if (index >= first.length) {
          return true;
        }

        if (!equals(first[index], second[index])) {
          break;
        }

        ++index;
      }

      return false;
    } else {
      return false;
    }
  }

  public static int hashCode(int seed, boolean value) {
    int bit;
    if (value) {
      bit = 1;
    } else {
      bit = 0;
    }

    return hashCode(seed, bit);
  }


  public static int hashCode(int seed, Object value) {
    int valueHash = 0;
    if (value != null) {
      valueHash = value.hashCode();
    }

    return hashCode(seed, valueHash);
  }
}
