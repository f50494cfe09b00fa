package newhome;

import okhttp3.Protocol;

/**
 * Details of an open connection: its handshake, the negotiated protocol and the route used.
 */
public interface ConnectionInfo {

    HandshakeInfo handshake();

    Protocol protocol();

    RouteInfo route();
}
