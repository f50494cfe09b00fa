/*
 * Static helpers for copying files and streams, deleting file trees, and writing streams or
 * strings to files. Each copy and write path ends in copyStream, which pumps data through a
 * 3072-byte buffer and returns the byte count. The file-level helpers open and close the streams
 * around it. Errors are printed rather than thrown, and copies then report 0.
 */
package newhome;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileUtils3 {
    /**
     * Returns 0 when either file is null, the source is missing or copying fails, so an empty
     * source and a failure look alike.
     */
    public static long copyFile(File infile, File outfile) {
        if (infile != null && outfile != null) {
            if (!infile.exists()) {
                return 0L;
            } else {
                InputStream inStream = null;
                OutputStream outStream = null;

                long result;
                try {
                    inStream = new FileInputStream(infile);
                    // Opening the output creates or truncates outfile before any byte is read.
                    outStream = new FileOutputStream(outfile);
                    long copied = copyStreamSafely(inStream, outStream);
                    return copied;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = 0L;
                } finally {
                    // Runs after both the return and the catch; either stream may still be null if
                    // opening failed.
                    StreamUtils.closeQuietly(inStream);
                    StreamUtils.closeQuietly(outStream);
                }

                return result;
            }
        } else {
            return 0L;
        }
    }

    public static long copyStream(InputStream inputStream, OutputStream outputStream) {
        if (inputStream != null && outputStream != null) {
            try {
                byte[] bytes = new byte[3072];
                long size = 0L;
                while (true) {
                    int read = inputStream.read(bytes);
                    // Stops at end of stream (-1) and also on a zero-length read.
                    if (read <= 0) {
                        break;
                    }
                    outputStream.write(bytes, 0, read);
                    size += (long) read;
                }

                // Streams are flushed but left open; closing them is the caller's job.
                outputStream.flush();
                return size;
            } catch (IOException e) {
                e.printStackTrace();
                return 0L;
            }
        } else {
            return 0L;
        }
    }

    public static long copyFileSafely(File infile, File outfile) {
        return copyFile(infile, outfile);
    }

    public static long copyStreamSafely(InputStream inputStream, OutputStream outputStream) {
        return copyStream(inputStream, outputStream);
    }

    /**
     * Null returns false and a missing path returns true. Otherwise every entry is attempted, and
     * one failed deletion makes the result false.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        } else if (!file.exists()) {
            return true;
        } else if (file.isFile()) {
            return file.delete();
        } else {
            if (file.isDirectory()) {
                int i = 0;
                boolean result = true;
                // listFiles returns null on an I/O error; then only the directory itself is tried,
                // which fails while it still has entries.
                File[] files = file.listFiles();
                if (files != null) {
                    for(int count = files.length; i < count; ++i) {
                        File f = files[i];
                        result &= deleteRecursively(f);
                    }
                }

                // Children are removed first because a directory can only be deleted once it is
                // empty.
                result &= file.delete();
                return result;
            } else {
                return true;
            }
        }
    }

    /**
     * Overwrites file; the input stream is left open.
     */
    public static void writeStreamToFile(InputStream inputStream, File file) {
        OutputStream os = null;

        try {
            try {
                os = new FileOutputStream(file);
                copyStreamSafely(inputStream, os);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    public static void writeStreamToFileAppend(InputStream inputStream, File file, boolean append) {
        OutputStream os = null;

        try {
            try {
                os = new FileOutputStream(file, append);
                copyStreamSafely(inputStream, os);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    public static void writeStringToFile(String info, File file, boolean append) {
        // Null or empty text leaves the file untouched; the string is encoded with the platform
        // default charset.
        if (!TextUtils.isEmpty(info)) {
            writeStreamToFileAppend(new ByteArrayInputStream(info.getBytes()), file, append);
        }
    }
}
