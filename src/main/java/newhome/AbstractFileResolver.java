/*
 * Base FileResolver whose shouldUpdate always returns false and whose resolve always returns null,
 * so subclasses override only what they need.
 */
package newhome;

import android.content.Context;

import java.io.File;
import java.util.Set;

/**
 * Default FileResolver implementation
 */
public abstract class AbstractFileResolver implements FileResolver {

    public boolean shouldUpdate(Context context, LogRecord logRecord, File file) {
        return false;
    }

    @Override
    public Set resolve(Context context, File file, LogRecord logRecord) {
        return null;
    }
}
