/*
 * Creates a new PicassoHelper from the given Picasso and a base-URL Provider. The Provider itself,
 * not a resolved String, is handed over, so no URL is read while the helper is built.
 */
package com.talteto.ixlmath.dagger.module;

import javax.inject.Provider;

import com.squareup.picasso.Picasso;
import com.talteto.ixlmath.util.PicassoHelper;

/**
 * Dagger module for providing {@link PicassoHelper} DI.
 */
public class PicassoHelperModule {
    PicassoHelper providePicassoHelper(Picasso picasso,
                                       Provider<String> baseUrlProvider) {
        return new PicassoHelper(picasso, baseUrlProvider);
    }
}
