/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): the loader of the native detector and its models under the name the entry uses; it is FaceSoLoader. */
package com.dalvolor.lite.facerecognize;

import android.content.Context;

public abstract class SoDownloadManager {
    public static FaceSoLoader getInstance(Context context) {
        return FaceSoLoader.getInstance(context);
    }
}
