/*
 * Binds the item_quiz_question_status layout, exposing its selectedOutline image and holding a
 * QuizItemViewModel variable. Unlike the other bindings in this package, the convenience bind and
 * inflate overloads forward the result of DataBindingUtil.getDefaultComponent instead of null. Any
 * default component set there therefore reaches this layout's binding.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.quizzes.viewmodel.QuizItemViewModel;

public abstract class QuizQuestionStatusBinding extends ViewDataBinding {

    /**
     * Only getItemViewModel reads it. Assigning it is left to the implementation of
     * setItemViewModel.
     */
    protected QuizItemViewModel mItemViewModel;

    @NonNull
    public final ImageView selectedOutline;

    protected QuizQuestionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView selectedOutline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedOutline = selectedOutline;
    }

    public static QuizQuestionStatusBinding bind(@NonNull View view) {
        // Forwards whatever default component is registered, which is null if none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuizQuestionStatusBinding bind(@NonNull View view, Object bindingComponent) {
        return (QuizQuestionStatusBinding)bind(bindingComponent, view, R.layout.item_quiz_question_status);
    }

    @NonNull
    public static QuizQuestionStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot has an effect only when root is non-null. The default component is passed
        // through as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizQuestionStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (QuizQuestionStatusBinding)inflateInternal(inflater, R.layout.item_quiz_question_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuizQuestionStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and no attaching, and still passes the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizQuestionStatusBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (QuizQuestionStatusBinding)inflateInternal(inflater, R.layout.item_quiz_question_status, null, false, bindingComponent);
    }

    /**
     * Abstract, so how the item model reaches selectedOutline depends on the concrete binding.
     */
    public abstract void setItemViewModel(QuizItemViewModel itemViewModel);

    public QuizItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

}
