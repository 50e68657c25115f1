/*
 * Gives preference screens the same lookup: the host activity must implement ComponentProvider,
 * and its component is cast to the given type.
 */
package com.talteto.ixlmath.basecomponent;

import androidx.preference.PreferenceFragmentCompat;

public abstract class ComponentPreferenceFragment extends PreferenceFragmentCompat {
    protected <T> T getComponent(Class<T> type) {
        return type.cast(((ComponentProvider) getActivity()).getComponent());
    }
}
