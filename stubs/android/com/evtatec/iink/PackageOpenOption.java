// Stand-in for the handwriting engine SDK's PackageOpenOption (the SDK is not served by any registry).
package com.evtatec.iink;

public enum PackageOpenOption
{
  EXISTING,
  CREATE,
  CREATE_NEW
}
