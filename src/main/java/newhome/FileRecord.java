package newhome;

/**
 * One cached media file in FileRecordCache: the cloud file id, its name, when it was last used
 * (the LRU order) and its size in bytes.
 */
public final class FileRecord {
    public final String fsid;
    public final String name;
    public final long lastAccessTime;
    public final long size;

    public FileRecord(String fsid, String name, long lastAccessTime, long size) {
        this.fsid = fsid;
        this.name = name;
        this.lastAccessTime = lastAccessTime;
        this.size = size;
    }

    public String getFsid() {
        return fsid;
    }

    public String getName() {
        return name;
    }

    public long getLastAccessTime() {
        return lastAccessTime;
    }

    public long getSize() {
        return size;
    }

    public FileRecord copy(String fsid, String name, long lastAccessTime, long size) {
        return new FileRecord(fsid, name, lastAccessTime, size);
    }

    /** Bits 1, 2, 4 and 8 of mask keep this record's fsid, name, lastAccessTime and size. */
    public static FileRecord copy$default(FileRecord record, String fsid, String name, long lastAccessTime, long size,
            int mask, Object unused) {
        return record.copy((mask & 1) != 0 ? record.fsid : fsid, (mask & 2) != 0 ? record.name : name,
                (mask & 4) != 0 ? record.lastAccessTime : lastAccessTime, (mask & 8) != 0 ? record.size : size);
    }
}
