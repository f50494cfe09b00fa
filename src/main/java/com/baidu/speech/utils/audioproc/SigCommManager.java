/*
 * Embeds and reads back a 32-sample tag in 16-bit PCM by overwriting bit 0 of each sample. Samples
 * 0-15 carry the fixed header 0x7FFD one bit each, and samples 16-31 carry a 16-bit sequence
 * number. addTagToPCM works on a converted short array and returns a new byte array.
 * addTagToPcmCycle and addTagToPcmOnce patch the caller's bytes in place, one tag per 256-byte
 * block. getTagFromPCM reverses the process, yielding the sequence number or -1.
 */
package com.baidu.speech.utils.audioproc;

import com.baidu.speech.utils.LogUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SigCommManager {
    private final static String TAG = SigCommManager.class.getSimpleName();
    private final static int TAG_PCM_BIT_MASK = 0xFFFE;
    private final static int TAG_HEADER_BEGIN = 0;
    private final static int TAG_SEQ_OFFSET = 16;
    private final static int TAG_HEADER_END = 16;
    private final static int TAG_HEADER_PCM = 0x7FFD;
    /**
     * Samples one tag occupies (16 header plus 16 sequence), so also the minimum length of 64
     * bytes; addTagToPcmOnce uses it as a byte offset.
     */
    private final static int TAG_PCM_LEN= 32;
    private final static int TAG_PCM_1_BIT = 0x01;

    public static class SigCommManagerHolder {
        private static final SigCommManager INSTANCE = new SigCommManager();

        private SigCommManagerHolder() {}
    }

    private SigCommManager (){}

    public static SigCommManager getInstance() {
        return SigCommManagerHolder.INSTANCE;
    }


    /**
     * 获取原始PCM数据
     *
     * @param value
     */
    private byte[] getRightPCMData(byte[] value) {
        if(value==null){
            return null;
        }
        byte[] result = new byte[value.length/2];
        int index = 0;
        for(int i=0;i<=value.length;i += 2){
            if(index<value.length){
                // 取每4字节中的后2字节
                result[i] = value[index+2];
                result[i+1] = value[index+3];
                index += 4;
            }
        }
        return result;

    }

    /**
     * Packs each short into two bytes in the platform's native byte order, writing by absolute
     * index so the buffer position never moves.
     */
    public static byte[] shortToByteArray(short[] values)
    {
        int size = values.length;

        int byteNum = size * 2;

        ByteBuffer byteBuffer = ByteBuffer.allocate(byteNum);
        byteBuffer.clear();
        byteBuffer.order(ByteOrder.nativeOrder());

        for (int i = 0; i < size; i++)
        {
            byteBuffer.putShort(i * 2, values[i]);
        }

        return byteBuffer.array();
    }

    /**
     * Reads little-endian pairs, masking both bytes to 0..255 before combining; bytes {0x34, 0x12}
     * give 0x1234, and an odd trailing byte is dropped.
     */
    public static short[] byteArrayToShortArraySmallEnd(byte[] buffer) {
        short[] sBuffer = new short[buffer.length / 2];
        for (int i = 0; i < sBuffer.length; i++) {
            sBuffer[i] = (short)((buffer[i*2]&0x00FF) | ((buffer[i*2+1]&0x00FF) << 8));
        }
        return sBuffer;
    }

    /**
     * 给一段二进制标识添加类标
     * @param pcm
     * @param seq
     */
    public byte[] addTagToPCM(byte[] pcm, int seq) {
        if (pcm == null || pcm.length == 0) {
            LogUtil.e(TAG, "pcmData is null");
            return null;
        }

        if (seq < 0 || seq > 0xFFFF) {
            LogUtil.e(TAG, "seqNum not in [0, 65535]");
            return null;
        }

        short[] pcmDataShort = byteArrayToShortArraySmallEnd(pcm);
        int pcmShortLen = pcmDataShort.length;
        if (pcmShortLen < TAG_PCM_LEN) {
            LogUtil.e(TAG, "addTagToPCM too short");
            return null;
        }

        int index = 0;
        // Bit index of 0x7FFD lands in bit 0 of sample index: (1<<index & 0x7FFD)>>index is 0 only
        // for indexes 1 and 15, so those samples get a 0 and the rest a 1.
        for (index = TAG_HEADER_BEGIN;  index < TAG_HEADER_END; ++index) {
            pcmDataShort[index] = (short)((pcmDataShort[index]&TAG_PCM_BIT_MASK)
                    | ((((TAG_PCM_1_BIT<<index)&TAG_HEADER_PCM)>>index)));
        }

        // Same mapping for the sequence number into samples 16-31; seq 5 (binary 101) makes
        // samples 16 and 18 odd and clears bit 0 of the others.
        for (index = TAG_HEADER_BEGIN;  index < TAG_HEADER_END; ++index) {
            pcmDataShort[index + TAG_SEQ_OFFSET] = (short)((pcmDataShort[index + TAG_SEQ_OFFSET]&TAG_PCM_BIT_MASK)
                    | ((((TAG_PCM_1_BIT<<index) & seq)>>index)));
        }

        return shortToByteArray(pcmDataShort);

    }

    public int addTagToPcmCycle(byte[] data, int seqNum) {
        if (data == null || data.length == 0) {
            LogUtil.e(TAG, "pcmData is null");
            return seqNum;
        }

        if (seqNum < 0 || seqNum > 0xFFFF) {
            LogUtil.e(TAG, "seqNum: " + seqNum + " not in [0, 65535]");
            return seqNum;
        }

        int length = data.length;
        if (length < 64) {
            LogUtil.e(TAG, "addTagToPCM too short");
            return seqNum;
        }

        // One tag per full 256-byte block; data of 64 to 255 bytes passes the length check but
        // gets no tag, and seqNum comes back unchanged.
        int cycle = length / (64*4);
        for (int i = 0; i < cycle; i++) {
            // Sequence wraps at 65536: starting at 65535 with 1024 bytes, the four blocks get
            // 65535, 0, 1 and 2, and 3 is returned for the next call.
            seqNum = seqNum % 65536;
            addTagToPcmOnce(data, seqNum, i * (64*4));

            seqNum++;
        }


        seqNum = seqNum % 65536;

        return seqNum;
    }

    public void addTagToPcmOnce(byte[] data, int seqNum, int offSet) {
        if (data == null || data.length == 0) {
            LogUtil.e(TAG, "pcmData is null");
            return;
        }

        if (seqNum < 0 || seqNum > 0xFFFF) {
            LogUtil.e(TAG, "seqNum not in [0, 65535]");
            return;
        }

        int length = data.length;
        if (length < 64) {
            LogUtil.e(TAG, "addTagToPCM too short");
            return;
        }

        // Writes bytes at even offsets, which are the low bytes of little-endian samples, so each
        // write hits the same bit 0 as addTagToPCM; this loop and the next write header bits 0-7
        // and 8-15.
        for (int j = 0;  j < 8; j++)  {

            data[j*2 + offSet] = (byte)((data[j*2 + offSet]&TAG_PCM_BIT_MASK)
                    | ((((TAG_PCM_1_BIT<<j)&TAG_HEADER_PCM)>>j)));

        }

        for (int j = 8;  j < 16; j++)  {

            data[j*2 + offSet] = (byte)((data[j*2 + offSet]&TAG_PCM_BIT_MASK)
                    | ((((TAG_PCM_1_BIT<<j)&TAG_HEADER_PCM)>>j)));

        }

        // Sequence bits start TAG_PCM_LEN = 32 bytes further on, which is sample 16 of the block.
        for (int j = 0;  j < 8; j++)  {

            data[j*2 + TAG_PCM_LEN + offSet] = (byte)((data[j*2 + TAG_PCM_LEN + offSet]&TAG_PCM_BIT_MASK)
                    | ((((TAG_PCM_1_BIT<<j) & seqNum)>>j)));

        }

        for (int j = 8;  j < 16; j++)  {

            data[j*2 + TAG_PCM_LEN + offSet] = (byte)((data[j*2 + TAG_PCM_LEN + offSet]&TAG_PCM_BIT_MASK)
                    | ((((TAG_PCM_1_BIT<<j) & seqNum)>>j)));

        }
    }


    /**
     * 从PCM中获取类标
     * @param sBuffer
     */
    public int getTagFromPCM(byte[] sBuffer){
        if(sBuffer==null){
            return -1;
        }
        short[] pcmDataShort = byteArrayToShortArraySmallEnd(sBuffer);
        int pcmShortLen = pcmDataShort.length;
        if (pcmShortLen < TAG_PCM_LEN) {
            LogUtil.e(TAG, "getTagFromPCM len too short,break");
            return -1;
        }
        //最多循环 pcmShortLen/TAG_PCM_LEN 次，每次在开头的16个short中查找类标
        int lenCount = pcmShortLen/TAG_PCM_LEN;
        int header = 0;
        int seq = 0;
        // Each pass ORs bit 0 of samples 0-15 into header. On a match, samples 16-31 are assembled
        // into seq the same way and the loop stops.
        for (int i=0; i<lenCount; i++) {
            int index = 0;
            //判断类标
            for (index = TAG_HEADER_BEGIN;  index < TAG_HEADER_END; ++index) {
                header |= (pcmDataShort[index] & TAG_PCM_1_BIT) << index;
            }
            if (header == TAG_HEADER_PCM) { //类标匹配，提取数据包号
                for (index = TAG_HEADER_BEGIN;  index < TAG_HEADER_END; ++index) {
                    seq |= (pcmDataShort[index + TAG_SEQ_OFFSET] & TAG_PCM_1_BIT) << index;
                }
                break;
            }
        }
        // A buffer under 32 samples or any header other than 0x7FFD gives -1.
        return (header == TAG_HEADER_PCM ? seq : -1);
    }



}
