/*
 * Produces growing retry delays: each duration() call returns min times factor to the power of the
 * attempt count, increments that count, optionally applies jitter, and clamps the result to
 * min..max. With the defaults, calls give 100, 200, 400 and so on, until the eighth gives 12800,
 * which is capped to 10000.
 */
package backoff;

import java.math.BigDecimal;
import java.math.BigInteger;

public class Backoff {
  private long ms = 100;
  private long max = 10000;
  private int factor = 2;
  private double jitter = 0;
  private int attempts;

  public long duration() {
    BigInteger duration = BigInteger.valueOf(ms).multiply(BigInteger.valueOf(factor).pow(attempts++));
    if (jitter != 0) {
      double rand = Math.random();
      BigInteger deviation = BigDecimal.valueOf(rand).multiply(BigDecimal.valueOf(jitter)).multiply(new BigDecimal(duration)).toBigInteger();
      // The same random draw picks the direction: an even first decimal digit subtracts, so 0.35
      // adds.
      duration = ((int) Math.floor(rand * 10) & 1) == 0
              ? duration.subtract(deviation)
              : duration.add(deviation);
    }
    // If min exceeds max, min wins, since it is applied last.
    return duration.min(BigInteger.valueOf(max)).max(BigInteger.valueOf(ms)).longValue();
  }

  public int getAttempts() {
    return this.attempts;
  }

  public void reset() {
    this.attempts = 0;
  }

  public Backoff setFactor(int factor) {
    this.factor = factor;
    return this;
  }


  public Backoff setJitter(double jitter) {
    if (jitter >= 0 && jitter < 1) {
      this.jitter = jitter;
      return this;
    }
    throw new IllegalArgumentException("jitter must be between 0 and 1");
  }


  public Backoff setMax(long max) {
    this.max = max;
    return this;
  }


  public Backoff setMin(long min) {
    this.ms = min;
    return this;
  }

}
