/*
 * Appends tagged lines to one log file whose directory, name and tag come from configure. log and
 * logThrowable each turn their input into a single entry and hand it to writeEntries. writeEntries
 * builds the line, creates the directory and file if needed, and writes it. All methods
 * synchronize on the class, so reconfiguring and writing never interleave.
 */
package newhome;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FileLogger {

    /**
     * Shared settings written by configure; writeEntries does nothing while logFileName or logTag
     * is empty.
     */
    public static String logDir = "";

    public static String logFileName = "";

    public static String logTag = "";

    public static synchronized void configure(String dir, String fileName, String tag) {
        logDir = dir;
        logFileName = fileName;
        logTag = tag;
    }

    public static synchronized void log(String str) {
        List<String> entries = new ArrayList<>();
        entries.add(str);
        writeEntries(entries);
    }

    public static synchronized void logThrowable(Throwable th) {
        List<String> entries = new ArrayList<>();
        String str;
        if (th != null) {
            StringWriter stringWriter = new StringWriter();
            // The full stack trace becomes one entry; a null throwable logs an empty entry, which
            // gives a line holding just the tag and a comma.
            th.printStackTrace(new PrintWriter(stringWriter));
            str = stringWriter.toString();
        } else {
            str = "";
        }
        entries.add(str);
        writeEntries(entries);
    }

    public static synchronized void writeEntries(List<String> entries) {
        if (!android.text.TextUtils.isEmpty(logFileName) && !android.text.TextUtils.isEmpty(logTag)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(logTag);
            Iterator<String> iterator = entries.iterator();
            while (iterator.hasNext()) {
                // Each entry is prefixed with a comma and a space, so tag T and entry a give the
                // line "T, a".
                buffer.append(", " + iterator.next());
            }
            buffer.append("\n");
            try {
                File dir = new File(logDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File logFile = new File(logDir, logFileName);
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                long length = logFile.length();
                // Append while the file stays within 50 KB, otherwise start it over.
                Writer writer;
                // For example, a 100-character line on a file of length 51150 passes the limit, so
                // the file is rewritten holding only that line.
                if (buffer.length() + length <= 51200L) {
                    writer = new FileWriter(logFile, true);
                } else {
                    writer = new FileWriter(logFile);
                }
                try {
                    writer.write(buffer.toString());
                    writer.flush();
                } finally {
                    writer.close();
                }
            } catch (Exception e) {
                // Write failures are ignored.
            }
        }
    }
}
