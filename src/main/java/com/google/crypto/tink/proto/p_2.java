/*
 * Read-only view of a protobuf-lite message exposing an integer IV size, implemented by the
 * message and its builder.
 */
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public interface p_2 extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    int getIvSize();

    @Override
    boolean isInitialized();
}
