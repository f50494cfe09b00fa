/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it). */
package com.baidu.apollon.utils;

import java.io.IOException;
import java.io.Reader;

public class FileCopyUtils {
    /** Reads the reader to its end and closes it. */
    public static String copyToString(Reader reader) throws IOException {
        StringBuilder out = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            int n;
            while ((n = reader.read(buffer)) != -1) {
                out.append(buffer, 0, n);
            }
        } finally {
            reader.close();
        }
        return out.toString();
    }
}
