/*
 * Mutable holder for one media item's MIME type, path, title, display name, date added and size.
 * Every text field starts as an empty string and every number as 0, so an unset value is never
 * null. Size has a setter but no getter and is read through its public field.
 */
package newhome;

public class MediaInfo {
    public String mimeType = "";
    public String path = "";
    public String title = "";
    public String displayName = "";
    public long dateAdded = 0;
    public long size = 0;

    public long getDateAdded() {
        return dateAdded;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
