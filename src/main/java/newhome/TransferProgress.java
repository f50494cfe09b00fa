/*
 * Tracks one named transfer's bytes done, total bytes and speed as mutable counters that start at
 * zero. EMPTY is one shared instance, so any write to its counters is seen by everyone who holds
 * it.
 */
package newhome;

public final class TransferProgress {

    public static final TransferProgress EMPTY = new TransferProgress("");

    public final String name;
    public long bytesDone;
    public long bytesTotal;
    public long bytesPerSecond;

    public TransferProgress(String name) {
        this.bytesDone = 0;
        this.bytesTotal = 0;
        this.bytesPerSecond = 0;
        this.name = name;
    }
}
