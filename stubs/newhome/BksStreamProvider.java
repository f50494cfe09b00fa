// Stand-in for the HMS SDK's source of an updated root CA store, read by HmsRootCaLoader before it
// falls back to the store bundled in the app's assets: an hmsrootcas.bks in the app's files
// folder, or null when there is none.
package newhome;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class BksStreamProvider {
    private BksStreamProvider() {
    }

    public static InputStream openBks(Context context) {
        File file = new File(context.getFilesDir(), "hmsrootcas.bks");
        try {
            return file.exists() ? new FileInputStream(file) : null;
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
