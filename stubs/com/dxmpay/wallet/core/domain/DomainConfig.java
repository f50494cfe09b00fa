/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the wallet's hosts, one with the wallet
 * SDK's. They are this machine's example hosts, not the vendor's. */
package com.dxmpay.wallet.core.domain;

public class DomainConfig extends com.baidu.wallet.core.domain.DomainConfig {
    private static final DomainConfig INSTANCE = new DomainConfig();

    public static DomainConfig getInstance() {
        return INSTANCE;
    }

    public String getAppPayHost() {
        return "https://pay.example";
    }
}
