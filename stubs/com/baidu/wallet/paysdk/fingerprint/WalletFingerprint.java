/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the device's fingerprint facts, read
 * from the system. The wallet's fingerprint token (OTP key and serial) is not rebuilt: none is issued. */
package com.baidu.wallet.paysdk.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

public class WalletFingerprint {
    private static WalletFingerprint instance;
    private final Context context;

    private WalletFingerprint(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WalletFingerprint getInstance(Context context) {
        if (instance == null) {
            instance = new WalletFingerprint(context);
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    private FingerprintManager manager() {
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    @SuppressWarnings({"deprecation", "MissingPermission"})
    public boolean isDevicesSupport() {
        FingerprintManager manager = manager();
        try {
            return manager != null && manager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    @SuppressWarnings({"deprecation", "MissingPermission"})
    public boolean hasEnrollFingerprint() {
        FingerprintManager manager = manager();
        try {
            return manager != null && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public String generateOTPKey(String otpKey) {
        return null;
    }

    public String getSN() {
        return null;
    }
}
