// Stand-in for the device-id SDK's (helios) checksum accumulator that HeliosHasher feeds: a CRC-32
// of the bytes given (java.util.zip.CRC32).
package newhome;

import java.util.zip.CRC32;

public final class HeliosAccumulator {
    private final CRC32 crc = new CRC32();

    public void update(byte[] bytes, int offset, int length) {
        crc.update(bytes, offset, length);
    }

    public long getValue() {
        return crc.getValue();
    }
}
