package com.talteto.ixlmath.basecomponent;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Root of the app's dialog fragments: it reaches the host activity's component.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {
    /**
     * Same rule as ComponentFragment: a host that is no ComponentProvider, or a component not of
     * type, throws ClassCastException.
     */
    protected <T> T getComponent(Class<T> type) {
        return type.cast(((ComponentProvider) getActivity()).getComponent());
    }
}
