/* Stand-in for the verification SDK's ValidationLog (served by no registry). */
package com.baidu.validation.utils;

import android.util.Log;

public class ValidationLog {
    public static void e(Throwable error) {
        Log.e("Validation", String.valueOf(error.getMessage()), error);
    }
}
