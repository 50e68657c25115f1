/*
 * Supplies the Otto event bus; every provideBus call constructs a fresh Bus.
 */
package com.talteto.ixlmath.dagger.module;

import com.squareup.otto.Bus;

public class BusModule {

    Bus provideBus() {
        return new Bus();
    }

}
