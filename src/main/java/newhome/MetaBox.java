/*
 * Container box of type "meta" that is written as its header, then one version byte and three flag
 * bytes, then its child boxes; getSize accounts for all three parts.
 */
package newhome;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class MetaBox
  extends ContainerBox {
    public int version;
    public int flags;

    public MetaBox() {
        super("meta");
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(this.getHeader());
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        this.writeFields(byteBuffer);
        // Rewind resets the position to 0, so the channel writes the 4 bytes just filled.
        writableByteChannel.write((ByteBuffer)((Buffer)byteBuffer).rewind());
        this.writeContainer(writableByteChannel);
    }

    @Override
    public long getSize() {
        long l = this.getContainerSize() + 4L;
        // The header takes 16 bytes when the size needs 64 bits or largeBox is set, otherwise 8;
        // for example, children of 100 bytes give 104 + 8 = 112.
        return l + (long)(l >= 0x100000000L || this.largeBox ? 16 : 8);
    }

    public final void writeFields(ByteBuffer byteBuffer) {
        ByteBufferWriter.writeUInt8(byteBuffer, this.version);
        ByteBufferWriter.writeUInt24(byteBuffer, this.flags);
    }
}
