/*
 * A Dagger members injector that sets the DrawableCache field of a RecommendationCardTitleView.
 * injectMembers reads the provider once per call and writes the value through the static
 * injectDrawableCache, which other generated code can also call directly.
 */
package com.talteto.ixlmath.recommendations.customcomponent;

import com.talteto.ixlmath.practice.util.DrawableCache;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RecommendationCardTitleViewMembersInjector implements MembersInjector {
    private final Provider<DrawableCache> drawableCacheProvider;

    public RecommendationCardTitleViewMembersInjector(Provider<DrawableCache> drawableCacheProvider) {
        this.drawableCacheProvider = drawableCacheProvider;
    }

    public static MembersInjector create(Provider<DrawableCache> drawableCacheProvider) {
        return new RecommendationCardTitleViewMembersInjector(drawableCacheProvider);
    }

    /**
     * The field is assigned directly, so it cannot be private for this to compile.
     */
    public static void injectDrawableCache(RecommendationCardTitleView recommendationCardTitleView, DrawableCache drawableCache) {
        recommendationCardTitleView.drawableCache = drawableCache;
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException for any object that is not a
        // RecommendationCardTitleView.
        injectMembers((RecommendationCardTitleView) instance);
    }

    public void injectMembers(RecommendationCardTitleView recommendationCardTitleView) {
        injectDrawableCache(recommendationCardTitleView, this.drawableCacheProvider.get());
    }
}
