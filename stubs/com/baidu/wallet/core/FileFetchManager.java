/* Stand-in for the wallet SDK's picked-file registry (no registry serves the SDK): the local path kept for a picked content URI, else the URI's own path. */
package com.baidu.wallet.core;

import android.net.Uri;

import java.util.Map;

public final class FileFetchManager {
    private FileFetchManager() {
    }

    public static String getFileAbsolutePath(Map<Uri, String> pickedFiles, Uri uri) {
        String path = pickedFiles == null ? null : pickedFiles.get(uri);
        return path != null ? path : uri.getPath();
    }
}
