/*
 * Mutable record of one task: name, path, url and the checked flag are set at construction, while
 * size and state start at 0 and 1 and change through setters.
 */
package newhome;

public class TaskInfo {
    public boolean checked;
    public String name;
    public String path;
    /**
     * Stays 0 until setSize is called; no unit is defined here.
     */
    public long size = 0;
    /**
     * Starts at 1; this class gives no meaning to particular values.
     */
    public int state = 1;
    public String url;

    public TaskInfo(String name, String path, String url, boolean checked) {
        this.name = name;
        this.path = path;
        this.url = url;
        this.checked = checked;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public int getState() {
        return this.state;
    }

    public long getSize() {
        return this.size;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
