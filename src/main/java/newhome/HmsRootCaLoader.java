/*
 * Lazily builds one process-wide RootCaTrustManager from a BKS keystore stream. Double-checked
 * locking on the class means concurrent first callers create it only once. It prefers a stream
 * from BksStreamProvider. It falls back to the bundled hmsrootcas.bks asset when that provider
 * returns null or throws a RuntimeException.
 */
package newhome;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public abstract class HmsRootCaLoader {

    /**
     * volatile makes the fully built manager visible to threads that skip the lock on the fast
     * path.
     */
    public static volatile RootCaTrustManager instance;

    public static RootCaTrustManager loadRootCertificates(Context context) throws IOException {
        System.currentTimeMillis();
        Logger2.attachContext(context);
        if(HmsRootCaLoader.instance == null) {
            synchronized(HmsRootCaLoader.class) {
                if(HmsRootCaLoader.instance == null) {
                    InputStream inputStream;
                    try {
                        inputStream = BksStreamProvider.openBks(context);
                    }
                    catch(RuntimeException exception) {
                        Logger2.log("SecureX509SingleInstance");
                        inputStream = null;
                    }
                    // Falls back to the bundled root CA store when no stream was provided.
                    if(inputStream == null) {
                        Logger2.log("SecureX509SingleInstance");
                        // An IOException here escapes before instance is set, so the next call
                        // retries the whole load.
                        inputStream = context.getAssets().open("hmsrootcas.bks");
                    }
                    else {
                        Logger2.log("SecureX509SingleInstance");
                    }
                    HmsRootCaLoader.instance = new RootCaTrustManager(inputStream, "");
                }
            }
        }
        System.currentTimeMillis();
        return HmsRootCaLoader.instance;
    }
}
