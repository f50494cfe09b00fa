/*
 * Accepts only files whose name ends with ".log.txt", comparing case by case.
 */
package newhome;

import java.io.File;
import java.io.FileFilter;

public class LogFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.getName().endsWith(".log.txt");
    }

    public LogFileFilter(LogFileManager logFileManager) {
    }
}
