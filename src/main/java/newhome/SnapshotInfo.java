/*
 * Read-only view of a numeric code together with a title and a subtitle.
 */
package newhome;

public interface SnapshotInfo {
    int getCode();

    String getSubtitle();

    String getTitle();
}
