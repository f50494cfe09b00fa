/*
 * Builds and caches a MediaInfo record that describes the app. Its display name is the
 * AppInfoReader text, the package name fills the MIME type and title, the package path fills the
 * path, and the creation time is recorded. An Adler-32 checksum of those fields goes into the size
 * slot. getDeviceInfo builds the record once and returns the cached object after that.
 */
package newhome;

import android.content.Context;

import java.util.zip.Adler32;

public abstract class DeviceInfoCache {
    public static final Object lock = new Object();
    public static MediaInfo cachedDeviceInfo = null;

    public static long computeChecksum(MediaInfo deviceInfo) {
        if (deviceInfo != null) {
            // The five values are joined without separators, so only their concatenation matters;
            // for example, names "ab" and "c" hash the same as "a" and "bc" when the other fields
            // match.
            String concatenated = String.format("%s%s%s%s%s",
                    deviceInfo.getDisplayName(),
                    deviceInfo.getMimeType(),
                    deviceInfo.getDateAdded(),
                    deviceInfo.getPath(),
                    deviceInfo.getTitle());
            if (!TextUtilsKt.isNullOrEmpty(concatenated)) {
                Adler32 adler = new Adler32();
                adler.reset();
                adler.update(concatenated.getBytes());
                return adler.getValue();
            }
        }
        // A null record yields 0.
        return 0L;
    }

    public static synchronized MediaInfo getDeviceInfo(Context context) {
        // Once set, the cache is never refreshed. A null build result is not stored, so a later
        // call with a context tries again.
        if (cachedDeviceInfo != null) {
            return cachedDeviceInfo;
        } else if (context != null) {
            cachedDeviceInfo = buildDeviceInfo(context);
            return cachedDeviceInfo;
        }
        return null;
    }

    public static MediaInfo buildDeviceInfo(Context context) {
        if (context != null) {
            synchronized (lock) {
                String deviceName = AppInfoReader.forContext(context).readText();
                if (!TextUtilsKt.isNullOrEmpty(deviceName)) {
                    // Only one trailing newline is removed; for example, "Pixel\n" becomes
                    // "Pixel".
                    if (deviceName.endsWith("\n")) {
                        deviceName = deviceName.substring(0, deviceName.length() - 1);
                    }
                    MediaInfo deviceInfo = new MediaInfo();
                    long now = System.currentTimeMillis();
                    String packageName = PackageInfoReader.getPackageName(context);
                    String packagePath = PackageInfoReader.getPackagePath(context);
                    deviceInfo.setMimeType(packageName);
                    deviceInfo.setTitle(packageName);
                    deviceInfo.setDateAdded(now);
                    deviceInfo.setPath(packagePath);
                    deviceInfo.setDisplayName(deviceName);
                    // The checksum is taken after every other field is set, because it reads them,
                    // and size is set last so it is not part of its own input.
                    deviceInfo.setSize(computeChecksum(deviceInfo));
                    return deviceInfo;
                }
            }
        }
        return null;
    }
}
