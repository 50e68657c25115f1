package com.talteto.ixlmath.basecomponent;

/**
 * Provides the dependency component used by hosted fragments.
 */
public interface ComponentProvider {
    /**
     * Hosts return their component as Object, and callers cast it to the type they expect.
     */
    Object getComponent();
}
