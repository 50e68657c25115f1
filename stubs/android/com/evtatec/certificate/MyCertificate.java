// Stand-in for the handwriting engine's licence certificate (a key its vendor issues to the app).
// It holds no key: the engine refuses it, as it refuses any invalid certificate.
package com.evtatec.certificate;

public final class MyCertificate
{
  private MyCertificate()
  {
  }

  public static byte[] getBytes()
  {
    return new byte[0];
  }
}
