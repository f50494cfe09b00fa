/*
 * Abstract supplier of a SocketAddress, provided by each subclass.
 */
package newhome;

import java.net.SocketAddress;

public abstract class SocketAddressSource {

    public abstract SocketAddress getAddress();
    
}
