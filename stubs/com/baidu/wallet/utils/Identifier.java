/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the session id sent with wallet requests. */
package com.baidu.wallet.utils;

public class Identifier {
    public static String sessionID() {
        return UUIDGenerator.getCurrentH5SessionId();
    }
}
