package newhome;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class SampleDescriptionBox extends y implements zc0 {
    public int version;
    public int flags;

    public SampleDescriptionBox() {
        super("stsd");
    }

    @Override
    public long getSize() {
        long contentSize = f();
        return contentSize + 8 + (this.j || 16 + contentSize >= 4294967296L ? 16 : 8);
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(i());
        // These 8 bytes must match the fixed 8 counted in getSize.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        k37.i(buffer, this.version);
        k37.f(buffer, this.flags);
        k37.g(buffer, e().size());
        buffer.rewind();
        writableByteChannel.write(buffer);
        h(writableByteChannel);
    }
}
