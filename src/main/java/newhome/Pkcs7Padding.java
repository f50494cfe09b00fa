package newhome;

import javax.crypto.ShortBufferException;

/**
 * PKCS#7 填充
 */
public final class Pkcs7Padding implements BlockPadding  {
    public int blockSize;

    public Pkcs7Padding(int blockSize) {
        this.blockSize = blockSize;
    }

    /**
     * 获取需要填充的字节数
     *
     * @param size 数据长度
     * @return 填充长度
     */
    @Override
    public int getPaddingLength(int size) {
        int currentBlockSize = blockSize;
        // Example: blockSize 16 and size 20 gives 16 - 4 = 12. Size 32 gives 16, a whole extra
        // block, so there is always at least one pad byte to remove.
        return currentBlockSize - size % currentBlockSize;
    }

    /**
     * 数据更新，PKCS7Padding 的更新操作只需根据填充内容去除数据即可，无需加密或解密逻辑
     *
     * @param input 输入数据数组
     * @param pos1  输入起始位置
     * @param size  输入数据的长度
     * @return 返回数据有效的结束位置的索引值，填充无效返回 -1，无数据返回 0
     */
    @Override
    public int update(byte[] input, int pos1, int size) {
        if (input == null || size == 0) {
            return 0;
        }
        // 获取填充的长度
        int endPos = pos1 + size;
        byte padLen = input[endPos - 1];
        // Masked so the last byte is read as 0..255, not as a negative value.
        int uPadLen = padLen & 0xff;
        // 检查填充的有效性
        if (uPadLen < 1 || uPadLen > blockSize) {
            return -1;
        }
        // 确认填充长度不会导致数据长度为负数
        int rsize = endPos - uPadLen;
        // Rejects a pad length longer than the data range given.
        if (rsize < pos1) {
            return -1;
        }

        // 检查填充的一致性
        for (int i = 0; i < uPadLen; i++) {
            byte value = input[rsize + i];
            if (value != padLen) {
                return -1;
            }
        }
        return rsize;
    }

    /**
     * 按 PKCS7Padding 规则写入填充字节。
     *
     * @param out  用于存储最终输出的数据缓冲区
     * @param pos2 写入输出的起始位置
     * @param size 填充长度
     * @throws ShortBufferException 如果输出缓冲区太小
     */
    @Override
    public void doFinal(byte[] out, int pos2, int size) throws ShortBufferException {
        if (out == null) {
            return;
        }
        if (pos2 + size > out.length) {
            throw new ShortBufferException("Buffer too small to hold padding");
        }
        // Every pad byte holds the pad length, which update later reads and checks.
        byte b = (byte) (size & 0xff);
        for (int m = 0; m < size; m++) {
            out[pos2 + m] = b;
        }
    }
}
