/*
 * Builds an LTV frame: a 4-byte little-endian length equal to payload length plus 4, a 0x03
 * edition byte at offset 4, zeros at offsets 5–6, the type at offset 7 and the payload from offset
 * 8. A 10-byte payload, for example, gives an 18-byte frame with length 14.
 */
package com.baidu.speech.core;

import com.baidu.speech.utils.LogUtil;

public class WSAudioData {
    private static final String TAG =   WSAudioData.class.getName();
    public byte[] mData;
    public int mType;
    public boolean mIsLast;
    public WSAudioData(int type, byte[] data, boolean isLast) {
        this.mType = type;
        this.mIsLast = isLast;
        int sn_length = data.length + 4;
        byte[] ltvType = {(byte) (sn_length & 0xFF),
                (byte) ((sn_length >> 8) & 0xFF),
                (byte) ((sn_length >> 16) & 0xFF),
                (byte) ((sn_length >> 24))};
        byte[] typeTag = {(byte) this.mType};
        byte[] editions = {0x03};

        mData = new byte[data.length + 8];
        System.arraycopy(ltvType, 0, mData, 0, 4);
        System.arraycopy(editions, 0, mData, 4, 1);
        System.arraycopy(typeTag, 0, mData, 7, 1);
        System.arraycopy(data, 0, mData, 8, data.length);
        LogUtil.d(TAG, "AudioData : mType = " + this.mType + " | mIsLast = " + this.mIsLast + " | mData length = " + mData.length);
    }

}
