/*
 * Orders file records by ascending last access time, so the least recently accessed come first.
 * replaceAll relies on this for eviction order.
 */
package newhome;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class RecordOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Long.valueOf(((FileRecord) first).getLastAccessTime()), Long.valueOf(((FileRecord) second).getLastAccessTime()));
    }
}
