package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class p0_2 extends GeneratedMessageLite<p0_2, p0_2.Builder> implements s0_2 {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final p0_2 DEFAULT_INSTANCE;
    private static volatile Parser<p0_2> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    private t0_2 params_;
    private ByteString keyValue_ = ByteString.EMPTY;

    private p0_2() {
    }

    private void clearKeyValue() {
        this.keyValue_ = getDefaultInstance().getKeyValue();
    }

    private void clearParams() {
        this.params_ = null;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public static p0_2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeParams(t0_2 value) {
        value.getClass();
        t0_2 keyParams = this.params_;
        if (keyParams == null || keyParams == t0_2.getDefaultInstance()) {
            this.params_ = value;
        } else {
            this.params_ = (t0_2) ((t0_2.Builder) t0_2.newBuilder(this.params_).mergeFrom(value)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static p0_2 parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static p0_2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<p0_2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setKeyValue(ByteString value) {
        value.getClass();
        this.keyValue_ = value;
    }

    private void setParams(t0_2 value) {
        value.getClass();
        this.params_ = value;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new p0_2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names and encoded layout used by the schema-based parser.
                Object[] objects = {"version_", "params_", "keyValue_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\t\u0003\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<p0_2> p = PARSER;
                if (p == null) {
                    synchronized (p0_2.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    @Override
    public t0_2 getParams() {
        t0_2 keyParams = this.params_;
        return keyParams == null ? t0_2.getDefaultInstance() : keyParams;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public boolean hasParams() {
        return this.params_ != null;
    }

    static {
        p0_2 defaultInstance = new p0_2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(p0_2.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<p0_2, Builder> implements s0_2 {
        public Builder clearKeyValue() {
            copyOnWrite();
            ((p0_2) this.instance).clearKeyValue();
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            ((p0_2) this.instance).clearParams();
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((p0_2) this.instance).clearVersion();
            return this;
        }

        @Override
        public ByteString getKeyValue() {
            return ((p0_2) this.instance).getKeyValue();
        }

        @Override
        public t0_2 getParams() {
            return ((p0_2) this.instance).getParams();
        }

        @Override
        public int getVersion() {
            return ((p0_2) this.instance).getVersion();
        }

        @Override
        public boolean hasParams() {
            return ((p0_2) this.instance).hasParams();
        }

        public Builder mergeParams(t0_2 value) {
            copyOnWrite();
            ((p0_2) this.instance).mergeParams(value);
            return this;
        }

        public Builder setKeyValue(ByteString value) {
            copyOnWrite();
            ((p0_2) this.instance).setKeyValue(value);
            return this;
        }

        public Builder setParams(t0_2 value) {
            copyOnWrite();
            ((p0_2) this.instance).setParams(value);
            return this;
        }

        public Builder setParams(t0_2.Builder builderForValue) {
            copyOnWrite();
            ((p0_2) this.instance).setParams((t0_2) builderForValue.build());
            return this;
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((p0_2) this.instance).setVersion(value);
            return this;
        }

        private Builder() {
            super(p0_2.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(p0_2 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static p0_2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static p0_2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static p0_2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static p0_2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static p0_2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static p0_2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static p0_2 parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static p0_2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static p0_2 parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static p0_2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
