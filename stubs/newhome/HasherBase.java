// Stand-in for the device-id SDK's (helios) hasher base that HeliosHasher extends: the word size
// and seeds a hasher sets, and the hash it gives for a range of bytes.
package newhome;

import com.baidu.helios.common.cc.HashValue;

public abstract class HasherBase {
    public long MASK;
    public int WORD_BYTES;
    public int WORD_BITS;
    public int seedHigh;
    public int seedLow;

    public abstract HashValue hash(byte[] bytes, int offset, int length);
}
