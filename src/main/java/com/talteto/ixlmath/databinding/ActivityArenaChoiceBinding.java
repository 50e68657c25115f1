/*
 * Holds non-null typed handles to the views of the activity_arena_choice layout. There is a top
 * bar and two matching groups, one prefixed ela and one prefixed math, each with an image, an
 * enter button with its own icon and text, and a container. The static bind and inflate methods
 * get an instance from the data binding library for that layout id. The concrete subclass
 * implements setActivity, and getActivity returns the mActivity field.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.diagnostic.activity.ArenaChoiceActivity;

public abstract class ActivityArenaChoiceBinding extends ViewDataBinding {

    /**
     * Read by getActivity. Nothing in this class assigns it, so it stays null unless the
     * implementing subclass sets it, for example inside setActivity.
     */
    protected ArenaChoiceActivity mActivity;

    @NonNull
    public final ImageView elaArenaImage;

    @NonNull
    public final LinearLayout elaEnterArenaButton;

    @NonNull
    public final ImageView elaEnterArenaButtonIcon;

    @NonNull
    public final TextView elaEnterArenaButtonText;

    @NonNull
    public final RelativeLayout elaEnterArenaView;

    @NonNull
    public final ImageView mathArenaImage;

    @NonNull
    public final LinearLayout mathEnterArenaButton;

    @NonNull
    public final ImageView mathEnterArenaButtonIcon;

    @NonNull
    public final TextView mathEnterArenaButtonText;

    @NonNull
    public final RelativeLayout mathEnterArenaView;

    @NonNull
    public final RelativeLayout topBar;

    /**
     * Only a subclass can call this. The views arrive already found in the inflated hierarchy, and
     * the local field count goes unchanged to ViewDataBinding.
     */
    protected ActivityArenaChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView elaArenaImage, LinearLayout elaEnterArenaButton, ImageView elaEnterArenaButtonIcon,
            TextView elaEnterArenaButtonText, RelativeLayout elaEnterArenaView, ImageView mathArenaImage,
            LinearLayout mathEnterArenaButton, ImageView mathEnterArenaButtonIcon, TextView mathEnterArenaButtonText,
            RelativeLayout mathEnterArenaView, RelativeLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elaArenaImage = elaArenaImage;
        this.elaEnterArenaButton = elaEnterArenaButton;
        this.elaEnterArenaButtonIcon = elaEnterArenaButtonIcon;
        this.elaEnterArenaButtonText = elaEnterArenaButtonText;
        this.elaEnterArenaView = elaEnterArenaView;
        this.mathArenaImage = mathArenaImage;
        this.mathEnterArenaButton = mathEnterArenaButton;
        this.mathEnterArenaButtonIcon = mathEnterArenaButtonIcon;
        this.mathEnterArenaButtonText = mathEnterArenaButtonText;
        this.mathEnterArenaView = mathEnterArenaView;
        this.topBar = topBar;
    }

    /**
     * Delegates with a null binding component. The view is expected to be the root of an
     * activity_arena_choice hierarchy.
     */
    public static ActivityArenaChoiceBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityArenaChoiceBinding bind(@NonNull View view, Object bindingComponent) {
        // The library looks up the binding for this layout id and returns it as a general
        // ViewDataBinding, so a downcast is needed.
        return (ActivityArenaChoiceBinding)bind(bindingComponent, view, R.layout.activity_arena_choice);
    }

    /**
     * The result is added to root only when root is non-null and attachToRoot is true. Otherwise
     * the caller gets the unattached root view.
     */
    @NonNull
    public static ActivityArenaChoiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityArenaChoiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // inflateInternal creates the view tree and binds it in one step, so the returned fields
        // are already filled.
        return (ActivityArenaChoiceBinding)inflateInternal(inflater, R.layout.activity_arena_choice, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, so no layout parameters come from a parent and the
     * caller must place the root view.
     */
    @NonNull
    public static ActivityArenaChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityArenaChoiceBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (ActivityArenaChoiceBinding)inflateInternal(inflater, R.layout.activity_arena_choice, null, false, bindingComponent);
    }

    /**
     * The concrete binding returned by bind or inflate implements this. getActivity agrees with it
     * only if that implementation writes mActivity.
     */
    public abstract void setActivity(ArenaChoiceActivity activity);

    public ArenaChoiceActivity getActivity() {
        return mActivity;
    }

}
