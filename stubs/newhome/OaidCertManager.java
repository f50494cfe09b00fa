// Stand-in for the OAID SDK's licence certificate store (the certificate is issued to the app's
// maker and can't be had): it holds no certificate and never fetches one, so the SDK's certificate
// check refuses.
package newhome;

import android.content.Context;

public final class OaidCertManager {
    private static final OaidCertManager INSTANCE = new OaidCertManager();

    private OaidCertManager() {
    }

    public static OaidCertManager getInstance(Context context) {
        return INSTANCE;
    }

    /** The certificate held: none. */
    public String getCert() {
        return "";
    }

    public boolean needsCertUpdate() {
        return false;
    }

    /** Fetches nothing. */
    public void updateCert() {
    }
}
