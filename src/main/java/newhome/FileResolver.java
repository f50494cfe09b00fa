package newhome;

import android.content.Context;
import java.io.File;
import java.util.Set;

/** Gives the files that belong with a crash log record (see AbstractFileResolver). */
public interface FileResolver {
    Set resolve(Context context, File file, LogRecord logRecord);
}
