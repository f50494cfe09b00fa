/*
 * Keeps file records in memory by fsid, in order of least recently placed first, and evicts from
 * the front when a count limit or a byte limit is exceeded. replaceAll seeds the order by
 * ascending last access time. put and updateSize move a record to the end by removing it and
 * inserting it again. updateSize also notes the new size in pendingSizes, which drainPendingSizes
 * later turns into (name, size) pairs and clears. remove and trimToLimits drop any pending size of
 * the records they discard, so pending entries refer only to cached records.
 */
package newhome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileRecordCache {
    /**
     * Insertion-ordered map, so iteration runs from the oldest placement to the newest.
     * trimToLimits relies on this order.
     */
    public final LinkedHashMap<String, FileRecord> byFsid = new LinkedHashMap<>();
    /**
     * Sizes changed through updateSize since the last drain, keyed by fsid. A second update of the
     * same fsid overwrites the value but keeps its original position.
     */
    public final LinkedHashMap<String, Long> pendingSizes = new LinkedHashMap<>();

    public final boolean contains(String fsid) {
        Intrinsics.checkNotNullParameter(fsid, "fsid");
        return this.byFsid.containsKey(fsid);
    }

    /**
     * Returns one pair per pending size whose record is still cached, in pending insertion order,
     * and then empties the pending map. Entries whose record is gone are dropped silently.
     */
    public final List<Pair<String, Long>> drainPendingSizes() {
        ArrayList list;
        Pair<String, Long> entry;
        Map<String, Long> map = this.pendingSizes;
        ArrayList arrayList2 = new ArrayList();
        for (Map.Entry<String, Long> entry2 : map.entrySet()) {
            String fsid = entry2.getKey();
            long longValue = entry2.getValue().longValue();
            FileRecord fileRecord = this.byFsid.get(fsid);
            if (fileRecord != null) {
                entry = new Pair<>(fileRecord.getName(), Long.valueOf(longValue));
                list = arrayList2;
            } else {
                list = arrayList2;
                entry = null;
            }
            if (entry != null) {
                list.add(entry);
            }
            arrayList2 = list;
        }
        this.pendingSizes.clear();
        return arrayList2;
    }

    /**
     * Evicts unprotected records from the oldest end until both limits hold or the records run
     * out, and returns the evicted records in eviction order. Protected records are skipped, so
     * the cache can stay over its limits. Example: maxCount 2, maxBytes 100, sizes 10, 20, 30: the
     * count 3 is over the limit, so the first record goes, which leaves count 2 and 50 bytes, and
     * the loop stops.
     */
    public final List<FileRecord> trimToLimits(MediaLruLimits limits, Set<String> protectedFsids) {
        Intrinsics.checkNotNullParameter(limits, "limits");
        Intrinsics.checkNotNullParameter(protectedFsids, "protectedFsids");
        int size = this.byFsid.size();
        long jTotalSize = totalSize();
        // When the cache is already within both limits, nothing is evicted and an empty list comes
        // back.
        if (size <= limits.getMaxCount() && jTotalSize <= limits.getMaxBytes()) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        Iterator<FileRecord> it = this.byFsid.values().iterator();
        while (true) {
            if (!(size > limits.getMaxCount() || jTotalSize > limits.getMaxBytes()) || !it.hasNext()) {
                break;
            }
            FileRecord next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            FileRecord record = next;
            if (!protectedFsids.contains(record.getFsid())) {
                // Removing through the iterator is what allows the map to be changed during the
                // walk without a ConcurrentModificationException.
                it.remove();
                this.pendingSizes.remove(record.getFsid());
                arrayList.add(record);
                size--;
                jTotalSize -= record.getSize();
            }
        }
        return arrayList;
    }

    public final FileRecord get(String fsid) {
        Intrinsics.checkNotNullParameter(fsid, "fsid");
        return this.byFsid.get(fsid);
    }

    /**
     * Sums record sizes over the whole cache on each call, so its cost grows with the number of
     * records.
     */
    public final long totalSize() {
        Collection<FileRecord> collectionValues = this.byFsid.values();
        Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
        long jTotalSize = 0;
        for (FileRecord fileRecord : collectionValues) {
            jTotalSize += fileRecord.getSize();
        }
        return jTotalSize;
    }

    /**
     * Discards all records and pending sizes, then inserts the entries sorted by ascending last
     * access time, so the least recently accessed record is evicted first. A later entry with the
     * same fsid replaces the earlier one.
     */
    public final void replaceAll(List<FileRecord> entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.byFsid.clear();
        this.pendingSizes.clear();
        for (FileRecord fileRecord : (List<FileRecord>) CollectionsKt.sortedWith(entries, new RecordOrderComparator())) {
            this.byFsid.put(fileRecord.getFsid(), fileRecord);
        }
    }

    public final void put(FileRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        // The remove is needed because re-putting an existing key in an insertion-ordered
        // LinkedHashMap keeps its old position. Removing first moves the record to the newest end.
        this.byFsid.remove(record.getFsid());
        this.byFsid.put(record.getFsid(), record);
    }

    public final FileRecord remove(String fsid) {
        Intrinsics.checkNotNullParameter(fsid, "fsid");
        this.pendingSizes.remove(fsid);
        return this.byFsid.remove(fsid);
    }

    /**
     * Returns false and changes nothing if fsid is not cached. Otherwise it stores a copy of the
     * record with the new size at the newest end and records the size as pending.
     */
    public final boolean updateSize(String fsid, long size) {
        Intrinsics.checkNotNullParameter(fsid, "fsid");
        FileRecord fileRecordRemove = this.byFsid.remove(fsid);
        if (fileRecordRemove == null) {
            return false;
        }
        FileRecord fileRecordCopy$default = FileRecord.copy$default(fileRecordRemove, null, null, 0L, size, 7, null);
        this.byFsid.put(fsid, fileRecordCopy$default);
        this.pendingSizes.put(fsid, Long.valueOf(size));
        return true;
    }
}
