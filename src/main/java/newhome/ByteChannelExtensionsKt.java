/*
 * Helpers over a kotlinx.io Sink: create a channel backed by a fresh Buffer, expose or measure its
 * buffered bytes, and copy byte ranges or whole Sources into it. writeBytesDefault resolves the
 * mask-selected defaults before delegating to writeBytes.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.io.Sink;
import kotlinx.io.Source;

public abstract class ByteChannelExtensionsKt {
    public static final Sink newByteChannel() {
        return new kotlinx.io.Buffer();
    }

    public static final Source bufferOf(Sink channel) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        return channel.getBuffer();
    }

    public static final int availableBytes(Sink channel) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        // The buffered size is a long, and the cast narrows it to an int.
        return (int) channel.getBuffer().getSize();
    }

    // Bit 2 of mask defaults startIndex to 0, bit 4 defaults count to the rest of the buffer
    public static void writeBytesDefault(Sink channel, byte[] buffer, int startIndex, int count, int mask, Object marker) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        // Example: a 10-byte buffer with startIndex 3 and mask 4 writes count 10 - 3 = 7.
        writeBytes(channel, buffer, startIndex, (mask & 4) != 0 ? buffer.length - startIndex : count);
    }

    public static final void writeBytes(Sink channel, byte[] buffer, int startIndex, int count) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Sink.write takes an end index, not a length, so count becomes startIndex + count;
        // startIndex 3 with count 7 writes indices 3 through 9.
        channel.write(buffer, startIndex, count + startIndex);
    }

    public static final void writePacket(Sink channel, Source packet) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        Intrinsics.checkNotNullParameter(packet, "packet");
        // transferFrom moves everything remaining in packet into the channel, leaving packet
        // exhausted.
        channel.transferFrom(packet);
    }
}
