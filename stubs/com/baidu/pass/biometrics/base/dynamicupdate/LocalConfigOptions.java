/* Stand-in for the face SDK's LocalConfigOptions (served by no registry): the face resource versions, kept in SharedPreferences. */
package com.baidu.pass.biometrics.base.dynamicupdate;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalConfigOptions {
    private static volatile LocalConfigOptions instance;
    private final SharedPreferences prefs;

    private LocalConfigOptions(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("pass_face_config", Context.MODE_PRIVATE);
    }

    public static LocalConfigOptions getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalConfigOptions.class) {
                if (instance == null) {
                    instance = new LocalConfigOptions(context);
                }
            }
        }
        return instance;
    }

    /** 0 for a missing or malformed number. */
    public static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0L;
        }
    }

    public String getFaceResVersion() {
        return prefs.getString("face_res_version", "");
    }

    public void setFaceResVersion(String version) {
        prefs.edit().putString("face_res_version", version).apply();
    }

    public String getFaceResResetVersion() {
        return prefs.getString("face_res_reset_version", "");
    }

    public void setFaceResResetVersion(String version) {
        prefs.edit().putString("face_res_reset_version", version).apply();
    }
}
