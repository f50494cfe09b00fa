package newhome;

import javax.crypto.ShortBufferException;

/** Padding of a block cipher: its length, checking and removal on decrypt, and writing it (see Pkcs7Padding). */
public interface BlockPadding {
    int getPaddingLength(int size);

    int update(byte[] input, int offset, int size);

    void doFinal(byte[] out, int offset, int size) throws ShortBufferException;
}
