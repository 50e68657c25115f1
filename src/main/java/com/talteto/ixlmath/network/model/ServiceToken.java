/*
 * Immutable token record; the constructor takes tokenId, state, service, uuid, an order unlike the
 * field declarations.
 */
package com.talteto.ixlmath.network.model;

public class ServiceToken {
    private final String uuid;
    private final String tokenId;
    private final String state;
    private final String serviceName;

    public ServiceToken(String tokenId, String state, SsoService service, String uuid) {
        this.uuid = uuid;
        this.tokenId = tokenId;
        this.state = state;
        // A null service throws NullPointerException; otherwise the lowercase name is kept, e.g.
        // CLEVER gives "clever".
        this.serviceName = service.toString();
    }

}
