/*
 * Provides shared stateless objects that read and write bytes in a kotlinx-io Segment by calling
 * its internal unchecked accessors. BYTE_READER reads one byte, and BYTE_WRITER writes one to four
 * bytes starting at byteIndex. BYTE_READER_DELEGATE adapts reads to the ConfigContract interface
 * by routing them through BYTE_READER.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class SegmentAccessors {

    public static final kotlinx.io.unsafe.SegmentReadContext BYTE_READER = new kotlinx.io.unsafe.SegmentReadContext() {
        @Override
        public byte getUnchecked(kotlinx.io.Segment segment, int byteIndex) {
            Intrinsics.checkNotNullParameter(segment, "segment");
            // Nothing here compares byteIndex with the segment's bounds, so the caller must pass
            // an index inside the segment's data.
            return segment.getUnchecked$kotlinx_io_core(byteIndex);
        }
    };
    public static final ConfigContract BYTE_READER_DELEGATE = new ConfigContract() {
        @Override
        public byte read(kotlinx.io.Segment segment, int byteIndex) {
            Intrinsics.checkNotNullParameter(segment, "segment");
            // Reads go through getBYTE_READER() at call time, so this adapter returns exactly what
            // BYTE_READER returns.
            return SegmentAccessors.getBYTE_READER().getUnchecked(segment, byteIndex);
        }
    };
    public static final kotlinx.io.unsafe.SegmentWriteContext BYTE_WRITER = new kotlinx.io.unsafe.SegmentWriteContext() {
        @Override
        public void setUnchecked(kotlinx.io.Segment segment, int byteIndex, byte byte0, byte byte1, byte byte2, byte byte3) {
            Intrinsics.checkNotNullParameter(segment, "segment");
            // byte0 to byte3 are handed to the segment in the same order they were received. Like
            // every overload here, it first rejects a null segment.
            segment.setUnchecked$kotlinx_io_core(byteIndex, byte0, byte1, byte2, byte3);
        }

        @Override
        public void setUnchecked(kotlinx.io.Segment segment, int byteIndex, byte byte0) {
            Intrinsics.checkNotNullParameter(segment, "segment");
            segment.setUnchecked$kotlinx_io_core(byteIndex, byte0);
        }

        @Override
        public void setUnchecked(kotlinx.io.Segment segment, int byteIndex, byte byte0, byte byte1, byte byte2) {
            Intrinsics.checkNotNullParameter(segment, "segment");
            segment.setUnchecked$kotlinx_io_core(byteIndex, byte0, byte1, byte2);
        }

        @Override
        public void setUnchecked(kotlinx.io.Segment segment, int byteIndex, byte byte0, byte byte1) {
            Intrinsics.checkNotNullParameter(segment, "segment");
            segment.setUnchecked$kotlinx_io_core(byteIndex, byte0, byte1);
        }
    };

    public static final kotlinx.io.unsafe.SegmentReadContext getBYTE_READER() {
        return BYTE_READER;
    }

    public static final kotlinx.io.unsafe.SegmentWriteContext getBYTE_WRITER() {
        return BYTE_WRITER;
    }
}
