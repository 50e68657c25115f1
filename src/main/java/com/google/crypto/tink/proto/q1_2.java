package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only accessors shared by the message and its builder. Valid indexes for getEntry run from 0
 * to getEntryCount() - 1.
 */
public interface q1_2 extends MessageLiteOrBuilder {

  /**
   * The name of the config.
   */
  String getConfigName();
  /**
   * The name of the config, as bytes.
   */
  ByteString getConfigNameBytes();

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * The config entries.
   */
  List<a1_2> getEntryList();
  /**
   * The config entry at the given index.
   */
  a1_2 getEntry(int index);
  /**
   * The number of config entries.
   */
  int getEntryCount();

  @Override
  boolean isInitialized();
}
