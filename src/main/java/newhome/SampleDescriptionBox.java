/*
 * Writes an MP4 stsd box as a full box: the header, a version byte, 24-bit flags, a 32-bit count
 * of child boxes, then the children.
 */
package newhome;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class SampleDescriptionBox extends ContainerBox {
    public int version;
    public int flags;

    public SampleDescriptionBox() {
        super("stsd");
    }

    @Override
    public long getSize() {
        long contentSize = getContainerSize();
        // Size is content plus 8 bytes for version, flags and count, plus an 8-byte header (16
        // when large). For example, 100 content bytes give 116.
        return contentSize + 8 + (this.largeBox || 16 + contentSize >= 4294967296L ? 16 : 8);
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        ByteBuffer buffer = ByteBuffer.allocate(8);
        ByteBufferWriter.writeUInt8(buffer, this.version);
        ByteBufferWriter.writeUInt24(buffer, this.flags);
        ByteBufferWriter.writeUInt32(buffer, this.boxes.size());
        // rewind resets the position so the write sends all 8 bytes.
        buffer.rewind();
        writableByteChannel.write(buffer);
        writeContainer(writableByteChannel);
    }
}
