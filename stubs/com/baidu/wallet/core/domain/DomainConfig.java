/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the wallet's hosts. They are this machine's example hosts, not the vendor's. */
package com.baidu.wallet.core.domain;

public class DomainConfig {
    private static final DomainConfig INSTANCE = new DomainConfig();

    public static DomainConfig getInstance() {
        return INSTANCE;
    }

    /** flags[0] is set to whether the host came from a server config: never here. */
    public String getImageHost(Boolean[] flags) {
        if (flags != null && flags.length > 0) {
            flags[0] = false;
        }
        return "https://assets.example";
    }
}
