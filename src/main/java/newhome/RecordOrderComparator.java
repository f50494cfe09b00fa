package newhome;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders records by last access time, oldest first.
 */
public final class RecordOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Long.valueOf(((FileRecord) obj).getLastAccessTime()), Long.valueOf(((FileRecord) obj2).getLastAccessTime()));
    }
}
