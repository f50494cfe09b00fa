/*
 * Pairs a File with selected and checked flags. Without a flag argument the file counts as
 * selected, and checked stays false unless passed. toString joins path and flags, e.g.
 * /a/b.txt,true,false.
 */
package newhome;

import java.io.File;

public class FileSelection {
    public File file;
    public boolean selected;
    public boolean checked = false;

    public FileSelection(File file, boolean selected) {
        this.file = file;
        this.selected = selected;
    }

    public FileSelection(File file, boolean selected, boolean checked) {
        this.file = file;
        this.selected = selected;
        this.checked = checked;
    }

    public FileSelection(File file) {
        this.file = file;
        this.selected = true;
    }

    @Override
    public String toString() {
        return file.getAbsolutePath() + "," + selected + "," + checked;
    }
}
