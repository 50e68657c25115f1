// Stand-in for the handwriting engine SDK's ConversionState (the SDK is not served by any registry).
package com.evtatec.iink;

public enum ConversionState
{
  HANDWRITING,
  DIGITAL_PUBLISH,
  DIGITAL_EDIT
}
