/*
 * Returns the host activity's component cast to the requested type; a host that is not a
 * ComponentProvider throws ClassCastException.
 */
package com.talteto.ixlmath.basecomponent;

import androidx.fragment.app.Fragment;

public class ComponentFragment extends Fragment {
    protected <T> T getComponent(Class<T> type) {

        return type.cast(((ComponentProvider) getActivity()).getComponent());

    }
}
