/*
 * Extracts the first non-empty .dex entry from zip data held in memory. extractDex walks the
 * entries with ZipInputStream and copies the matching entry's bytes through readAll. Either method
 * swallows every failure and returns an empty array, so callers cannot tell an error apart from a
 * zip that has no dex.
 */
package newhome;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DexZipReader {
    public static DexZipReader instance;
    public final Context context;

    public DexZipReader(Context context) {
        this.context = context;
    }

    /**
     * Copies the stream from its current position to the end of the current entry in 4096-byte
     * chunks. On any error the partial output is discarded and an empty array is returned.
     */
    public static byte[] readAll(ZipInputStream input)  {
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read = 0;
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            output.flush();
            return output.toByteArray();
        } catch (Throwable ignored) {
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Throwable ignored) {
            }
        }
        return new byte[]{};
    }

    /**
     * 从内存中的Zip原始数据中读取第一个非空的dex条目
     *
     * @param zipData Zip原始数据
     * @return 解压后的Dex文件字节数组，未找到时为空数组
     */
    public static byte[] extractDex(byte[] zipData) {
        ZipInputStream zis = null;
        try {
            zis = new ZipInputStream(new ByteArrayInputStream(zipData));
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                String entryName = entry.getName();

                // Any name containing .. stops the whole scan at once, even when a later entry
                // would be a valid dex.
                if (entryName.contains("..")) {
                    // 含路径穿越的条目直接放弃
                    return new byte[]{};
                }
                try {
                    if (entryName.endsWith(".dex") && !entry.isDirectory()) {
                        // 我们只需要第一个有效的dex文件内容
                        byte[] dex = readAll(zis);
                        // A zero-length dex is not returned; the entry is closed and the scan
                        // moves on to the next one.
                        if (dex != null && dex.length > 0) {
                            zis.closeEntry();
                            return dex;
                        }
                    }
                } catch (Throwable ignored) {}
                // Closes each skipped or failed entry before the next getNextEntry.
                zis.closeEntry();
            }
        } catch (Throwable ignored) {
        } finally {
            try {
                if (zis != null) {
                    zis.close();
                }
            } catch (Throwable ignored) {}
        }
        return new byte[]{};
    }
}
