/*
 * Builds a compact JSON object from a cloud file's fs id, md5 and app id, and a short hash label
 * for any string. The JSON is assembled by hand, so escapeJson protects each quoted value.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public abstract class CloudFileDownloadUtils {
    @NotNull
    public static final String buildFileJson(@NotNull CloudFileModel cloudFile, @NotNull String appId) {
        Intrinsics.checkNotNullParameter(cloudFile, "cloudFile");
        Intrinsics.checkNotNullParameter(appId, "appId");
        String key = cloudFile.getFileMd5();
        // A blank file md5 falls back to the block-list md5. When both are blank the md5 field is
        // left out, so fs id 42 with app id x gives {"fsid":42,"appid":"x"}.
        if (StringsKt.isBlank(key)) {
            key = cloudFile.getBlockListMd5();
        }

        StringBuilder jsonString = new StringBuilder();
        jsonString.append("{");
        jsonString.append("\"fsid\":").append(cloudFile.getFsId());
        if (!StringsKt.isBlank(key)) {
            jsonString.append(",\"md5\":\"").append(escapeJson(key)).append('"');
        }

        if (!StringsKt.isBlank(appId)) {
            jsonString.append(",\"appid\":\"").append(escapeJson(appId)).append('"');
        }

        jsonString.append('}');
        return jsonString.toString();
    }

    // Escapes backslashes and quotes so a value cannot break out of its JSON string.
    private static String escapeJson(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    @NotNull
    public static final String hashKey(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // hashCode can be negative, so it is printed as unsigned hex; a hash of -1 gives
        // hash=ffffffff.
        return "hash=" + Integer.toUnsignedString(value.hashCode(), 16);
    }
}
