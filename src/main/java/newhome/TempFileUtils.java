/*
 * Deletes a temporary file through an Okio FileSystem without letting an IOException escape.
 * Failures are logged at Warn, with the exception and path, under the "upload" tag.
 */
package newhome;

import co.touchlab.kermit.Severity;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

import okio.FileSystem;
import okio.Path;

public abstract class TempFileUtils {
    public static final void deleteTempFile(FileSystem fileSystem, Path path) {
        Intrinsics.checkNotNullParameter(fileSystem, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        try {
            // mustExist false makes a missing file a silent no-op rather than an error.
            fileSystem.delete(path, false);
        } catch (IOException e) {
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "upload", e, "temp file cleanup failed: path=" + path);
            }
        }
    }
}
