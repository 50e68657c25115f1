package com.talteto.ixlmath.dagger.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger module which provides the means for creating a {@link Gson} library DI with default settings.
 *
 * @see dagger.Module
 */
public class GsonModule {

    Gson provideGson() {
        return new Gson();
    }

    /**
     * Builds a separate Gson with default settings rather than reusing provideGson's instance.
     */
    GsonConverterFactory provideGsonConverterFactor() {
        return GsonConverterFactory.create(new GsonBuilder().create());
    }
}
