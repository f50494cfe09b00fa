// Stand-in for the Meizu push SDK's ad option of a message: the package an ad offers to install.
package com.meizu.cloud.pushsdk.handler;

public class AdvertisementOption {
    private final String adInstallPackage;

    public AdvertisementOption(String adInstallPackage) {
        this.adInstallPackage = adInstallPackage;
    }

    public String getAdInstallPackage() {
        return adInstallPackage;
    }
}
