// Stand-in for java-binutils' ELF reader as the P2P SDK's SoNameReader uses it: the sonames
// (DT_SONAME entries of the dynamic section) of a shared library, 32- or 64-bit, either byte order.
package newhome;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class ElfParser implements Closeable {
    private static final int SHT_DYNAMIC = 6;
    private static final int DT_SONAME = 14;

    private final RandomAccessFile file;

    public ElfParser(File soFile) throws IOException {
        file = new RandomAccessFile(soFile, "r");
    }

    public List<String> readSoNames() throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        file.readFully(bytes);
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        if (bytes.length < 0x40 || buf.getInt(0) != 0x7F454C46) {
            throw new IOException("not an ELF file");
        }
        boolean is64 = bytes[4] == 2;
        buf.order(bytes[5] == 1 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        long sectionHeaders = word(buf, is64 ? 0x28 : 0x20, is64);
        int entrySize = buf.getShort(is64 ? 0x3A : 0x2E) & 0xFFFF;
        int count = buf.getShort(is64 ? 0x3C : 0x30) & 0xFFFF;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int section = (int) (sectionHeaders + (long) i * entrySize);
            if (buf.getInt(section + 4) != SHT_DYNAMIC) {
                continue;
            }
            long offset = word(buf, section + (is64 ? 0x18 : 0x10), is64);
            long size = word(buf, section + (is64 ? 0x20 : 0x14), is64);
            int strings = (int) (sectionHeaders + (long) buf.getInt(section + (is64 ? 0x28 : 0x18)) * entrySize);
            long stringsOffset = word(buf, strings + (is64 ? 0x18 : 0x10), is64);
            int step = is64 ? 16 : 8;
            for (long entry = offset; entry + step <= offset + size; entry += step) {
                long tag = word(buf, (int) entry, is64);
                if (tag == 0) {
                    break;
                }
                if (tag == DT_SONAME) {
                    int start = (int) (stringsOffset + word(buf, (int) entry + step / 2, is64));
                    int end = start;
                    while (end < bytes.length && bytes[end] != 0) {
                        end++;
                    }
                    names.add(new String(bytes, start, end - start, "UTF-8"));
                }
            }
        }
        return names;
    }

    private static long word(ByteBuffer buf, int at, boolean is64) {
        return is64 ? buf.getLong(at) : buf.getInt(at) & 0xFFFFFFFFL;
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
