/*
 * Holds typed references to the views of the star_item layout and supplies static factories that
 * inflate or bind it through ViewDataBinding, casting the result to this type. Only the score,
 * star name and star container views are marked @NonNull. The other eight carry no such guarantee,
 * so code that touches them should handle null. Concrete subclasses supply the views through the
 * protected constructor.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class StarItemBinding extends ViewDataBinding {
    public final View bottomStarMargin;

    public final FrameLayout recommendationBackground;

    public final TextViewWithTypeface recommendationSubtitle;

    @NonNull
    public final TextViewWithTypeface score;

    public final TextViewWithTypeface star;

    public final MaterialCardView starBackgroundCard;

    public final ConstraintLayout starConstraintLayout;

    /**
     * Typed as a plain View, so callers that need a specific layout type must cast it.
     */
    @NonNull
    public final View starContainerLayout;

    public final LinearLayout starLayout;

    @NonNull
    public final TextViewWithTypeface starName;

    public final View topStarMargin;

    /**
     * Parameters are in alphabetical field order and are assigned one-to-one; _localFieldCount is
     * the number of observed fields in the subclass.
     */
    protected StarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              View bottomStarMargin, FrameLayout recommendationBackground,
                              TextViewWithTypeface recommendationSubtitle, TextViewWithTypeface score,
                              TextViewWithTypeface star, MaterialCardView starBackgroundCard,
                              ConstraintLayout starConstraintLayout, View starContainerLayout,
                              LinearLayout starLayout, TextViewWithTypeface starName,
                              View topStarMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomStarMargin = bottomStarMargin;
        this.recommendationBackground = recommendationBackground;
        this.recommendationSubtitle = recommendationSubtitle;
        this.score = score;
        this.star = star;
        this.starBackgroundCard = starBackgroundCard;
        this.starConstraintLayout = starConstraintLayout;
        this.starContainerLayout = starContainerLayout;
        this.starLayout = starLayout;
        this.starName = starName;
        this.topStarMargin = topStarMargin;
    }

    public static StarItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the two-argument overload with a null component.
        return bind(view, null);
    }

    @NonNull
    public static StarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static StarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.star_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static StarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the view is created without parent layout params.
        return (StarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.star_item, null, false, component);
    }

    @NonNull
    public static StarItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Shortest path: it ends in inflateInternal with a null parent, false and a null
        // component.
        return inflate(inflater, null);
    }

    @Deprecated
    public static StarItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated star_item root; the cast assumes the library maps that layout
        // to a StarItemBinding subclass.
        return (StarItemBinding)ViewDataBinding.bind(component, view, R.layout.star_item);
    }
}
