/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the SDK's start-up switches, as a server would send them (none arrive here: defaults). */
package com.baidu.wallet.paysdk.datamodel;

public class SdkInitResponse {
    private static final SdkInitResponse INSTANCE = new SdkInitResponse();
    public String cleanHomePageCache = "0";

    public static SdkInitResponse getInstance() {
        return INSTANCE;
    }
}
