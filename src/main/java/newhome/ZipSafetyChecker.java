/*
 * Checks a zip archive's entry names before extraction, rejecting any name that would resolve
 * outside the target directory. checkZipEntries() streams the entries with ZipInputStream and
 * stops at the first bad name; isSafe() forwards to it. Errors while opening or reading the
 * archive also count as unsafe.
 */
package newhome;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipSafetyChecker {
    /**
     * Public and set from the absolute path in the constructor, but it can be reassigned later; a
     * null or empty value makes the check return false.
     */
    public String path = null;

    public ZipSafetyChecker(File file) {
        this.path = file.getAbsolutePath();
    }

    public boolean isSafe() {
        return checkZipEntries();
    }

    /**
     * Backslashes are turned into separators first. Examples: "/etc/x" and "C:x" count as
     * absolute, "a\..\b" becomes "a/../b" and is rejected, while "a/b..c" passes because only a
     * whole ".." segment counts. A null name is accepted.
     */
    private static boolean leavesTargetDir(String name) {
        if (name == null) {
            return false;
        }
        String normalized = name.replace('\\', '/');
        if (normalized.startsWith("/") || (normalized.length() > 1 && normalized.charAt(1) == ':')) {
            return true;
        }
        for (String part : normalized.split("/")) {
            if (part.equals("..")) {
                return true;
            }
        }
        return false;
    }

    // false if any entry is absolute or climbs out of the target directory with ".."
    public final boolean checkZipEntries() {
        if (TextUtils.isEmpty(this.path)) {
            return false;
        }
        File file = new File(this.path);
        FileInputStream fileInputStream = null;
        ZipInputStream zipInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream));
            // Only entry names are inspected; getNextEntry reads past each entry's data, so the
            // check makes one pass over the file without extracting anything.
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    // Reaching the end without a rejected name returns true even if closing the
                    // streams fails.
                    try {
                        zipInputStream.close();
                        fileInputStream.close();
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                } else if (leavesTargetDir(nextEntry.getName())) {
                    try {
                        zipInputStream.close();
                        fileInputStream.close();
                        return false;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return false;
                    }
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            try {
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                    return false;
                }
                return false;
            } catch (Exception e4) {
                e4.printStackTrace();
                return false;
            }
        } catch (Throwable th) {
            try {
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (Exception e5) {
                e5.printStackTrace();
            }
            throw th;
        }
    }
}
