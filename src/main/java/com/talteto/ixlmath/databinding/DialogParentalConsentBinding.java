/*
 * Abstract binding for the dialog_parental_consent layout, exposing its twelve views as final
 * non-null fields. These are close and continue buttons, title and subtitle text, and four
 * LinearLayout choice buttons, each with its own icon. The inflate overloads create the view tree
 * from the layout id and return its binding. The bind overloads wrap a view that is already
 * inflated. The non-deprecated forms pass a null component to the deprecated ones.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

/**
 * No variables or fragment reference are declared, so the class only holds view references.
 */
public abstract class DialogParentalConsentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ButtonWithTypeface continueButton;
    @NonNull
    public final LinearLayout otherButton;
    @NonNull
    public final ImageView otherIcon;
    /**
     * The student, parent, teacher and other choices are LinearLayout containers, each paired with
     * a separate ImageView icon field.
     */
    @NonNull
    public final LinearLayout parentButton;
    @NonNull
    public final ImageView parentIcon;
    @NonNull
    public final LinearLayout studentButton;
    @NonNull
    public final ImageView studentIcon;
    @NonNull
    public final TextViewWithTypeface subtitle;
    @NonNull
    public final LinearLayout teacherButton;
    @NonNull
    public final ImageView teacherIcon;
    @NonNull
    public final TextViewWithTypeface title;
    protected DialogParentalConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeButton, ButtonWithTypeface continueButton, LinearLayout otherButton,
        ImageView otherIcon, LinearLayout parentButton, ImageView parentIcon, LinearLayout studentButton,
        ImageView studentIcon, TextViewWithTypeface subtitle, LinearLayout teacherButton,
        ImageView teacherIcon, TextViewWithTypeface title) {
        // Passes the component, root view and local field count to ViewDataBinding before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.otherButton = otherButton;
        this.otherIcon = otherIcon;
        this.parentButton = parentButton;
        this.parentIcon = parentIcon;
        this.studentButton = studentButton;
        this.studentIcon = studentIcon;
        this.subtitle = subtitle;
        this.teacherButton = teacherButton;
        this.teacherIcon = teacherIcon;
        this.title = title;
    }
    @NonNull
    public static DialogParentalConsentBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Supplies a null component to the deprecated overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static DialogParentalConsentBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates by layout id. The view is added to root only when attachToRoot is true;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_parental_consent, root, attachToRoot, component);
    }
    @NonNull
    public static DialogParentalConsentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Chains to the two-argument form with a null component, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static DialogParentalConsentBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_parental_consent, null, false, component);
    }
    public static DialogParentalConsentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DialogParentalConsentBinding bind(@NonNull View view, Object component) {
        // Looks up the binding for an existing view of this layout by its layout id instead of
        // inflating.
        return (DialogParentalConsentBinding)ViewDataBinding.bind(component, view, R.layout.dialog_parental_consent);
    }
}
