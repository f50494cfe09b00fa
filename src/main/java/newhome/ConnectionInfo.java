/*
 * Read-only view of a connection: its TLS handshake, protocol and route.
 */
package newhome;

import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Route;

public interface ConnectionInfo {

    Handshake handshake();

    Protocol protocol();

    Route route();
}
