package com.talteto.ixlmath.practice.util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewHierarchyUtil {
    private ViewHierarchyUtil() {
    }

    /**
     * Removes the view from its parent, if it has one, so that it can be added to another.
     */
    public static void removeFromParentView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
