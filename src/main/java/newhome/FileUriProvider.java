/*
 * Contract for turning a file into a content Uri under a given authority and context.
 */
package newhome;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public interface FileUriProvider {
    Uri getUriForFile(Context context, String authority, File file);
}
