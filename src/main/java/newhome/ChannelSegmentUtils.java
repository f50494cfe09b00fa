/*
 * Walks a linked chain of segments whose next link is another segment, null, or a shared closed
 * marker. findLastSegment follows links to the tail and seals it there. findSegment advances to
 * the first live segment whose id reaches a requested value, appending new segments through a
 * factory when the chain runs out.
 */
package newhome;

import kotlin.jvm.functions.Function2;

public abstract class ChannelSegmentUtils {

    public static final BracketedText closedMarker = new BracketedText("CLOSED");

    public static final BracketedText getClosedMarker() {
        return closedMarker;
    }

    public static final kotlinx.coroutines.internal.ConcurrentLinkedListNode findLastSegment(kotlinx.coroutines.internal.ConcurrentLinkedListNode segment) {
        while (true) {
            Object next = ChannelNode.getNext(segment);
            BracketedText closed = getClosedMarker();
            if (next == closed) {
                return segment;
            }
            kotlinx.coroutines.internal.ConcurrentLinkedListNode nextNode = (kotlinx.coroutines.internal.ConcurrentLinkedListNode) next;
            if (nextNode == null) {
                // If markAsClosed fails, the loop re-reads this same segment's next link instead
                // of returning.
                if (segment.markAsClosed()) {
                    return segment;
                }
            } else {
                segment = nextNode;
            }
        }
    }

    public static final Object findSegment(
            RefCountedSegment segment,
            long targetId,
            Function2 createNextSegment
    ) {
        RefCountedSegment current = segment;
        long requiredId = targetId;
        Function2 nextSegmentFactory = createNextSegment;

        // Keeps moving while the id is too small or the segment is removed; from id 3 with
        // targetId 5 it visits 4 and then 5.
        while (current.segmentId < requiredId || current.isRemoved()) {
            Object next = ChannelNode.getNext(current);
            BracketedText closed = getClosedMarker();
            if (next == closed) {
                return ChannelResults.wrap(closedMarker);
            }
            RefCountedSegment nextNode = (RefCountedSegment) next;
            RefCountedSegment appended = nextNode;
            if (nextNode == null) {
                // At the end of the chain a segment with id current+1 is built; if trySetNext
                // rejects it, the loop re-reads next rather than advancing.
                appended = (RefCountedSegment) nextSegmentFactory.invoke(current.segmentId + 1, current);
                if (!current.trySetNext(appended)) {
                    continue;
                }
                // Once the new segment is linked, a current segment already marked removed is
                // unlinked through remove.
                if (current.isRemoved()) {
                    current.remove();
                }
            }
            current = appended;
        }
        return ChannelResults.wrap(current);
    }
}
