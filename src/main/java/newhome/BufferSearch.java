/*
 * Searches a buffer of linked segments for a byte within [startIndex, endIndex) and returns its
 * absolute index, or -1. It first finds the segment holding startIndex, starting from whichever
 * end of the chain is nearer. It then scans forward segment by segment, adding each segment's
 * start offset to the hit's position within that segment.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class BufferSearch {
    /**
     * endIndex is clamped to size before RangeChecks.checkBounds runs. An empty range, or a buffer
     * without a head segment, yields -1.
     */
    public static final long indexOf(SegmentedBuffer buffer, byte b, long startIndex, long endIndex) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        long end = Math.min(endIndex, buffer.size());
        RangeChecks.checkBounds(buffer.size(), startIndex, end);
        if (startIndex == end) {
            return -1L;
        }
        if (buffer.head() == null) {
            return -1L;
        }
        long offset;
        long found;
        // With size 24, startIndex 20 gives 4 < 20, so the tail walk runs; startIndex 5 gives 19
        // >= 5, so the head walk runs.
        if (buffer.size() - startIndex < startIndex) {
            // The start is closer to the end: walk back from the tail to the segment holding it
            BufferSegment segment = buffer.tail();
            offset = buffer.size();
            // Subtracts each segment's readable length (limit minus pos) until offset is at or
            // below startIndex. With three 8-byte segments and startIndex 20, the walk stops at
            // the tail with offset 16.
            for (; segment != null && offset > startIndex; segment = segment.prev()) {
                offset -= (long) (segment.limit() - segment.pos());
                if (offset <= startIndex) {
                    break;
                }
            }
            if (offset == -1L) {
                return -1L;
            }
            search: {
                while (end > offset) {
                    Intrinsics.checkNotNull(segment);
                    // Scans from startIndex - offset, clamped to 0 for later segments, up to the
                    // smaller of the segment's size and end - offset. With end 24 that is 4 to 8,
                    // and a hit at 6 returns 16 + 6 = 22.
                    int index = SegmentSearch.indexOf(segment, b, Math.max((int) (startIndex - offset), 0), Math.min(segment.size(), (int) (end - offset)));
                    if (index != -1) {
                        found = index;
                        // Leaving the labelled block skips the throw and goes straight to the
                        // return with found set.
                        break search;
                    }
                    offset += (long) segment.size();
                    segment = segment.next();
                    if (segment == null || offset >= end) {
                        return -1L;
                    }
                }
                throw new IllegalStateException("Check failed.");
            }
        } else {
            // The start is closer to the beginning: walk forward from the head
            BufferSegment segment = buffer.head();
            offset = 0L;
            while (segment != null) {
                long nextOffset = segment.limit() - segment.pos() + offset;
                // Stops at the first segment that ends past startIndex, leaving offset as that
                // segment's start.
                if (nextOffset > startIndex) {
                    break;
                }
                segment = segment.next();
                offset = nextOffset;
            }
            if (offset == -1L) {
                return -1L;
            }
            search: {
                while (end > offset) {
                    Intrinsics.checkNotNull(segment);
                    int index = SegmentSearch.indexOf(segment, b, Math.max((int) (startIndex - offset), 0), Math.min(segment.size(), (int) (end - offset)));
                    if (index != -1) {
                        found = index;
                        break search;
                    }
                    offset += (long) segment.size();
                    segment = segment.next();
                    if (segment == null || offset >= end) {
                        return -1L;
                    }
                }
                throw new IllegalStateException("Check failed.");
            }
        }
        return offset + found;
    }
}
