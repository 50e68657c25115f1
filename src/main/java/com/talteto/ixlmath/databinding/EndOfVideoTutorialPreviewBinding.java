/*
 * Holds the views of the end-of-preview layout for a video tutorial and a Boolean guest flag. It
 * offers static ways to build this holder, either by inflating
 * R.layout.end_of_video_tutorial_preview or by wrapping a view already inflated from it. Each
 * public inflate or bind overload forwards to a deprecated overload that takes a binding
 * component, which calls into ViewDataBinding. A concrete subclass supplies setIsStudentGuest, and
 * getIsStudentGuest reads back mIsStudentGuest.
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
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class EndOfVideoTutorialPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView endOfPreviewCloseButton;
    @NonNull
    public final TextViewWithTypeface promotionText;
    @NonNull
    public final ButtonWithTypeface signInButton;
    @NonNull
    public final ButtonWithTypeface watchMoreButton;
    /**
     * Boxed Boolean, so it starts as null and getIsStudentGuest returns null until something
     * assigns it.
     */
    protected Boolean mIsStudentGuest;

    /**
     * Receives views that are already located and stores them; the fields are final, so each
     * holder keeps the same four views for its whole life.
     */
    protected EndOfVideoTutorialPreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView endOfPreviewCloseButton,
            TextViewWithTypeface promotionText, ButtonWithTypeface signInButton,
            ButtonWithTypeface watchMoreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endOfPreviewCloseButton = endOfPreviewCloseButton;
        this.promotionText = promotionText;
        this.signInButton = signInButton;
        this.watchMoreButton = watchMoreButton;
    }

    @NonNull
    public static EndOfVideoTutorialPreviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passing root with attachToRoot false lets root supply layout parameters without adding
        // the inflated view to it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static EndOfVideoTutorialPreviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<EndOfVideoTutorialPreviewBinding>inflateInternal(inflater, R.layout.end_of_video_tutorial_preview, root, attachToRoot, component);
    }

    @NonNull
    public static EndOfVideoTutorialPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static EndOfVideoTutorialPreviewBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // With no parent the inflated view gets no layout parameters from one, and it stays
        // detached until the caller adds it.
        return ViewDataBinding.<EndOfVideoTutorialPreviewBinding>inflateInternal(inflater, R.layout.end_of_video_tutorial_preview, null, false, component);
    }

    public static EndOfVideoTutorialPreviewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static EndOfVideoTutorialPreviewBinding bind(@NonNull View view,
            Object component) {
        // Wraps a view already inflated from the same layout instead of inflating a new one.
        return (EndOfVideoTutorialPreviewBinding)ViewDataBinding.bind(component, view, R.layout.end_of_video_tutorial_preview);
    }

    public abstract void setIsStudentGuest(Boolean isStudentGuest);

    public Boolean getIsStudentGuest() {
        return mIsStudentGuest;
    }
}
