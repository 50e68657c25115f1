/*
 * Declares the binding for the recommendation card title layout, which holds a TrimmedTextView for
 * the recommendation's name and a TextViewWithTypeface for its score. The non-deprecated inflate
 * and bind overloads fetch the default binding component and then call the deprecated overloads
 * with a null component. Those inflate or bind R.layout.view_recommendation_card_title through
 * ViewDataBinding and return the result typed as this class.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.customcomponent.TrimmedTextView;

public abstract class RecommendationCardTitleBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TrimmedTextView recommendationName;
    @NonNull
    public final TextViewWithTypeface recommendationScore;

    /**
     * Stores the two mapped views; the field count is passed straight to ViewDataBinding for its
     * observer slots.
     */
    protected RecommendationCardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TrimmedTextView recommendationName
        , TextViewWithTypeface recommendationScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendationName = recommendationName;
        this.recommendationScore = recommendationScore;
    }

    @NonNull
    public static RecommendationCardTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static RecommendationCardTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RecommendationCardTitleBinding>inflateInternal(inflater, R.layout.view_recommendation_card_title, root, attachToRoot, component);
    }
    @NonNull
    public static RecommendationCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static RecommendationCardTitleBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<RecommendationCardTitleBinding>inflateInternal(inflater, R.layout.view_recommendation_card_title, null, false, component);
    }
    /**
     * The view must be the root of an inflated view_recommendation_card_title layout, because
     * ViewDataBinding.bind maps the bindings by that layout id.
     */
    public static RecommendationCardTitleBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static RecommendationCardTitleBinding bind(@NonNull View view, Object component) {
        return (RecommendationCardTitleBinding) ViewDataBinding.bind(component, view, R.layout.view_recommendation_card_title);
    }
}
