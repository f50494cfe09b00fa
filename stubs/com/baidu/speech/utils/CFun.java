// Stand-in for the speech SDK's byte helper (com.baidu.speech.utils.CFun).
package com.baidu.speech.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CFun {
    public static byte[] intToByteArray(int value, ByteOrder order) {
        return ByteBuffer.allocate(4).order(order).putInt(value).array();
    }
}
