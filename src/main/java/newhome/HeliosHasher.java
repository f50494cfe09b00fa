/*
 * Hasher set up for 32-bit words and two stored seeds. hash runs the given byte range through a
 * new accumulator and wraps its single long result.
 */
package newhome;

public final class HeliosHasher extends HasherBase {

    public HeliosHasher(int seedHigh, int seedLow) {
        this.MASK = 0xFFFFFFFFL;
        this.WORD_BYTES = 4;
        this.WORD_BITS = 32;
        this.seedHigh = seedHigh;
        this.seedLow = seedLow;
    }

    @Override
    public com.baidu.helios.common.cc.HashValue hash(byte[] bytes, int offset, int length) {
        HeliosAccumulator heliosAccumulator = new HeliosAccumulator();
        heliosAccumulator.update(bytes, offset, length);
        return com.baidu.helios.common.cc.HashValue.of(new long[]{heliosAccumulator.getValue()});
    }
}
