// Stand-in for the speech SDK's number helpers (com.baidu.speech.utils.NumUtil).
package com.baidu.speech.utils;

public class NumUtil {
    public static int countOnes(int value) {
        return Integer.bitCount(value);
    }

    public static int safeToInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long safeToLong(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
