/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): one random session id per process, for H5 pages and events. */
package com.baidu.wallet.utils;

import java.util.UUID;

public class UUIDGenerator {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    public static String getCurrentH5SessionId() {
        return SESSION_ID;
    }
}
