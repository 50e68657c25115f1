/*
 * Holds typed references to the seven views of the view_practice_smart_score layout (ribbons,
 * medal, marker layout, score view and ScoreBar). It also offers static factories that inflate or
 * bind that layout through ViewDataBinding. The data binding library picks the concrete binding
 * from the layout id, and the cast assumes that id maps to a subclass of this type. Callers use
 * inflate for new views and bind for views already inflated from the layout.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.view.ScoreBar;

public abstract class PracticeSmartScoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstRibbon;

    @NonNull
    public final ImageView masteryMedal;

    @NonNull
    public final LinearLayout progressMarkerRibbonLayout;

    @NonNull
    public final LinearLayout scoreView;

    @NonNull
    public final ScoreBar scorebar;

    @NonNull
    public final ImageView secondRibbon;

    @NonNull
    public final ImageView thirdRibbon;

    /**
     * Subclasses pass the views in this parameter order; _localFieldCount is the number of
     * observed fields the subclass tracks.
     */
    protected PracticeSmartScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView firstRibbon, ImageView masteryMedal,
                                        LinearLayout progressMarkerRibbonLayout, LinearLayout scoreView,
                                        ScoreBar scorebar, ImageView secondRibbon,
                                        ImageView thirdRibbon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRibbon = firstRibbon;
        this.masteryMedal = masteryMedal;
        this.progressMarkerRibbonLayout = progressMarkerRibbonLayout;
        this.scoreView = scoreView;
        this.scorebar = scorebar;
        this.secondRibbon = secondRibbon;
        this.thirdRibbon = thirdRibbon;
    }

    public static PracticeSmartScoreBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the two-argument bind with a null component.
        return bind(view, null);
    }

    @NonNull
    public static PracticeSmartScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // For example, inflate(inflater, parent, false) uses parent only for layout params and
        // leaves the view unattached, while true adds it to parent, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PracticeSmartScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PracticeSmartScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_practice_smart_score, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PracticeSmartScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (PracticeSmartScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_practice_smart_score, null, false, component);
    }

    @NonNull
    public static PracticeSmartScoreBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PracticeSmartScoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for an existing view, which must be the root of this layout.
        return (PracticeSmartScoreBinding)ViewDataBinding.bind(component, view, R.layout.view_practice_smart_score);
    }
}
