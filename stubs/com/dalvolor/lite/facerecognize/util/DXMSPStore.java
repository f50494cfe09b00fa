/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): whether this install has used the face check before, kept in preferences. */
package com.dalvolor.lite.facerecognize.util;

import android.content.Context;

public class DXMSPStore {
    private static final String PREFS = "dxm_liveness";

    public static boolean isFirstUse(Context context) {
        return !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("had_use_face_auth", false);
    }

    public static void setHadUseFaceAuth(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("had_use_face_auth", true).apply();
    }
}
