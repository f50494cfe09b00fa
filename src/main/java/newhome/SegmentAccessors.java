package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static byte accessors for ByteSegment. Every method rejects a null segment before touching it.
 */
public abstract class SegmentAccessors {

    public static final ByteSegmentReader BYTE_READER = new ByteSegmentReader() {
        @Override
        public byte read(ByteSegment segment, int byteIndex) {
            Intrinsics.checkNotNullParameter(segment, "segment");
            return segment.getByte(byteIndex);
        }
    };
    /**
     * Fetches the reader through getBYTE_READER on every call, so its reads always match
     * BYTE_READER.
     */
    public static final ConfigContract BYTE_READER_DELEGATE = new ConfigContract() {
        @Override
        public byte read(ByteSegment segment, int byteIndex) {
            Intrinsics.checkNotNullParameter(segment, "segment");
            return SegmentAccessors.getBYTE_READER().read(segment, byteIndex);
        }
    };
    public static final ByteSegmentWriter BYTE_WRITER = new ByteSegmentWriter() {
        @Override
        public void writeFour(ByteSegment segment, int byteIndex, byte byte0, byte byte1, byte byte2, byte byte3) {
            Intrinsics.checkNotNullParameter(segment, "segment");
            segment.putFour(byteIndex, byte0, byte1, byte2, byte3);
        }

        @Override
        public void writeOne(ByteSegment segment, int byteIndex, byte byte0) {
            Intrinsics.checkNotNullParameter(segment, "segment");
            segment.putOne(byteIndex, byte0);
        }

        @Override
        public void writeThree(ByteSegment segment, int byteIndex, byte byte0, byte byte1, byte byte2) {
            Intrinsics.checkNotNullParameter(segment, "segment");
            segment.putThree(byteIndex, byte0, byte1, byte2);
        }

        @Override
        public void writeTwo(ByteSegment segment, int byteIndex, byte byte0, byte byte1) {
            Intrinsics.checkNotNullParameter(segment, "segment");
            segment.putTwo(byteIndex, byte0, byte1);
        }
    };

    public static final ByteSegmentReader getBYTE_READER() {
        return BYTE_READER;
    }

    public static final ByteSegmentWriter getBYTE_WRITER() {
        return BYTE_WRITER;
    }
}
