package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by the message and its builder; hasParams() tells unset params apart
 * from empty ones.
 */
public interface r0_2 extends MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Version of the key.
   */
  int getVersion();

  /**
   * Whether params are set.
   */
  boolean hasParams();
  /**
   * The params.
   */
  t0_2 getParams();

  /**
   * The key size.
   */
  int getKeySize();

  @Override
  boolean isInitialized();
}
