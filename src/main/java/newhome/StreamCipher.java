/*
 * Contract for an incremental cipher: size the output, process chunks with update, and finish with
 * doFinal.
 */
package newhome;

import javax.crypto.ShortBufferException;

public interface StreamCipher {
    int getOutputSize(int i);

    void doFinal(byte[] bs, int i, int i2) throws ShortBufferException;

    int update(byte[] bs, int i, int i2);
}
