package com.talteto.ixlmath.basecomponent;

import androidx.preference.h_2;

public abstract class ComponentPreferenceFragment extends h_2 {
    /**
     * Same rule as ComponentFragment: a host that is no ComponentProvider, or a component not of
     * type, throws ClassCastException.
     */
    protected <T> T getComponent(Class<T> type) {
        return type.cast(((ComponentProvider) getActivity()).getComponent());
    }
}
