/*
 * Supplies header name-to-value pairs, with a flag asking the implementation to refresh them.
 */
package com.talteto.ixlmath.network.model;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders(boolean forceRefresh);
}
