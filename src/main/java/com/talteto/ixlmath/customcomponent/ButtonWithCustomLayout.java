package com.talteto.ixlmath.customcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

/**
 * A clickable frame whose content is the layout its XML names with app:customLayout (for
 * example item_qr_code_button, a merge layout). Without that attribute it stays empty. The layout
 * is bound as it is inflated, so that a data-bound layout holding the button does not take its
 * tagged root for an include of its own.
 */
public class ButtonWithCustomLayout extends FrameLayout {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    public ButtonWithCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        int layout = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NAMESPACE, "customLayout", 0);
        if (layout != 0) {
            DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, true);
        }
    }
}
