package com.talteto.ixlmath.dagger.module;

import javax.inject.Provider;

import com.squareup.picasso.Picasso;
import com.talteto.ixlmath.util.PicassoHelper;

import dagger.internal.Preconditions;

/**
 * Assembles a PicassoHelper on each get(). It resolves a Picasso from its provider and passes it,
 * together with the still-unresolved base-URL provider, to PicassoHelperModule. A null result
 * throws NullPointerException with the message.
 */
public final class PicassoHelperProvider implements Provider<PicassoHelper> {
  private final PicassoHelperModule module;

  /**
   * Resolved on every get(), so each helper receives whatever Picasso instance this provider
   * returns at that time.
   */
  private final Provider<Picasso> picassoProvider;

  /**
   * Never called in this class; it is forwarded as is, so this class never reads the base URL
   * itself.
   */
  private final Provider<String> baseUrlProvider;

  public PicassoHelperProvider(
      PicassoHelperModule module,
      Provider<Picasso> picassoProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public PicassoHelper get() {
    // Picasso is resolved here, but the base URL is not, matching the module method's signature,
    // which takes a Provider<String> rather than a String.
    return providePicassoHelper(module, picassoProvider.get(), baseUrlProvider);
  }

  public static PicassoHelperProvider create(
      PicassoHelperModule module,
      Provider<Picasso> picassoProvider,
      Provider<String> baseUrlProvider) {
    return new PicassoHelperProvider(module, picassoProvider, baseUrlProvider);
  }

  /**
   * Proxies {@link PicassoHelperModule#providePicassoHelper( Picasso,
   * Provider)}.
   */
  public static PicassoHelper providePicassoHelper(
      PicassoHelperModule instance,
       Picasso picasso,
      Provider<String> baseUrlProvider) {
    return Preconditions.checkNotNull(
        instance.providePicassoHelper(picasso, baseUrlProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
