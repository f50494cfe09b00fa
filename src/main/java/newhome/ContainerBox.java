package newhome;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A container box of the ISO media file format: a header (size and four-character type) followed
 * by the boxes it holds.
 */
public class ContainerBox implements ParentBox {
    public final String type;
    public boolean largeBox;
    public final List<Box> boxes = new ArrayList<>();

    public ContainerBox(String type) {
        this.type = type;
    }

    public long getContainerSize() {
        long size = 0;
        for (Box box : boxes) {
            size += box.getSize();
        }
        return size;
    }

    public long getSize() {
        long size = getContainerSize();
        return size + (largeBox || size + 8 >= 0x100000000L ? 16 : 8);
    }

    /** The header: a 32-bit size and the type, or size 1, the type and a 64-bit size. */
    public ByteBuffer getHeader() {
        long size = getSize();
        boolean large = largeBox || size >= 0x100000000L;
        ByteBuffer header = ByteBuffer.allocate(large ? 16 : 8);
        header.putInt(large ? 1 : (int) size);
        header.put(type.getBytes(StandardCharsets.ISO_8859_1), 0, 4);
        if (large) {
            header.putLong(size);
        }
        header.rewind();
        return header;
    }

    public void writeContainer(WritableByteChannel channel) throws IOException {
        for (Box box : boxes) {
            box.getBox(channel);
        }
    }

    public void getBox(WritableByteChannel channel) throws IOException {
        channel.write(getHeader());
        writeContainer(channel);
    }
}
