/*
 * Provider that builds a new CalculatorWebViewProvider on each get() from the current Context. It
 * passes the Boolean provider through unresolved, so the created object decides when to read that
 * flag.
 */
package com.talteto.ixlmath.customcomponent.calculator;

import android.content.Context;

import javax.inject.Provider;

public final class CalculatorFactory implements Provider<CalculatorWebViewProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<Boolean> isProductionSettingProvider;

    public CalculatorFactory(Provider<Context> contextProvider,
                             Provider<Boolean> isProductionSettingProvider) {
        this.contextProvider = contextProvider;
        this.isProductionSettingProvider = isProductionSettingProvider;
    }

    /**
     * There is no caching here; every call constructs a new instance.
     */
    public CalculatorWebViewProvider get() {
        return newInstance(contextProvider.get(), isProductionSettingProvider);
    }

    public static CalculatorFactory create(Provider<Context> contextProvider,
                                           Provider<Boolean> isProductionSettingProvider) {
        return new CalculatorFactory(contextProvider, isProductionSettingProvider);
    }

    /**
     * Lets callers build one directly without going through the provider.
     */
    public static CalculatorWebViewProvider newInstance(Context context,
                                                        Provider<Boolean> isProductionSettingProvider) {
        return new CalculatorWebViewProvider(context, isProductionSettingProvider);
    }
}
