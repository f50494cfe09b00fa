// Stand-in for the speech SDK's array helper (com.baidu.speech.utils.ArrayUtil).
package com.baidu.speech.utils;

public class ArrayUtil {
    public static void memCopy(byte[] src, int srcPos, byte[] dest, int destPos, int length) {
        System.arraycopy(src, srcPos, dest, destPos, length);
    }
}
