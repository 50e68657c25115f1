/*
 * Supplies FileStorage instances for injection. Each get() asks the Context provider for a context
 * and builds a new FileStorage through newInstance, while create only wraps the provider.
 */
package com.talteto.ixlmath.util;

import android.content.Context;

import javax.inject.Provider;

public final class FileStorageFactory implements Provider<FileStorage> {
    private final Provider<Context> contextProvider;

    public FileStorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public FileStorage get() {
        return newInstance(this.contextProvider.get());
    }

    public static FileStorageFactory create(Provider<Context> contextProvider) {
        return new FileStorageFactory(contextProvider);
    }

    public static FileStorage newInstance(Context context) {
        return new FileStorage(context);
    }
}
