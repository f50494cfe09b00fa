/*
 * Wraps a buffer object of capacity 40, initialised by a single call over positions 0 to 40,
 * merges segments into windows of it by opcode and exports the result as bytes.
 */
package newhome;

public class MaskedBuffer {

    public static int DEFAULT_STEP = 5;
    public static int BUFFER_CAPACITY = 40;
    public com.baidu.helios.common.cc.a buffer;


    public MaskedBuffer() {
        buffer = new com.baidu.helios.common.cc.a(BUFFER_CAPACITY);
        buffer.a(0, BUFFER_CAPACITY, true);
    }


    // The opcode selects how the segment is combined with the stored bits.
    public void mergeSegment(com.baidu.helios.common.cc.a segment, int start, int step, int opcode) {
        // The window runs from start to start + step; with start 10 and step 5 the loop below
        // writes back positions 10 to 14. Opcodes outside 0 to 3 take the same call as opcode 1.
        com.baidu.helios.common.cc.a originBitSet = buffer.d(start, start + step);
        switch (opcode) {
            case 0:
                originBitSet.b(segment);
                break;
            case 1:
                originBitSet.d(segment);
                break;
            case 2:
                originBitSet.e(segment);
                break;
            case 3:
                originBitSet.c(segment);
                break;
            default:
                originBitSet.d(segment);
        }
        for (int i = 0; i < step; i++) {
            buffer.a(i + start, originBitSet.d(i));
        }
    }


    public byte[] toByteArray() {
        return buffer.a();
    }
}
